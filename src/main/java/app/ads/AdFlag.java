package app.ads;

import com.google.android.gms.ads.internal.client.zzba;

/** One ad flag: the system property that sets it and the value it has when the property is unset. */
public final class AdFlag {
  public final String property;
  public final Object defaultValue;

  public AdFlag(String property, Object defaultValue) {
    this.property = property;
    this.defaultValue = defaultValue;
  }

  public Object getValue() {
    return zzba.zzc().get(this);
  }
}
