package app.ads;

import android.os.IBinder;

/**
 * The calling side of the gass service's binder.
 */
public class GassServiceProxy extends BaseProxy {
  public static final String DESCRIPTOR = "com.google.android.gms.gass.internal.IGassService";

  public GassServiceProxy(IBinder remote) {
    super(remote, DESCRIPTOR);
  }
}
