/*
 * Drives the screen opened as the home activity at position 11 through its rate and about rows.
 * Rate first opens a market URI. Once unresolvable starts fail and only a browser handles the web
 * store page, rate opens that page instead. About shows a dialog with the name and version, and
 * its close button dismisses it.
 */
package app.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.mitevan.gd.gbversion.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import symbols.texting.cool.fonts.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    HomeActivity settings = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("Home", 11)).setup().get();

    @Test
    public void rateOpensStoreAppElseStorePage() {
        settings.findViewById(R.id.rate_row).performClick();
        assertEquals("market://details?id=symbols.texting.cool.fonts", shadowOf(settings).getNextStartedActivity().getDataString());

        String page = "https://play.google.com/store/apps/details?id=symbols.texting.cool.fonts";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        // With activity checks on, starting an intent that nothing resolves fails, so the market
        // URI fails and the rate row falls back to the web page.
        shadowOf(settings.getApplication()).checkActivities(true);
        settings.findViewById(R.id.rate_row).performClick();
        assertEquals(page, shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void aboutShowsNameAndVersionAndCloses() {
        settings.findViewById(R.id.about_row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Cool Fonts\nVersion 1.0", ((TextView) dialog.findViewById(R.id.about_text)).getText().toString());
        dialog.findViewById(R.id.about_close).performClick();
        // Dismissal goes through the main looper, so the looper is idled before isShowing is
        // checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
