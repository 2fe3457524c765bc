/*
 * Checks the service client by having the shadow application answer a bind for the start-action
 * intent with a chosen binder. Before connect, the service getter throws DeadObjectException.
 * After connect and a main-looper idle, the connection callback has run once and the getter
 * returns a proxy wrapping the remote binder. When the binder already carries the proxy interface,
 * the getter returns that local object itself.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GassServiceClientTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private int connected;
  /**
   * The failure listener fails the test, so any bind failure surfaces at once.
   */
  private final GassServiceClient client = new GassServiceClient(app, Looper.getMainLooper(),
      new BaseGmsClient.BaseConnectionCallbacks() {
        @Override public void onConnected(Bundle hint) { connected++; }
        @Override public void onConnectionSuspended(int cause) {}
      }, errorCode -> fail("not bound"), 1);

  private GassServiceProxy connectTo(IBinder binder) throws DeadObjectException {
    Intent intent = new Intent("com.google.android.gms.gass.START").setPackage("com.google.android.gms");
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        intent, new ComponentName("com.google.android.gms", "GassService"), binder);
    client.connect();
    // The bind result is delivered through the main looper, so the looper is idled before the
    // service is read.
    shadowOf(Looper.getMainLooper()).idle();
    return client.getGassService();
  }

  @Test
  public void connectingBindsTheStartActionAndWrapsTheBinder() throws Exception {
    try {
      client.getGassService();
      fail("no service before connecting");
    } catch (DeadObjectException expected) {
    }
    Binder remote = new Binder();
    GassServiceProxy service = connectTo(remote);
    assertEquals(1, connected);
    assertSame(remote, service.asBinder());
  }

  @Test
  public void inProcessServiceIsUsedDirectly() throws Exception {
    Binder binder = new Binder();
    GassServiceProxy local = new GassServiceProxy(binder);
    // Attaching the proxy under its descriptor makes queryLocalInterface return it, so the client
    // uses it as is instead of wrapping the binder again.
    binder.attachInterface(local, GassServiceProxy.DESCRIPTOR);
    assertSame(local, connectTo(binder));
  }
}
