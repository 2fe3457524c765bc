/*
 * Gms client whose base class manages the connection and hands the received binder to
 * createServiceInterface(), which returns the same-process object when the binder offers one and a
 * new proxy otherwise. getGassService() returns that interface typed as GassServiceProxy. The
 * minimum APK version is whatever the caller passed to the constructor.
 */
package app.ads;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.ads.internal.zzc;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Connects to the service started by the action from getStartServiceAction() and wraps its binder
 * as GassServiceProxy.
 */
public final class GassServiceClient extends zzc {
  public final int apkVersion;

  public GassServiceClient(Context context,
                           Looper looper,
                           BaseGmsClient.BaseConnectionCallbacks connectionCallbacks,
                           BaseGmsClient.BaseOnConnectionFailedListener connectionFailedListener,
                           int apkVersion) {
    super(context, looper, 116, connectionCallbacks, connectionFailedListener);
    this.apkVersion = apkVersion;
  }

  /**
   * The cast holds because createServiceInterface() returns only a GassServiceProxy or null.
   */
  public final GassServiceProxy getGassService() throws DeadObjectException {
    return (GassServiceProxy) super.getService();
  }

  @Override
  public final IInterface createServiceInterface(IBinder binder) {
    GassServiceProxy service;
    // A null binder yields a null service, which getGassService() then returns as null.
    if (binder == null) {
        service = null;
    } else {
        IInterface localInterface = binder.queryLocalInterface(GassServiceProxy.DESCRIPTOR);
        if (localInterface instanceof GassServiceProxy) {
            // A local object is used directly, so same-process calls skip parcel marshalling.
            service = (GassServiceProxy) localInterface;
        } else {
            service = new GassServiceProxy(binder);
        }
    }
    return service;
  }

  @Override
  public final String getServiceDescriptor() {
    // Must equal the descriptor queried in createServiceInterface().
    return GassServiceProxy.DESCRIPTOR;
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.gass.START";
  }

  @Override
  public final int getMinApkVersion() {
    // Returns the constructor's value unchanged, so each caller chooses the version it requires.
    return this.apkVersion;
  }
}
