package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's version info: {@code zza} is the SDK version string. */
public final class zzchu {
    public final String zza;

    public zzchu(String version) {
        this.zza = version;
    }
}
