package pkginfo;

import android.content.Context;
import android.content.pm.PackageManager;

/** Reads this app's own package info. */
public final class PackageInfoReader {
  public static final PackageInfoReader instance = new PackageInfoReader();

  /** The app's version code, or 0 when the package manager does not know the app. */
  public int getVersionCode(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      return 0;
    }
  }
}
