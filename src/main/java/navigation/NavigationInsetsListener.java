package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

import menu.NavigationPresenter;

/**
 * Runs on every global layout, so the work here has to stay cheap.
 */
public class NavigationInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavigationInsetsListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override // ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        this.navigationView.getLocationOnScreen(this.navigationView.j);
        NavigationView navigationView = this.navigationView;
        int[] location = navigationView.j;
        boolean drawBottom = false;
        // The view counts as being at the top only when its on-screen y is exactly 0.
        boolean atTop = location[1] == 0;
        NavigationPresenter presenter = navigationView.g;
        // The presenter is refreshed only when the flag actually changes, which avoids a refresh
        // on every layout pass.
        if (presenter.behindStatusBar != atTop) {
            presenter.behindStatusBar = atTop;
            presenter.refresh();
        }
        this.navigationView.setDrawTopInsetForeground(atTop && this.navigationView.m);
        // find the hosting activity
        Activity activity = null;
        // Walks the ContextWrapper chain until it finds an Activity. It stops at the first context
        // that is not a wrapper.
        for (Context context = this.navigationView.getContext(); activity == null && (context instanceof ContextWrapper); context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
        }
        // Without an Activity, the bottom inset setting stays as it was.
        if (activity != null) {
            boolean fillsContent = activity.findViewById(16908290).getHeight() == this.navigationView.getHeight();
            // A navigation bar colour with zero alpha is fully transparent, so it counts as not
            // visible.
            boolean navBarVisible = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            NavigationView navigationView2 = this.navigationView;
            if (fillsContent && navBarVisible && navigationView2.n) {
                drawBottom = true;
            }
            navigationView2.setDrawBottomInsetForeground(drawBottom);
        }
    }
}
