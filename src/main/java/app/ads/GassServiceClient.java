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
  public final IInterface createServiceInterface(IBinder iBinder) {
    GassServiceProxy gassClientImpl;
    // A null binder gives null. An in-process interface is used directly; otherwise the binder is
    // wrapped in a proxy.
    if (iBinder == null) {
        gassClientImpl = null;
    } else {
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
        if (localInterface instanceof GassServiceProxy) {
            gassClientImpl = (GassServiceProxy) localInterface;
        } else {
            gassClientImpl = new GassServiceProxy(iBinder);
        }
    }
    return gassClientImpl;
  }

  @Override
  public final String getServiceDescriptor() {
    // Must equal the descriptor queried in createServiceInterface().
    return "com.google.android.gms.gass.internal.IGassService";
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.gass.START";
  }

  @Override
  public final int getMinApkVersion() {
    // Returns the value fixed at construction.
    return this.apkVersion;
  }
}
