/*
 * Drives the splash screen under Robolectric's paused main looper. The first test points config
 * loading at a local config server and checks that home starts at exactly 3 s. It then waits for
 * the ad manager to receive its config and prints the twelve card labels home shows. The second
 * test recreates the splash mid-wait and checks that home still starts only once.
 */
package com.mitevan.gd.gbversion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import symbols.texting.cool.fonts.R;

/** The start (README): the splash gives way to the home screen after 3 s; prints what home shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void splashOpensHomeAfterThreeSeconds() throws Exception {
        // The config server's URL reaches the app through a system property, and the finally block
        // stops the server even if an assertion fails.
        System.setProperty("polar.config.url", configserver.ConfigServer.start("stubs/configserver/configs.json"));
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
            // peek leaves any intent queued, so the later getNextStartedActivity still sees the
            // start at 3000 ms.
            assertEquals(null, shadowOf(splash).peekNextStartedActivity());
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(WhatsHomeActivitysadas.class.getName(), next.getComponent().getClassName());
            // The splash's ad load keeps the stand-in's config for YOUR_APP_ID.
            for (int i = 0; i < 100 && ads.mediation.AdManager.getInstance().configData == null; i++) {
                Thread.sleep(50);
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            assertEquals(1, ads.mediation.AdManager.getInstance().configData.active);

            WhatsHomeActivitysadas home = Robolectric.buildActivity(WhatsHomeActivitysadas.class, next).setup().get();
            ShadowLooper.idleMainLooper();
            StringBuilder shown = new StringBuilder("Toolbar: " + home.toolbar.getTitle() + "\nCards:");
            for (int i = 0; i < 12; i++) {
                // Card ids item0 to item11 are looked up by field name on R.id through reflection.
                CardView card = home.findViewById(R.id.class.getField("item" + i).getInt(null));
                shown.append("\n  ").append(((TextView) card.getChildAt(0)).getText());
            }
            System.out.println(shown);
            assertEquals("Home", home.toolbar.getTitle().toString());
        } finally {
            configserver.ConfigServer.stop();
        }
    }

    @Test
    public void rotatedSplashOpensHomeOnceAndFinishes() {
        org.robolectric.android.controller.ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Recreating at 1000 ms acts like a rotation partway through the 3 s wait.
        splash.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(WhatsHomeActivitysadas.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        // The second call returns null, so only one start was recorded despite the recreate.
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());
        assertEquals(true, splash.get().isFinishing());
    }
}
