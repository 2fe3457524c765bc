package app.ads;

import android.os.IBinder;

/**
 * A custom template ad in another process.
 */
public final class NativeCustomTemplateAdProxy extends BaseProxy implements NativeCustomTemplateAd {
  public NativeCustomTemplateAdProxy(IBinder remote) {
    super(remote, DESCRIPTOR);
  }
}
