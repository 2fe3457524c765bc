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
 * Stand-in for the fragment library's Fragment under its short name: the lifecycle methods under
 * both the short names the app overrides (N/O attach, P create, Q create view, S pause, T detach)
 * and the readable ones, each short one calling its readable twin. FragmentManager drives them.
 */
public class n {
    /** Set by each lifecycle method, as the library's "super was called" flag. */
    public boolean Q;
    q_2 host;
    View view;
    ViewGroup container;
    FragmentManager childManager;

    public void O(Context context) { onAttach(context); }

    public void onAttach(Context context) {
        Q = true;
        if (context instanceof Activity) N((Activity) context);
    }

    public void N(Activity activity) { onAttach(activity); }

    public void onAttach(Activity activity) { Q = true; }

    public void P(Bundle savedInstanceState) { onCreate(savedInstanceState); }

    public void onCreate(Bundle savedInstanceState) { Q = true; }

    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void S() { onPause(); }

    public void onPause() { Q = true; }

    public void T() { onDetach(); }

    public void onDetach() { Q = true; }

    /** The hosting activity (getActivity). */
    public final q_2 k() { return host; }

    /** The hosting context, which must be there (requireContext). */
    public final Context h0() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return host;
    }

    /** The manager of this fragment's own child fragments (getChildFragmentManager). */
    public final FragmentManager o() {
        if (childManager == null) childManager = new FragmentManager(host, this);
        return childManager;
    }

    /** The host's resources (requireContext().getResources()). */
    public final Resources D() { return h0().getResources(); }

    public final Resources getResources() { return D(); }

    public View getView() { return view; }

    public void startActivity(Intent intent) { h0().startActivity(intent); }
}
