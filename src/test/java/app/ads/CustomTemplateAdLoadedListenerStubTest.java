/*
 * Sends raw Binder transactions to the listener stub to check how it unmarshals the ad argument.
 * With code 1, the callback receives the same object for a binder whose local interface is the ad
 * interface, a proxy around the binder for any other binder, and null for a null binder. Any other
 * code is reported as not handled and calls nothing.
 */
package app.ads;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomTemplateAdLoadedListenerStubTest {
  /**
   * A binder registered under the ad descriptor, so a local-interface query for that descriptor
   * finds this object in process.
   */
  static class LocalAd extends Binder implements NativeCustomTemplateAd {
    LocalAd() { attachInterface(this, DESCRIPTOR); }
    @Override public IBinder asBinder() { return this; }
  }

  private final List<NativeCustomTemplateAd> ads = new ArrayList<>();
  private final CustomTemplateAdLoadedListenerStub stub = new CustomTemplateAdLoadedListenerStub() {
    @Override public void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad) { ads.add(ad); }
  };

  private boolean send(int code, IBinder ad) throws Exception {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    // The interface token is written before the ad binder, which is the order the receiving side
    // reads them in.
    data.writeInterfaceToken(stub.getInterfaceDescriptor());
    data.writeStrongBinder(ad);
    boolean handled = stub.transact(code, data, reply, 0);
    if (handled) {
      // Rewinds the reply so readException reads the status the stub wrote, rethrowing any
      // exception reported there.
      reply.setDataPosition(0);
      reply.readException();
    }
    return handled;
  }

  @Test
  public void codeOneHandsOverLocalRemoteOrNoAd() throws Exception {
    LocalAd local = new LocalAd();
    Binder remote = new Binder();
    assertTrue(send(1, local));
    assertTrue(send(1, remote));
    assertTrue(send(1, null));
    assertSame(local, ads.get(0));
    assertTrue(ads.get(1) instanceof NativeCustomTemplateAdProxy);
    assertSame(remote, ads.get(1).asBinder());
    assertNull(ads.get(2));
  }

  @Test
  public void otherCodesAreNotHandled() throws Exception {
    assertFalse(send(2, new LocalAd()));
    assertTrue(ads.isEmpty());
  }
}
