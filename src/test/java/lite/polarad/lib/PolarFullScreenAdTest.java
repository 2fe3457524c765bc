/*
 * Drives the full-screen ad activity on Robolectric's main looper, advancing its fake clock to
 * step through playback, the two-step close and the store links. setUp builds each activity from a
 * ConfigData parsed from JSON that names an active ad for one package.
 */
package lite.polarad.lib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ads.core.ConfigData;
import symbols.texting.cool.fonts.R;

@RunWith(RobolectricTestRunner.class)
public class PolarFullScreenAdTest {
    private PolarFullScreenAd ad;

    @Before
    public void setUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PolarFullScreenAd.class)
                .putExtra("config_data", new Gson().fromJson("{\"active\":1,\"packagename\":\"org.example.game\"}", ConfigData.class));
        ad = Robolectric.buildActivity(PolarFullScreenAd.class, intent).setup().get();
    }

    private void idle(long ms) {
        // Advances the main looper's fake clock by ms, running every task due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void playsThenClosesInTwoSteps() {
        idle(2500);
        assertEquals("", ad.appTitleView.getText().toString());
        assertEquals(View.GONE, ad.blurView.getVisibility());
        assertTrue(ad.player.isPlaying());
        // At 2.5 s the progress is expected in a band of 45 to 50 rather than one exact value.
        assertTrue(ad.progressBar.getProgress() >= 45 && ad.progressBar.getProgress() <= 50);
        // Neither back nor the first close finishes the activity: after 1.1 s the video layout is
        // gone and the after-install button shows.
        ad.onBackPressed();
        ad.closeButton.performClick();
        idle(1100);
        assertEquals(View.GONE, ad.contentVideoLayout.getVisibility());
        assertEquals(View.VISIBLE, ad.afterInstallButton.getVisibility());
        assertFalse(ad.isFinishing());
        // Only this second close click finishes the activity.
        ad.closeButton.performClick();
        assertTrue(ad.isFinishing());
    }

    @Test
    public void endOfVideoShowsEndCard() {
        // By 6.5 s playback has ended, and the blurred end card with the app logo replaces the
        // install button.
        idle(6500);
        assertFalse(ad.player.isPlaying());
        assertEquals(View.GONE, ad.installButton.getVisibility());
        assertEquals(View.VISIBLE, ad.blurView.getVisibility());
        assertEquals(View.VISIBLE, ad.appLogoCard.getVisibility());
    }

    @Test
    public void installOpensMarketElseWebStore() {
        ad.installButton.performClick();
        assertEquals("market://details?id=org.example.game", shadowOf(ad).getNextStartedActivity().getDataString());
        assertTrue(ad.isFinishing());
        // The blur view and the player's parent fire the same market intent.
        for (View storeLink : new View[]{ad.blurView, (View) ad.playerView.getParent()}) {
            storeLink.performClick();
            assertEquals("market://details?id=org.example.game", shadowOf(ad).getNextStartedActivity().getDataString());
        }

        // A fresh activity in which unresolvable intents now fail, so after-install must fall back
        // to the web store page a fake browser handles.
        setUp();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.example.game"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        ad.afterInstallButton.performClick();
        assertEquals(web.getData(), shadowOf(ad).getNextStartedActivity().getData());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void fileWithoutConfigFinishes() {
        // An ad file without config_data finishes the activity at once.
        ad = Robolectric.buildActivity(PolarFullScreenAd.class, new Intent().putExtra("file", "ad.mp4")).setup().get();
        assertTrue(ad.isFinishing());
    }
}
