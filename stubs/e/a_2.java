package e;

import android.app.ActionBar;

/** Stand-in for the appcompat library's ActionBar: r(title) sets the title, m(enabled) the up arrow. */
public class a_2 {
    public final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void r(CharSequence title) {
        bar.setTitle(title);
    }

    public void m(boolean upEnabled) {
        bar.setDisplayHomeAsUpEnabled(upEnabled);
    }
}
