/*
 * Checks that the floating action button tracks its own rotation. After the first layout no
 * rotation update has run. A rotation set on the view is picked up once on the next frame, and an
 * extra pre-draw with no further change adds no update.
 */
package app.fab;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FabRotationListenerTest {

    @Test
    public void followsARotatedButtonOnTheNextDraw() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FloatingActionButton fab = new FloatingActionButton(activity, null);
        activity.setContentView(fab);
        // Idling lets the first layout and draw finish, so the baseline count is taken after them.
        shadowOf(getMainLooper()).idle();
        assertEquals(0, fab.impl.rotationUpdates);

        fab.setRotation(45f);
        shadowOf(getMainLooper()).idle();
        assertEquals(45f, fab.impl.rotation, 0f);
        assertEquals(1, fab.impl.rotationUpdates);

        fab.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(1, fab.impl.rotationUpdates);
    }
}
