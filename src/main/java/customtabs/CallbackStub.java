package customtabs;

import aidl.ICustomTabsCallback;
import callbacks.SessionCallback;

/**
 * The callback binder that a client's session is known by in the service; it holds the caller's
 * session callback.
 */
public class CallbackStub extends ICustomTabsCallback.Stub {
    public final SessionCallback callback;

    public CallbackStub(CustomTabsClient client, SessionCallback callback) {
        this.callback = callback;
    }
}
