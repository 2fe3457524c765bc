package customtabs;

import aidl.ICustomTabsCallback;

/**
 * The callback binder that a client's session is known by in the service.
 */
public class CallbackStub extends ICustomTabsCallback.Stub {

    public CallbackStub(CustomTabsClient client) {
    }
}
