/*
 * Process-wide id lifecycle stored under the paidv2 preference keys and created lazily from the
 * first context passed in. reset() refreshes the id only when one is already stored, holding the
 * class lock throughout.
 */
package app.ads;

import android.content.Context;

import java.io.IOException;

import javax.annotation.concurrent.GuardedBy;

public final class PaidV2Lifecycle extends IdLifecycle {
  @GuardedBy("PaidV2Lifecycle.class")
  public static PaidV2Lifecycle instance = null;

  public PaidV2Lifecycle(Context context) {
    super(context, "paidv2_id", "paidv2_creation_time", "PaidV2LifecycleImpl");
  }
  public static final PaidV2Lifecycle getInstance(Context ctx) {
    synchronized (PaidV2Lifecycle.class) {
      // Once the instance exists, contexts passed to later calls are ignored.
      if (instance == null) {instance = new PaidV2Lifecycle(ctx);}
      return instance;
    }
  }
  public final void reset() throws IOException {
    synchronized (PaidV2Lifecycle.class) {
      if (this.store.preferences.contains(this.idKey)) {
          this.refresh(false);
      }
    }
  }
}
