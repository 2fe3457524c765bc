package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's version info: {@code a} is the SDK version string. */
public final class zzchu {
    public final String a;

    public zzchu(String a) {
        this.a = a;
    }
}
