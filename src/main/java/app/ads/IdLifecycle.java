package app.ads;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

/**
 * A random id and the time it was made, kept in a preferences file under the given keys.
 */
public class IdLifecycle {
  public final PreferenceStore store;
  public final String idKey;
  public final String creationTimeKey;

  public IdLifecycle(Context context, String idKey, String creationTimeKey, String storeName) {
    this.store = new PreferenceStore(context, storeName);
    this.idKey = idKey;
    this.creationTimeKey = creationTimeKey;
  }

  /** The stored id; one is made first when none is stored. */
  public String getId() throws IOException {
    refresh(true);
    return store.preferences.getString(idKey, null);
  }

  /** Stores a new id made now; with onlyIfMissing, only when none is stored. */
  public void refresh(boolean onlyIfMissing) throws IOException {
    if (onlyIfMissing && store.preferences.contains(idKey)) {
      return;
    }
    boolean stored = store.preferences.edit()
        .putString(idKey, UUID.randomUUID().toString())
        .putLong(creationTimeKey, System.currentTimeMillis())
        .commit();
    if (!stored) {
      throw new IOException("Failed to store " + idKey);
    }
  }
}
