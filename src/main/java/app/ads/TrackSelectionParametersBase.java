package app.ads;

import java.util.List;

/**
 * The text and viewport part of a track selection parameters builder. By default no text language
 * or role is preferred and the viewport is unbounded.
 */
public class TrackSelectionParametersBase {
  public List<String> preferredTextLanguages;
  public int preferredTextRoleFlags;
  public int viewportWidth;
  public int viewportHeight;
  public boolean viewportOrientationMayChange;

  public TrackSelectionParametersBase() {
    preferredTextLanguages = ReadOnlyList.of();
    viewportWidth = Integer.MAX_VALUE;
    viewportHeight = Integer.MAX_VALUE;
    viewportOrientationMayChange = true;
  }

  public TrackSelectionParametersBase(TrackSelectionParameters parameters) {
    preferredTextLanguages = parameters.preferredTextLanguages;
    preferredTextRoleFlags = parameters.preferredTextRoleFlags;
    viewportWidth = parameters.viewportWidth;
    viewportHeight = parameters.viewportHeight;
    viewportOrientationMayChange = parameters.viewportOrientationMayChange;
  }
}
