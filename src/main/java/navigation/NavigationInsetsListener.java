/*
 * On each global layout pass, updates a NavigationView's inset drawing. It checks whether the
 * view's top sits at the screen's top edge and syncs the menu presenter's status-bar flag and top
 * padding to that. It draws the top inset foreground only in that position, and only when the top
 * scrim is enabled. It then finds the hosting Activity through ContextWrapper layers. The bottom
 * foreground is drawn only when the view is as tall as the content area, the navigation bar color
 * is not fully transparent and the bottom scrim is enabled.
 */
package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.navigation.NavigationView;

public class NavigationInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavigationInsetsListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override // ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        // tmpLocation is a scratch array held by the view; location[1] receives the view's y
        // position on screen.
        this.navigationView.getLocationOnScreen(this.navigationView.tmpLocation);
        int[] location = this.navigationView.tmpLocation;
        boolean drawBottom = false;
        boolean atTop = location[1] == 0;
        NavigationMenuPresenter presenter = this.navigationView.presenter;
        // The presenter's top padding is updated only when the flag actually changes, which avoids
        // an update on every layout pass.
        if (presenter.isBehindStatusBar != atTop) {
            presenter.isBehindStatusBar = atTop;
            presenter.updateTopPadding();
        }
        this.navigationView.setDrawTopInsetForeground(atTop && this.navigationView.topInsetScrimEnabled);
        // find the hosting activity
        Activity activity = null;
        // Unwraps base contexts until an Activity is found or a context is no longer a
        // ContextWrapper.
        for (Context context = this.navigationView.getContext(); activity == null && (context instanceof ContextWrapper); context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
        }
        // Without an Activity, the bottom foreground setting is left as it was.
        if (activity != null) {
            boolean fillsContent = activity.findViewById(android.R.id.content).getHeight() == this.navigationView.getHeight();
            boolean navBarVisible = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            if (fillsContent && navBarVisible && this.navigationView.bottomInsetScrimEnabled) {
                drawBottom = true;
            }
            this.navigationView.setDrawBottomInsetForeground(drawBottom);
        }
    }
}
