package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import ui.DrawerToggle;

/** Stand-in for the appcompat library's ActionBarDrawerToggle: the app's own ui.DrawerToggle under the library's name. */
public class ActionBarDrawerToggle extends DrawerToggle {
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
    }
}
