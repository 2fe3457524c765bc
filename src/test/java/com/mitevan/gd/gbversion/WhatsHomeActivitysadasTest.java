/*
 * Tests the home activity's navigation. Bottom chips and drawer items swap a single fragment and
 * set the toolbar title and the checked drawer item. Back closes the drawer before asking to exit,
 * the pro menu item toasts only for one exact stored value, and each of the twelve cards starts
 * the screen for its position. JUnit builds a new test instance for each method, so every test
 * gets a freshly set up activity.
 */
package com.mitevan.gd.gbversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ads.mediation.AdManager;
import app.fonts.BubbleFragment;
import app.fonts.HomeMenuFragment;
import app.fonts.SettingsFragment;
import symbols.texting.cool.fonts.R;

@RunWith(RobolectricTestRunner.class)
public class WhatsHomeActivitysadasTest {
    ActivityController<WhatsHomeActivitysadas> controller = Robolectric.buildActivity(WhatsHomeActivitysadas.class).setup();
    WhatsHomeActivitysadas home = controller.get();

    /**
     * The shown screen is taken as the first fragment, and a later check confirms that only one
     * exists after switching.
     */
    Fragment shown() {
        return home.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void chipsAndDrawerItemsSwapScreenTitleAndCheck() {
        assertTrue(shown() instanceof HomeMenuFragment);
        home.chipNavigationBar.findViewById(R.id.settingmenu).performClick();
        assertTrue(shown() instanceof SettingsFragment);
        assertEquals("Settings", home.toolbar.getTitle().toString());
        assertTrue(home.navigationView.getMenu().getItem(2).isChecked());
        assertFalse(home.navigationView.getMenu().getItem(0).isChecked());
        for (int i = 0; i < home.toolbar.getChildCount(); i++) {
            // Clicking the toolbar's ImageButton child, instead of calling openDrawer, exercises
            // the toggle's wiring.
            if (home.toolbar.getChildAt(i) instanceof ImageButton) home.toolbar.getChildAt(i).performClick(); // the drawer toggle
        }
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.START));
        home.navigationView.getChildAt(1).performClick();
        assertTrue(shown() instanceof BubbleFragment);
        assertEquals("Floating Bubble", home.toolbar.getTitle().toString());
        // Switching screens leaves a single fragment, so each choice replaces the previous screen
        // rather than stacking on it.
        assertEquals(1, home.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void backClosesOpenDrawerElseAsksToExit() throws Exception {
        home.drawerLayout.openDrawer(Gravity.START);
        home.onBackPressed();
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.START));
        // Closing the drawer consumes that back press, so no exit dialog appears yet.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button only dismisses the dialog; the activity keeps running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());
        // Close leaves the app: the splash is not kept under home, and a destroyed home stops hearing ads.
        ActivityInfo splash = home.getPackageManager().getActivityInfo(new ComponentName(home, SplashActivity.class), 0);
        assertTrue((splash.flags & ActivityInfo.FLAG_NO_HISTORY) != 0);
        assertTrue(AdManager.getInstance().items.contains(home));
        // AdManager holds home in items while it is alive, and destroying it through the
        // controller must remove it.
        controller.destroy();
        assertFalse(AdManager.getInstance().items.contains(home));
    }

    @Test
    public void proItemToastsOnlyForSubscribedTrue() {
        home.prefsHelper.preferences.edit().putString("SUBSCRIBED", "true").commit();
        shadowOf(home).clickMenuItem(R.id.action_pro);
        // The stored value "true" gives no toast while "TRUE" does, so the check matches that
        // exact upper-case text.
        assertNull(ShadowToast.getLatestToast());
        home.prefsHelper.preferences.edit().putString("SUBSCRIBED", "TRUE").commit();
        shadowOf(home).clickMenuItem(R.id.action_pro);
        assertEquals("You Are Already Pro User", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyCardOpensItsScreenWithItsPosition() {
        for (int i = 0; i < 12; i++) {
            home.findViewById(idOf("item" + i)).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start from its own click.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(i, intent.getIntExtra("Home", -1));
            // Card 0 opens WhatsMainActivityasdf, card 3 opens WhatsEmoticonGridActivitysds, and
            // every other card opens HomeActivity.
            Class<? extends android.app.Activity> expected = i == 0 ? WhatsMainActivityasdf.class : i == 3 ? WhatsEmoticonGridActivitysds.class : HomeActivity.class;
            assertEquals(expected.getName(), intent.getComponent().getClassName());
            if (expected == HomeActivity.class) {
                HomeActivity screen = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
                ShadowLooper.idleMainLooper();
                // A HomeActivity started for card i shows the fragment class of screenFor(i), with
                // the i-th nav_drawer_labels entry as its title.
                assertEquals(HomeActivity.screenFor(i).getClass(), screen.getSupportFragmentManager().getFragments().get(0).getClass());
                assertEquals(home.getResources().getStringArray(R.array.nav_drawer_labels)[i], screen.toolbar.getTitle().toString());
            } else {
                // Other targets are only set up, which fails the test if their launch throws.
                Robolectric.buildActivity(expected, intent).setup();
            }
        }
    }

    static int idOf(String name) {
        try {
            return R.id.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            // Wrapping the reflection failure in AssertionError makes a missing id fail the test
            // without a throws clause.
            throw new AssertionError(e);
        }
    }
}
