package app.ads;

/**
 * Supplies interstitial ads to a FragmentHost; the host's implementer defines it.
 */
public interface InterstitialProvider {
}
