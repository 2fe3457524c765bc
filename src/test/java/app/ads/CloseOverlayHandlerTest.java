/*
 * Checks the close-overlay handler on an ad web view. One call fires the web view's close listener
 * and closes only the primary overlay, even when a secondary overlay exists. A second call, made
 * after the primary is cleared, closes the secondary. A call with no overlay at all only logs a
 * warning under the ad log tag.
 */
package app.ads;

import static org.junit.Assert.*;

import com.google.android.gms.ads.internal.overlay.zzl;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CloseOverlayHandlerTest {
  private final AdWebView webView = new AdWebView(RuntimeEnvironment.getApplication());
  private final CloseOverlayHandler handler = new CloseOverlayHandler();

  @Test
  public void closesListenerThenOnlyThePrimaryOverlayElseTheSecondary() {
    int[] closes = {0};
    webView.closeListener = () -> closes[0]++;
    webView.adOverlay = new zzl();
    webView.secondaryAdOverlay = new zzl();
    handler.handle(webView, new HashMap<>());
    assertEquals(1, closes[0]);
    assertTrue(webView.adOverlay.closed);
    assertFalse(webView.secondaryAdOverlay.closed);

    // Clearing the primary sends the next close to the secondary overlay, while the listener still
    // fires and takes the count to 2.
    webView.adOverlay = null;
    handler.handle(webView, new HashMap<>());
    assertEquals(2, closes[0]);
    assertTrue(webView.secondaryAdOverlay.closed);
  }

  @Test
  public void noOverlayOnlyWarns() {
    handler.handle(webView, new HashMap<>());
    assertTrue(ShadowLog.getLogsForTag(AdLog.TAG).get(0).msg.contains("wasn't an overlay"));
  }
}
