package app.ads;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Parcel helpers shared by the binder stubs and proxies.
 */
public final class ParcelHelper {
  private ParcelHelper() {}

  /** Ends reading a call's arguments: data left unread means the two sides disagree. */
  public static void finishReading(Parcel data) {
    int unread = data.dataAvail();
    if (unread > 0) {
      throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
    }
  }

  public static void writeStrongInterface(Parcel data, IInterface value) {
    data.writeStrongBinder(value == null ? null : value.asBinder());
  }
}
