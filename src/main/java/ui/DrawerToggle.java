/*
 * Couples a toolbar's navigation button with the start drawer of a DrawerLayout. Taps go through
 * onClick, which asks the layout whether the drawer is open and toggles it. The drawer callbacks
 * keep slidePosition and the button's content description current. The constructor registers only
 * the click listener, so those callbacks arrive only once this object is added to the layout as a
 * drawer listener. syncState sets the icon and description from the drawer's current state.
 */
package ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Ties a toolbar's navigation button to the start drawer: a tap opens or closes it, and the
 * button's description follows the drawer's state (closedDescription while closed, to open it;
 * openedDescription while open, to close it).
 */
public class DrawerToggle implements DrawerLayout.DrawerListener, View.OnClickListener {
    public final Activity activity;
    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;
    public final Drawable slider;
    public final Delegate delegate = new Delegate();
    public final int closedDescription;
    public final int openedDescription;
    public boolean indicatorEnabled = true;
    /** 0 with the drawer closed, 1 open. */
    public float slidePosition;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        // The parameters cross over here: the resource for opening the drawer is the description
        // shown while it is closed, and the closing one is shown while it is open.
        this.closedDescription = openDrawerContentDescRes;
        this.openedDescription = closeDrawerContentDescRes;
        // A platform drawable, fetched once and reused each time syncState sets the icon.
        slider = activity.getDrawable(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationOnClickListener(this);
    }

    public void setSlidePosition(float position) {
        // Clamps to 0..1, so a slide offset of 1.3 is kept as 1 and -0.2 is kept as 0.
        slidePosition = Math.max(0f, Math.min(1f, position));
    }

    public void setActionBarUpIndicator(Drawable indicator, int description) {
        toolbar.setNavigationIcon(indicator);
        delegate.setDescription(description);
    }

    /** Brings the indicator in step with the drawer. */
    public void syncState() {
        boolean open = drawerLayout.isDrawerOpen(Gravity.START);
        setSlidePosition(open ? 1 : 0);
        if (indicatorEnabled) setActionBarUpIndicator(slider, open ? openedDescription : closedDescription);
    }

    @Override
    public void onClick(View view) {
        // Reads the open state from the layout on each tap, so the tap stays right even after the
        // drawer was moved by a swipe.
        if (drawerLayout.isDrawerOpen(Gravity.START)) drawerLayout.closeDrawer(Gravity.START);
        else drawerLayout.openDrawer(Gravity.START);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        setSlidePosition(slideOffset);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setSlidePosition(1);
        // With indicatorEnabled false, only the position is tracked and the description is left as
        // it was.
        if (indicatorEnabled) delegate.setDescription(openedDescription);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setSlidePosition(0);
        if (indicatorEnabled) delegate.setDescription(closedDescription);
    }

    /**
     * An inner class, so it can reach the outer toolbar; it sets only the content description,
     * never the icon.
     */
    public class Delegate {
        public void setDescription(int description) {
            toolbar.setNavigationContentDescription(description);
        }
    }
}
