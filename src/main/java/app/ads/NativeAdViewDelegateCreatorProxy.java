/*
 * Client proxy that sends three wrapped objects and a fixed int as transaction 1 and returns the
 * delegate binder read from the reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import dynamic.WrappedObject;

public final class NativeAdViewDelegateCreatorProxy extends BaseProxy implements NativeAdViewDelegateCreator {
  public NativeAdViewDelegateCreatorProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
  }

  @Override
  public final IBinder newNativeAdViewDelegate(WrappedObject ctx,
                                               WrappedObject view,
                                               WrappedObject customTemplateBuilder, int version) {
    Parcel data = obtainParcel();
    ParcelHelper.writeStrongInterface(data, ctx);
    ParcelHelper.writeStrongInterface(data, view);
    ParcelHelper.writeStrongInterface(data, customTemplateBuilder);
    data.writeInt(224400000);
    Parcel reply = transactAndRead(1, data);
    IBinder delegate = reply.readStrongBinder();
    // The reply parcel is recycled only after the binder has been read from it.
    reply.recycle();
    return delegate;
  }
}
