/*
 * Checks that AdManagerViewCreator builds an AdManagerAdView on the main thread from a zzbu parcel
 * and a wrapped context. It also checks that the ad listener and the app event listener are copied
 * onto the view, and that the view is handed to the consumer given at construction, here collected
 * in loaded.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.client.zzg;

import dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerViewCreatorTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final List<AdManagerAdView> loaded = new ArrayList<>();
  private final AdManagerViewCreator creator = new AdManagerViewCreator(loaded::add);

  @Test
  public void createsViewWithBothListenersOnTheMainThread() {
    AdListener adListener = new AdListener() {};
    AppEventListener appListener = new AppEventListener() {};
    creator.createAdView(new zzbu(new zzg(adListener), new AppEventListenerAdapter(appListener)),
        ObjectWrapper.wrap(context));
    // Nothing is loaded until the main looper runs, so the view is built in a posted task and not
    // inside createAdView.
    assertTrue(loaded.isEmpty());
    shadowOf(Looper.getMainLooper()).idle();
    AdManagerAdView view = loaded.get(0);
    // The context comes back through ObjectWrapper, which can unwrap it because it was wrapped in
    // this process.
    assertSame(context, view.getContext());
    assertSame(adListener, view.getAdListener());
    assertSame(appListener, view.getAppEventListener());
  }

  @Test
  public void failingListenerStillCopiesTheOtherAndNullGivesNothing() {
    AppEventListener appListener = new AppEventListener() {};
    zzbu parcel = new zzbu(null, new AppEventListenerAdapter(appListener)) {
      // Here zzi throws RemoteException. The assertions below show the view is still made without
      // an ad listener, and the app event listener is still copied.
      @Override public Object zzi() throws RemoteException { throw new RemoteException("gone"); }
    };
    creator.createAdView(parcel, ObjectWrapper.wrap(context));
    creator.createAdView(null, ObjectWrapper.wrap(context));
    shadowOf(Looper.getMainLooper()).idle();
    // Two calls but one view: the call with a null parcel loads nothing.
    assertEquals(1, loaded.size());
    assertNull(loaded.get(0).getAdListener());
    assertSame(appListener, loaded.get(0).getAppEventListener());
  }
}
