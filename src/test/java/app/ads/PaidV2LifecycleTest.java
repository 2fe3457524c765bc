/*
 * Checks the stored-id lifecycle on a fresh singleton. Reset with nothing stored writes no id.
 * getId creates an id once, returns the same id again and stores a creation time above 0. Reset
 * once an id exists replaces it and writes a creation time later than the stored one.
 */
package app.ads;

import static org.junit.Assert.*;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaidV2LifecycleTest {
  @Test
  public void resetRefreshesAStoredIdAndLeavesNoneAlone() throws Exception {
    PaidV2Lifecycle.instance = null;
    PaidV2Lifecycle lifecycle = PaidV2Lifecycle.getInstance(RuntimeEnvironment.getApplication());
    SharedPreferences prefs = lifecycle.store.preferences;
    lifecycle.reset();
    assertFalse(prefs.contains("paidv2_id"));

    String id = lifecycle.getId();
    assertEquals(id, lifecycle.getId());
    assertTrue(prefs.getLong("paidv2_creation_time", 0) > 0);
    // Backdating the creation time to 1 shows that reset writes a new time rather than keeping the
    // old one.
    prefs.edit().putLong("paidv2_creation_time", 1).commit();
    lifecycle.reset();
    assertNotEquals(id, prefs.getString("paidv2_id", null));
    assertTrue(prefs.getLong("paidv2_creation_time", 0) > 1);
  }
}
