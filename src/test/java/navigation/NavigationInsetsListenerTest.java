/*
 * Hosts a material NavigationView as an activity's whole content and checks, across layout passes,
 * when it pads its presenter under the status bar and which inset foregrounds it draws.
 */
package navigation;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NavigationInsetsListenerTest {

    @Test
    public void insetsFollowTheLayout() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        Activity activity = controller.get();
        // With no title bar the view's top sits at window y 0, and the navigation bar is black, so
        // it is opaque.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setNavigationBarColor(Color.BLACK);
        NavigationView nav = new NavigationView(activity, null);
        activity.setContentView(nav);
        controller.start().resume().visible();
        // Runs the pending layout so the view has its position before the explicit global-layout
        // dispatch.
        shadowOf(getMainLooper()).idle();
        // at y 0 the presenter goes behind the status bar once; a second layout changes nothing
        nav.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(1, nav.presenter.topPaddingUpdates);
        assertTrue(nav.drawTopInsetForeground);
        assertTrue(nav.drawBottomInsetForeground);

        // a navigation view shorter than the content draws no bottom inset
        nav.getLayoutParams().height = 100;
        nav.requestLayout();
        shadowOf(getMainLooper()).idle();
        assertFalse(nav.drawBottomInsetForeground);

        // nor one over a transparent navigation bar
        nav.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        nav.requestLayout();
        // The view is full height again, but a transparent navigation bar also turns the bottom
        // inset off.
        activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
        shadowOf(getMainLooper()).idle();
        assertTrue(nav.getHeight() > 100);
        assertFalse(nav.drawBottomInsetForeground);
        // The later layouts leave the top padding update count at one.
        assertEquals(1, nav.presenter.topPaddingUpdates);
    }
}
