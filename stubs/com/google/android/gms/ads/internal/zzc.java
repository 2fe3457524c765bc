// Stand-in for the ad SDK's base service client: connect() binds the service of action
// getStartServiceAction() in the services package, and getService() gives the interface that
// createServiceInterface() made of its binder.
package com.google.android.gms.ads.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class zzc extends BaseGmsClient {
  public static final String SERVICES_PACKAGE = "com.google.android.gms";
  /** Given to onConnectionFailed when the service can't be bound. */
  public static final int SERVICE_MISSING = 1;

  private final Context context;
  private final BaseConnectionCallbacks connectionCallbacks;
  private final BaseOnConnectionFailedListener connectionFailedListener;
  private IInterface service;

  private final ServiceConnection connection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
      service = createServiceInterface(binder);
      connectionCallbacks.onConnected(null);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      service = null;
      connectionCallbacks.onConnectionSuspended(1);
    }
  };

  /**
   * The looper and serviceId are ignored here, so callbacks arrive on the main thread, where the
   * platform delivers ServiceConnection events, unlike Play services' BaseGmsClient, which hands
   * them to the given looper.
   */
  public zzc(Context context, Looper looper, int serviceId, BaseConnectionCallbacks connectionCallbacks,
      BaseOnConnectionFailedListener connectionFailedListener) {
    this.context = context;
    this.connectionCallbacks = connectionCallbacks;
    this.connectionFailedListener = connectionFailedListener;
  }

  public abstract IInterface createServiceInterface(IBinder binder);

  public abstract String getServiceDescriptor();

  public abstract String getStartServiceAction();

  public abstract int getMinApkVersion();

  public void connect() {
    Intent intent = new Intent(getStartServiceAction()).setPackage(SERVICES_PACKAGE);
    if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
      connectionFailedListener.onConnectionFailed(SERVICE_MISSING);
    }
  }

  public IInterface getService() throws DeadObjectException {
    if (service == null) {
      throw new DeadObjectException("Not connected");
    }
    return service;
  }
}
