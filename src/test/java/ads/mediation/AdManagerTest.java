/*
 * Drives the shared AdManager against a local config server and reads the outcome from the log
 * lines SplashListener writes. getInstance returns one shared object, so each test first resets
 * the manager's listener list and config. load runs a LoadTask and polls the log while idling the
 * main looper. showAd is checked with the config absent, inactive and active.
 */
package ads.mediation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

import ads.core.ConfigData;
import configserver.ConfigServer;
import splash.SplashListener;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final AdManager manager = AdManager.getInstance();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // The server URL reaches the code under test through a system property; tearDown clears it
        // after stopping the server.
        System.setProperty("polar.config.url", ConfigServer.start("stubs/configserver/configs.json"));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.items.clear();
        manager.items.add(new SplashListener(activity));
        manager.configData = null;
    }

    @After
    public void tearDown() {
        ConfigServer.stop();
        System.clearProperty("polar.config.url");
    }

    private String heard() {
        return ShadowLog.getLogsForTag("SplashListenerLogs").stream().map(l -> l.msg).collect(Collectors.joining("|"));
    }

    private String load(String key) throws InterruptedException {
        ShadowLog.clear();
        manager.new LoadTask().execute(key);
        // Polls up to 100 times at 50 ms, about five seconds in all. Idling the main looper
        // delivers the callbacks posted there.
        for (int i = 0; i < 100 && heard().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return heard();
    }

    @Test
    public void loadKeepsConfigAndTellsListeners() throws Exception {
        // The raw JSON arrives through onMessage, which logs it with no prefix.
        assertEquals("{\"active\":1,\"packagename\":\"org.example.game\"}", load("YOUR_APP_ID"));
        assertEquals(1, manager.configData.active);
        assertEquals("org.example.game", manager.configData.packagename);
    }

    @Test
    public void unknownKeyIsToldAsFailure() throws Exception {
        assertEquals("FAILED :: unknown app_key: NOPE", load("NOPE"));
        assertNull(manager.configData);
        ConfigServer.stop();
        // With the server stopped, the request itself fails, and the failure text starts with
        // error---.
        assertTrue(load("YOUR_APP_ID").startsWith("FAILED :: error---"));
    }

    @Test
    public void showAdStartsTheAdOnlyWhenActive() {
        ShadowLog.clear();
        manager.showAd(activity);
        manager.configData = new Gson().fromJson("{\"active\":0}", ConfigData.class);
        manager.showAd(activity);
        // Neither of the first two calls, with the config null and then with active 0, started an
        // activity; each logged FAILED to show instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        manager.configData.active = 1;
        manager.showAd(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("lite.polarad.lib.PolarFullScreenAd", started.getComponent().getClassName());
        // The intent carries the manager's config object itself under config_data.
        assertSame(manager.configData, started.getSerializableExtra("config_data"));
        assertEquals("FAILED to show|FAILED to show|OPENED", heard());
    }
}
