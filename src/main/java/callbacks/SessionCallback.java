package callbacks;

/**
 * What a caller passes to CustomTabsClient.newSession to hear about its session.
 */
public class SessionCallback {
}
