package e;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import ui.DrawerToggle;

/**
 * The appcompat library's drawer toggle under its short name: the app's own ui.DrawerToggle, with
 * the short names e (set the indicator) and g (sync with the drawer) that the code calls.
 */
public class c_2 extends DrawerToggle {
    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        super(activity, drawerLayout, toolbar, openDescription, closeDescription);
    }

    public void e(Drawable indicator, int description) {
        setIndicator(indicator, description);
    }

    public void g() {
        refresh();
    }
}
