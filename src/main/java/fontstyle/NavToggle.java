/*
 * Drawer toggle for the host fragment. When the drawer settles it pins the indicator fully open or
 * closed, sets the matching description and has the host activity rebuild its options menu. While
 * the drawer slides it fades a toolbar.
 */
package fontstyle;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mitevan.gd.gbversion.NavDrawerFragment;

import ui.DrawerToggle;

public class NavToggle extends DrawerToggle {

    public final NavDrawerFragment host;
    public final Toolbar toolbar;

    /**
     * toolbar0 goes to the base toggle, while toolbar is the one faded in onDrawerSlide; the two
     * may be the same object.
     */
    public NavToggle(NavDrawerFragment host, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar0, int openDrawerContentDescRes, int closeDrawerContentDescRes, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar0, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.host = host;
        this.toolbar = toolbar;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setSlidePosition(1f);
        if (indicatorEnabled)
            delegate.setDescription(openedDescription);
        // Invalidating the options menu makes the activity prepare it again for the open drawer.
        host.hostActivity().invalidateOptionsMenu();
    }

    /**
     * Called when a drawer has settled in the closed state.
     *
     * @param drawerView The drawer view that was closed
     */
    @Override
    public void onDrawerClosed(View drawerView) {
        setSlidePosition(0);
        if (indicatorEnabled)
            delegate.setDescription(closedDescription);
        host.hostActivity().invalidateOptionsMenu();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, slideOffset);
        // Alpha runs from 1 when the drawer is closed to 0.5 when it is fully open; an offset of
        // 0.5 gives 0.75.
        this.toolbar.setAlpha(1 - slideOffset / 2);
    }
}
