package app.ads;

/**
 * Handed to VolumeObserver; it reads nothing from it.
 */
public final class VideoDisplayDebugger {
}
