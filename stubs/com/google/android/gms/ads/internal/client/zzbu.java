// Stand-in for the ad SDK's ad view parcel: carries an ad listener (zzi) and an app-event
// listener (zzj), each of which a remote peer may fail to give.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public class zzbu {
  private final Object adListener;
  private final Object appEventListener;

  public zzbu(Object adListener, Object appEventListener) {
    this.adListener = adListener;
    this.appEventListener = appEventListener;
  }

  public Object zzi() throws RemoteException {
    return adListener;
  }

  public Object zzj() throws RemoteException {
    return appEventListener;
  }
}
