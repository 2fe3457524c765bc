/*
 * Starts the updater activity with a new version extra and checks the version label, the
 * visibility of the force-update note and the later button, and the intent the update button
 * fires.
 */
package fontstyle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUpdaterActivityTest {

    @Test
    public void showsVersionAndOpensStorePage() {
        // The "newversion" extra becomes the label text after the "New Version: v" prefix.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppUpdaterActivity.class).putExtra("newversion", "2.4");
        AppUpdaterActivity activity = Robolectric.buildActivity(AppUpdaterActivity.class, intent).setup().get();
        assertEquals("New Version: v2.4", activity.versionText.getText().toString());
        assertEquals(View.VISIBLE, activity.forceUpdateNote.getVisibility());
        assertEquals(View.GONE, activity.laterButton.getVisibility());
        // Clicking update should start an ACTION_VIEW intent for the app's Play Store page;
        // getNextStartedActivity reads it without launching anything.
        activity.updateButton.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=symbols.texting.cool.fonts", opened.getDataString());
    }
}
