package androidx.fragment.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the fragment library's FragmentManager: attaches fragments at once (attach, create,
 * create view into its container) and pauses and detaches the ones they replace. A child manager
 * (parent != null) looks containers up in its parent fragment's view.
 */
public class FragmentManager {
    final FragmentActivity activity;
    final Fragment parent;
    final List<Fragment> fragments = new ArrayList<>();

    FragmentManager(FragmentActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(fragments);
    }

    ViewGroup findContainer(int id) {
        View root = parent != null ? parent.view : activity.getWindow().getDecorView();
        View found = root == null ? null : root.findViewById(id);
        if (!(found instanceof ViewGroup)) throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(id));
        return (ViewGroup) found;
    }

    /** Shows fragment alone in container: the fragments there before are removed. */
    public void replace(ViewGroup container, Fragment fragment) {
        for (Fragment old : getFragments()) {
            if (old.container == container) remove(old);
        }
        fragments.add(fragment);
        fragment.host = activity;
        fragment.container = container;
        fragment.onAttach((Context) activity);
        fragment.onCreate(null);
        fragment.view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
        if (fragment.view != null) container.addView(fragment.view);
    }

    void remove(Fragment fragment) {
        fragment.onPause();
        if (fragment.view != null) fragment.container.removeView(fragment.view);
        fragment.onDetach();
        fragments.remove(fragment);
    }

    void pauseAll() {
        for (Fragment f : getFragments()) {
            f.onPause();
            if (f.childManager != null) f.childManager.pauseAll();
        }
    }
}
