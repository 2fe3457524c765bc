package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The session callback a client hands to the Custom Tabs service; its binder identifies the session.
 */
public interface ICustomTabsCallback extends IInterface {

    String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";

    abstract class Stub extends Binder implements ICustomTabsCallback {

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local callback when in-process, otherwise a handle on the remote binder.
         */
        public static ICustomTabsCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ICustomTabsCallback ? (ICustomTabsCallback) local : () -> binder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
