/*
 * Freezes a builder's settings into final fields, copied one for one in the constructor.
 * TrackSelectionParametersBase has a constructor that reads the text and viewport fields back out,
 * so a new builder can start from these values.
 */
package app.ads;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.List;

/**
 * The track selection parameters that a builder set.
 */
public final class TrackSelectionParameters {
  /**
   * The same list object the builder held, not a copy.
   */
  public final List<String> preferredTextLanguages;
  public final int preferredTextRoleFlags;
  /**
   * Integer.MAX_VALUE in both dimensions when the base defaults are kept, meaning no viewport
   * bound.
   */
  public final int viewportWidth;
  public final int viewportHeight;
  public final boolean viewportOrientationMayChange;
  public final boolean allowVideoNonSeamlessAdaptiveness;
  public final boolean allowVideoMixedMimeTypeAdaptiveness;
  public final boolean allowAudioMixedMimeTypeAdaptiveness;
  public final boolean allowTextMixedMimeTypeAdaptiveness;
  public final boolean forceLowestBitrate;
  public final boolean forceHighestSupportedBitrate;
  /**
   * Raw SparseArray shared by reference with the builder, so later changes to the builder's array
   * show here too.
   */
  public final SparseArray selectionOverrides;
  public final SparseBooleanArray rendererDisabledFlags;

  /**
   * Shallow copy: scalars are copied, while the list and both sparse arrays are shared with the
   * builder.
   */
  public TrackSelectionParameters(TrackSelectionParametersBuilder builder) {
    preferredTextLanguages = builder.preferredTextLanguages;
    preferredTextRoleFlags = builder.preferredTextRoleFlags;
    viewportWidth = builder.viewportWidth;
    viewportHeight = builder.viewportHeight;
    viewportOrientationMayChange = builder.viewportOrientationMayChange;
    allowVideoNonSeamlessAdaptiveness = builder.allowVideoNonSeamlessAdaptiveness;
    allowVideoMixedMimeTypeAdaptiveness = builder.allowVideoMixedMimeTypeAdaptiveness;
    allowAudioMixedMimeTypeAdaptiveness = builder.allowAudioMixedMimeTypeAdaptiveness;
    allowTextMixedMimeTypeAdaptiveness = builder.allowTextMixedMimeTypeAdaptiveness;
    forceLowestBitrate = builder.forceLowestBitrate;
    forceHighestSupportedBitrate = builder.forceHighestSupportedBitrate;
    selectionOverrides = builder.selectionOverrides;
    rendererDisabledFlags = builder.rendererDisabledFlags;
  }
}
