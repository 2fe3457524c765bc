package app.ads;

import com.google.android.gms.ads.internal.client.zzbh;

/**
 * Holds the current ad settings; its owner replaces them as they change.
 */
public final class AdSettingsModule {
  public zzbh settings;
}
