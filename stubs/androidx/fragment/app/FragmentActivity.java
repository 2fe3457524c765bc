package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for the fragment library's FragmentActivity: getSupportFragmentManager() gives its FragmentManager. */
public class FragmentActivity extends Activity {
    final FragmentManager fragments = new FragmentManager(this, null);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments.pauseAll();
    }
}
