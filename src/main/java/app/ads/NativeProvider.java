package app.ads;

/**
 * Supplies native ads to a FragmentHost; the host's implementer defines it.
 */
public interface NativeProvider {
}
