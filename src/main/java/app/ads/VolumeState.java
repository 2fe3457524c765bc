package app.ads;

/**
 * The last volume pushed to the sessions, and the registry they were found in.
 */
public final class VolumeState {
  public float volume;
  public SessionRegistry registry;
}
