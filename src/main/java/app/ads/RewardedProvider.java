package app.ads;

/**
 * Supplies rewarded ads to a FragmentHost; the host's implementer defines it.
 */
public interface RewardedProvider {
}
