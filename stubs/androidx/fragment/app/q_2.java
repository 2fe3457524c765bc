package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for the fragment library's FragmentActivity: x() gives its FragmentManager. */
public class q_2 extends Activity {
    final FragmentManager fragments = new FragmentManager(this, null);

    public FragmentManager x() {
        return fragments;
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments.pauseAll();
    }
}
