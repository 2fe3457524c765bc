/*
 * Binder stub that answers transaction code 1 by reading a NativeCustomTemplateAd binder, using
 * the in-process object when queryLocalInterface returns one and a proxy otherwise, then passing
 * it to onCustomTemplateAdLoaded and writing a no-exception reply; any other code returns false.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CustomTemplateAdLoadedListenerStub extends BaseStub implements CustomTemplateAdLoadedListener {
  public CustomTemplateAdLoadedListenerStub() {
    super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    if (code == 1) {
        IBinder binder = data.readStrongBinder();
        NativeCustomTemplateAd ad;
        // A null binder reaches the listener as a null ad.
        if (binder == null) {
            ad = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface(NativeCustomTemplateAd.DESCRIPTOR);
            ad = localInterface instanceof NativeCustomTemplateAd
                    ? (NativeCustomTemplateAd) localInterface
                    : new NativeCustomTemplateAdProxy(binder);
        }
        ParcelHelper.finishReading(data);
        onCustomTemplateAdLoaded(ad);
        reply.writeNoException();
        return true;
    }
    return false;
  }
}
