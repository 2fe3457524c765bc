package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the fragment library's Fragment: the lifecycle methods the app overrides (attach,
 * create, create view, pause, detach). FragmentManager drives them.
 */
public class Fragment {
    /** Set by each lifecycle method, as the library's "super was called" flag. */
    public boolean mCalled;
    FragmentActivity host;
    View view;
    ViewGroup container;
    FragmentManager childManager;

    public void onAttach(Context context) {
        mCalled = true;
        if (context instanceof Activity) onAttach((Activity) context);
    }

    public void onAttach(Activity activity) { mCalled = true; }

    public void onCreate(Bundle savedInstanceState) { mCalled = true; }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onPause() { mCalled = true; }

    public void onDetach() { mCalled = true; }

    public final FragmentActivity getActivity() { return host; }

    /** The hosting context, which must be there. */
    public final Context requireContext() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return host;
    }

    /** The manager of this fragment's own child fragments. */
    public final FragmentManager getChildFragmentManager() {
        if (childManager == null) childManager = new FragmentManager(host, this);
        return childManager;
    }

    /** The host's resources (requireContext().getResources()). */
    public final Resources getResources() { return requireContext().getResources(); }

    public View getView() { return view; }

    public void startActivity(Intent intent) { requireContext().startActivity(intent); }
}
