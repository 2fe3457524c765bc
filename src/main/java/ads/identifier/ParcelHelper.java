package ads.identifier;

/**
 * Shared parcel state that the advertising-id proxies read before each reply.
 */
public final class ParcelHelper {
    public static int state;
}
