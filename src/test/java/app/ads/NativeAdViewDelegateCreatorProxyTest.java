/*
 * Checks the delegate-creator proxy against a fake remote binder. The binder enforces the
 * interface token, unwraps the three wrapped objects it receives and records them together with
 * the call code and the trailing int. A reply carrying a binder is returned from the call. A reply
 * carrying an exception, produced here when the first object is null, is rethrown to the caller.
 */
package app.ads;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import dynamic.ObjectWrapper;
import dynamic.WrappedObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdViewDelegateCreatorProxyTest {
  private static final String DESCRIPTOR =
      "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator";
  private final List<Object> received = new ArrayList<>();
  private final Binder delegate = new Binder();

  private final Binder remote = new Binder() {
    @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
      data.enforceInterface(DESCRIPTOR);
      received.add(code);
      for (int i = 0; i < 3; i++) {
        // Each argument arrives as a binder whose local interface is the wrapper, which is then
        // unwrapped back to the original object.
        received.add(ObjectWrapper.unwrap((WrappedObject) data.readStrongBinder().queryLocalInterface(ObjectWrapper.DESCRIPTOR)));
      }
      received.add(data.readInt());
      // Index 0 holds the call code, so index 1 is the first unwrapped object.
      if (received.get(1) == null) {
        reply.writeException(new IllegalStateException("no context"));
        return true;
      }
      reply.writeNoException();
      reply.writeStrongBinder(delegate);
      return true;
    }
  };

  @Test
  public void sendsTokenThreeObjectsAndVersionAndReturnsTheReplyBinder() {
    IBinder result = new NativeAdViewDelegateCreatorProxy(remote).newNativeAdViewDelegate(
        ObjectWrapper.wrap("ctx"), ObjectWrapper.wrap("view"), ObjectWrapper.wrap("builder"), 0);
    assertSame(delegate, result);
    // The recorded int is a fixed value written by the proxy, not the 0 passed in.
    assertEquals(List.of(1, "ctx", "view", "builder", 224400000), received);
  }

  @Test(expected = IllegalStateException.class)
  public void remoteExceptionInReplyIsThrown() {
    new NativeAdViewDelegateCreatorProxy(remote).newNativeAdViewDelegate(
        ObjectWrapper.wrap(null), ObjectWrapper.wrap("view"), ObjectWrapper.wrap("builder"), 0);
  }
}
