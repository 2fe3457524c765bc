package com.google.android.gms.ads.identifier;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.UUID;

/**
 * Stand-in for the advertising-id service's binder: holds a random id and the user's
 * limit-ad-tracking choice and answers getting the id (1), the flag for a hint (2) and the flag (6).
 */
public class AdvertisingIdBinder extends Binder {

    public static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    public final String id = UUID.randomUUID().toString();
    public boolean limitAdTracking;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1 && code != 2 && code != 6) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        reply.writeNoException();
        if (code == 1) {
            reply.writeString(id);
        } else {
            if (code == 2) {
                data.readInt(); // the caller's default, unused once the choice is known
            }
            reply.writeInt(limitAdTracking ? 1 : 0);
        }
        return true;
    }
}
