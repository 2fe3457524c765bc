package com.google.android.gms.ads.internal.util;

import android.content.Context;

/** Stand-in for the ad SDK's utilities: the app id is the package name. */
public final class zzs {
    public static String zzo(Context context) {
        return context.getPackageName();
    }
}
