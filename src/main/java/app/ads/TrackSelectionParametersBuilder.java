/*
 * Mutable builder for track selection parameters with three starting points: every adaptiveness
 * and bitrate flag true with empty overrides, device defaults read from a Context, or a copy of
 * existing TrackSelectionParameters. The Context constructor takes text role flags and language
 * from the system captioning settings and sets the viewport to the default display's physical
 * size, letting TV display-size properties or a known panel feature take precedence. The copy
 * constructor duplicates the override maps and disabled flags instead of sharing them.
 */
package app.ads;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Display;
import android.view.WindowManager;
import android.view.accessibility.CaptioningManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class TrackSelectionParametersBuilder extends TrackSelectionParametersBase {
  public final SparseArray selectionOverrides;
  public final SparseBooleanArray rendererDisabledFlags;
  public boolean allowVideoNonSeamlessAdaptiveness;
  public boolean allowVideoMixedMimeTypeAdaptiveness;
  public boolean allowAudioMixedMimeTypeAdaptiveness;
  public boolean allowTextMixedMimeTypeAdaptiveness;
  public boolean forceLowestBitrate;
  public boolean forceHighestSupportedBitrate;

  @Deprecated
  public TrackSelectionParametersBuilder() {
    // Sets no viewport or caption preferences; only the override containers and the six flags are
    // initialized.
    selectionOverrides = new SparseArray();
    rendererDisabledFlags = new SparseBooleanArray();
    this.allowVideoNonSeamlessAdaptiveness = true;
    this.allowVideoMixedMimeTypeAdaptiveness = true;
    this.allowAudioMixedMimeTypeAdaptiveness = true;
    this.allowTextMixedMimeTypeAdaptiveness = true;
    this.forceLowestBitrate = true;
    this.forceHighestSupportedBitrate = true;
  }

  public TrackSelectionParametersBuilder(Context context) {
    int sdkInt = Util.SDK_INT;
    // Captioning is read on API 23 and up, and on older APIs only from a thread that has a Looper.
    if (sdkInt >= 23 || Looper.myLooper() != null) {
        CaptioningManager captioningManager = (CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE);
        // With captioning off or unavailable, the text preferences are left untouched.
        if (captioningManager != null && captioningManager.isEnabled()) {
            preferredTextRoleFlags = 1088;
            Locale locale = captioningManager.getLocale();
            if (locale != null) {
                // API 21 and up store a BCP 47 tag such as en-US; older APIs use
                // Locale.toString(), such as en_US.
                if (sdkInt >= 21) {
                    preferredTextLanguages = ReadOnlyList.of(locale.toLanguageTag());
                } else {
                    preferredTextLanguages = ReadOnlyList.of(locale.toString());
                }
            }
        }
    }
    // The default display comes from DisplayManager, falling back to the window manager's.
    // requireNonNull throws if neither service exists.
    Display display = null;
    DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    if (displayManager != null) {
        display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
    }

    if (display == null) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Objects.requireNonNull(windowManager);
        display = windowManager.getDefaultDisplay();
    }
    Point point;
    findSize: {
        // Only the default display on a TV checks the system property and the Sony panel feature.
        if (display.getDisplayId() == Display.DEFAULT_DISPLAY && Util.isTv(context)) {
            String displaySize;
            if (sdkInt < 28) {
                // The property name depends on the API level: sys.display-size below 28,
                // vendor.display-size from 28.
                displaySize = Util.getSystemProperty("sys.display-size");
            } else {
                displaySize = Util.getSystemProperty("vendor.display-size");
            }
            if (!TextUtils.isEmpty(displaySize)) {
                try {
                    // Example: " 3840x2160 " trims and splits into 3840 and 2160; a value with no
                    // x, more than one x, a trailing x (limit -1 keeps the empty part), a
                    // non-number or a non-positive side falls through to the warning.
                    String[] parts = displaySize.trim().split("x", -1);
                    if (parts.length == 2) {
                        int width = Integer.parseInt(parts[0]);
                        int height = Integer.parseInt(parts[1]);
                        if (width > 0 && height > 0) {
                            point = new Point(width, height);
                            break findSize;
                        }
                    }
                } catch (NumberFormatException ignored) {
                }
                AppLog.warn("Util", "Invalid display size: ".concat(String.valueOf(displaySize)));
            }
            // This check also runs after a missing or invalid property, giving 3840x2160 when the
            // device reports the panel feature.
            if ("Sony".equals(Util.MANUFACTURER) && Util.MODEL.startsWith("BRAVIA") && context.getPackageManager().hasSystemFeature("com.sony.dtv.hardware.panel.qfhd")) {
                point = new Point(3840, 2160);
                break findSize;
            }
        }
        // Without a TV override, API 23 and up take the physical size of the display's current
        // mode; older APIs use getRealSize(), which does not subtract system decorations.
        point = new Point();
        if (Util.SDK_INT >= 23) {
            Display.Mode mode = display.getMode();
            point.x = mode.getPhysicalWidth();
            point.y = mode.getPhysicalHeight();
        } else {
            display.getRealSize(point);
        }
    }
    // Example: a 1080x2340 phone panel gives a viewport width of 1080 and height of 2340, whatever
    // the current rotation.
    this.viewportWidth = point.x;
    viewportHeight = point.y;
    viewportOrientationMayChange = true;
    this.selectionOverrides = new SparseArray();
    this.rendererDisabledFlags = new SparseBooleanArray();
    this.allowVideoNonSeamlessAdaptiveness = true;
    this.allowVideoMixedMimeTypeAdaptiveness = true;
    this.allowAudioMixedMimeTypeAdaptiveness = true;
    this.allowTextMixedMimeTypeAdaptiveness = true;
    this.forceLowestBitrate = true;
    this.forceHighestSupportedBitrate = true;
  }

  public TrackSelectionParametersBuilder(TrackSelectionParameters parameters) {
    super(parameters);
    this.allowVideoNonSeamlessAdaptiveness = parameters.allowVideoNonSeamlessAdaptiveness;
    this.allowVideoMixedMimeTypeAdaptiveness = parameters.allowVideoMixedMimeTypeAdaptiveness;
    this.allowAudioMixedMimeTypeAdaptiveness = parameters.allowAudioMixedMimeTypeAdaptiveness;
    this.allowTextMixedMimeTypeAdaptiveness = parameters.allowTextMixedMimeTypeAdaptiveness;
    this.forceLowestBitrate = parameters.forceLowestBitrate;
    this.forceHighestSupportedBitrate = parameters.forceHighestSupportedBitrate;
    // Each override map is copied into a new HashMap, so later changes to the builder's maps leave
    // the source parameters' maps as they were.
    SparseArray overrides = parameters.selectionOverrides;
    SparseArray copiedOverrides = new SparseArray();
    for (int i = 0; i < overrides.size(); i++) {
      copiedOverrides.put(overrides.keyAt(i), new HashMap((Map) overrides.valueAt(i)));
    }
    this.selectionOverrides = copiedOverrides;
    // The disabled flags are cloned for the same reason.
    this.rendererDisabledFlags = parameters.rendererDisabledFlags.clone();
  }
}
