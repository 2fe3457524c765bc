package app.ads;

/**
 * Supplies banner ads to a FragmentHost; the host's implementer defines it.
 */
public interface BannerProvider {
}
