package androidx.fragment.app;

import android.os.Bundle;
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
    final q_2 activity;
    final n parent;
    final List<n> fragments = new ArrayList<>();

    FragmentManager(q_2 activity, n parent) {
        this.activity = activity;
        this.parent = parent;
    }

    public List<n> getFragments() {
        return new ArrayList<>(fragments);
    }

    ViewGroup findContainer(int id) {
        View root = parent != null ? parent.view : activity.getWindow().getDecorView();
        View found = root == null ? null : root.findViewById(id);
        if (!(found instanceof ViewGroup)) throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(id));
        return (ViewGroup) found;
    }

    /** Shows fragment alone in container: the fragments there before are removed. */
    public void replace(ViewGroup container, n fragment) {
        for (n old : getFragments()) {
            if (old.container == container) remove(old);
        }
        fragments.add(fragment);
        fragment.host = activity;
        fragment.container = container;
        fragment.O(activity);
        fragment.P((Bundle) null);
        fragment.view = fragment.Q(LayoutInflater.from(activity), container, null);
        if (fragment.view != null) container.addView(fragment.view);
    }

    void remove(n fragment) {
        fragment.S();
        if (fragment.view != null) fragment.container.removeView(fragment.view);
        fragment.T();
        fragments.remove(fragment);
    }

    void pauseAll() {
        for (n f : getFragments()) {
            f.S();
            if (f.childManager != null) f.childManager.pauseAll();
        }
    }
}
