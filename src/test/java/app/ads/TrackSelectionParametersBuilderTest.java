/*
 * Checks the track selection builder's device-derived defaults and its copy path. With captioning
 * on, a caption locale and a TV UI mode, the builder takes the caption language, a text role value
 * and a viewport read from the vendor display-size property. A malformed size is logged under the
 * Util tag, and the display mode's physical size is used instead. Copying through a parameters
 * object keeps the scalar fields and gives each override map its own copy.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.UiModeManager;
import android.content.res.Configuration;
import android.view.Display;
import android.view.WindowManager;
import android.view.accessibility.CaptioningManager;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class TrackSelectionParametersBuilderTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void captioningAndTvDisplaySizeAreRead() {
    CaptioningManager captioning = app.getSystemService(CaptioningManager.class);
    shadowOf(captioning).setEnabled(true);
    shadowOf(captioning).setLocale(Locale.FRENCH);
    shadowOf(app.getSystemService(UiModeManager.class)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
    // A WIDTHxHEIGHT value such as 3840x2160 gives a viewport width of 3840 and a height of 2160.
    ShadowSystemProperties.override("vendor.display-size", "3840x2160");
    TrackSelectionParametersBuilder builder = new TrackSelectionParametersBuilder(app);
    assertEquals(List.of("fr"), builder.preferredTextLanguages);
    assertEquals(1088, builder.preferredTextRoleFlags);
    assertEquals(3840, builder.viewportWidth);
    assertEquals(2160, builder.viewportHeight);
  }

  @Test
  public void malformedTvSizeWarnsAndUsesTheDisplayMode() {
    shadowOf(app.getSystemService(UiModeManager.class)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
    // "1920x" has no height, so the whole value is rejected rather than only the height.
    ShadowSystemProperties.override("vendor.display-size", "1920x");
    TrackSelectionParametersBuilder builder = new TrackSelectionParametersBuilder(app);
    Display.Mode mode = app.getSystemService(WindowManager.class).getDefaultDisplay().getMode();
    assertEquals(mode.getPhysicalWidth(), builder.viewportWidth);
    assertEquals(mode.getPhysicalHeight(), builder.viewportHeight);
    // Captioning is left off here, so no text language is preferred.
    assertEquals(List.of(), builder.preferredTextLanguages);
    assertEquals("Invalid display size: 1920x", ShadowLog.getLogsForTag("Util").get(0).msg);
  }

  @Test
  public void copyingConstructorCopiesEveryOverrideMap() {
    TrackSelectionParametersBuilder source = new TrackSelectionParametersBuilder();
    source.viewportWidth = 640;
    source.forceLowestBitrate = false;
    Map<String, String> overrides = new HashMap<>(Map.of("track", "0"));
    source.selectionOverrides.put(2, overrides);
    source.rendererDisabledFlags.put(1, true);
    // The copy goes from builder to parameters and back to builder, so both copying constructors
    // are exercised.
    TrackSelectionParametersBuilder copy = new TrackSelectionParametersBuilder(new TrackSelectionParameters(source));
    assertEquals(640, copy.viewportWidth);
    assertFalse(copy.forceLowestBitrate);
    assertTrue(copy.rendererDisabledFlags.get(1));
    ((Map) copy.selectionOverrides.get(2)).clear();
    // Clearing the copy's inner map leaves the source map, and the map in a freshly built
    // parameters object, intact. So inner maps are copied, not shared.
    assertEquals("0", overrides.get("track"));
    assertEquals(Map.of("track", "0"), new HashMap<>((Map) new TrackSelectionParameters(source).selectionOverrides.get(2)));
  }
}
