/*
 * Carries two Custom Tabs calls, warmup and newSession, across Binder in both directions. Proxy
 * writes the interface token and arguments into a parcel and transacts it on the remote binder. On
 * the service side, Stub.onTransact checks the token, reads the arguments in the same order and
 * calls its own implementation. It then writes a no-exception marker and the boolean as an int.
 * Both sides must agree on the descriptor and the transaction codes, or calls reach the wrong
 * method.
 */
package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The browser's Custom Tabs service as seen over Binder.
 */
public interface ICustomTabsService extends IInterface {

    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";

    boolean warmup(long flags) throws RemoteException;

    boolean newSession(ICustomTabsCallback callback) throws RemoteException;

    /**
     * The service side: unpacks each transaction and answers it in the reply.
     */
    abstract class Stub extends Binder implements ICustomTabsService {

        /**
         * warmup takes FIRST_CALL_TRANSACTION and newSession the next code, and the proxy and stub
         * must share this pair.
         */
        static final int TRANSACTION_warmup = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_newSession = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean result;
            if (code == TRANSACTION_warmup) {
                data.enforceInterface(DESCRIPTOR);
                result = warmup(data.readLong());
            } else if (code == TRANSACTION_newSession) {
                data.enforceInterface(DESCRIPTOR);
                // A null binder becomes a null callback; an in-process callback is used directly,
                // and a remote one is wrapped.
                result = newSession(ICustomTabsCallback.Stub.asInterface(data.readStrongBinder()));
            } else {
                // Unknown codes go to Binder, which handles system transactions and returns false
                // for the rest.
                return super.onTransact(code, data, reply, flags);
            }
            // The proxy's call reads this marker with readException before reading the int, so
            // these two writes must stay in this order.
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        /**
         * The client side: sends each call through the service's binder.
         */
        public static class Proxy implements ICustomTabsService {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeLong(flags);
                return call(TRANSACTION_warmup, data);
            }

            @Override
            public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                // A null callback goes out as a null binder, which the stub turns back into null.
                data.writeStrongBinder(callback == null ? null : callback.asBinder());
                return call(TRANSACTION_newSession, data);
            }

            private boolean call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    // Flags of 0 make this a blocking two-way call, so the reply is filled by the
                    // time transact returns.
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    // Any non-zero int counts as true; the stub writes only 1 or 0.
                    return reply.readInt() != 0;
                } finally {
                    // Both parcels are recycled here on every path, so a caller must not touch
                    // data after the call.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
