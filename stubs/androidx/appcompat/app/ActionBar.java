package androidx.appcompat.app;

/** Stand-in for the appcompat library's ActionBar: the activity's platform action bar under the library's name. */
public class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void setDisplayHomeAsUpEnabled(boolean upEnabled) {
        bar.setDisplayHomeAsUpEnabled(upEnabled);
    }
}
