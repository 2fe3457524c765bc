package e;

import android.app.ActionBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the appcompat library's AppCompatActivity: D(toolbar) makes the toolbar the
 * activity's action bar (the platform's), B() gives that action bar as a_2, or null without one.
 */
public class g_2 extends FragmentActivity {
    public void D(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public a_2 B() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }
}
