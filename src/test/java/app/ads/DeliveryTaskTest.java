/*
 * Plain JUnit checks of two small ad types. When run, a delivery task hands its request's key and
 * value, plus its callback, straight to the target. The settings supplier reads its module's
 * settings field on every provide call rather than once at construction, so it returns null before
 * the field is set and the set object after.
 */
package app.ads;

import static org.junit.Assert.*;

import com.google.android.gms.ads.internal.client.zzbh;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DeliveryTaskTest {
  @Test
  public void runHandsKeyValueAndCallbackToTheTarget() {
    List<Object> delivered = new ArrayList<>();
    DeliveryCallback callback = new DeliveryCallback() {};
    new DeliveryTask(new DeliveryRequest("k", 7),
        (key, value, cb) -> { delivered.add(key); delivered.add(value); delivered.add(cb); },
        callback).run();
    assertEquals(List.of("k", 7, callback), delivered);
  }

  @Test
  public void settingsSupplierReadsTheModuleOnEveryCall() {
    AdSettingsModule module = new AdSettingsModule();
    AdSettingsSupplier supplier = new AdSettingsSupplier(module);
    assertNull(supplier.provide());
    module.settings = new zzbh();
    assertSame(module.settings, supplier.provide());
  }
}
