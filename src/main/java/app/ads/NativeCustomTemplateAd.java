package app.ads;

import android.os.IInterface;

/**
 * A loaded custom template ad, in this process or behind a binder.
 */
public interface NativeCustomTemplateAd extends IInterface {
  String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd";
}
