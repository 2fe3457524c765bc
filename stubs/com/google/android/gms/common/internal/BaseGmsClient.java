// Stand-in for Play services' BaseGmsClient: the callbacks that a client reports its connection to.
package com.google.android.gms.common.internal;

import android.os.Bundle;

public abstract class BaseGmsClient {
  public interface BaseConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
  }

  public interface BaseOnConnectionFailedListener {
    void onConnectionFailed(int errorCode);
  }
}
