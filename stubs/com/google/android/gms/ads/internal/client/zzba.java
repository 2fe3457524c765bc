package com.google.android.gms.ads.internal.client;

import app.ads.AdFlag;

/**
 * Stand-in for the ad SDK's flag registry: a flag's value is the system property that the flag
 * names, read as the type of its default, or the default when the property is not set.
 */
public final class zzba {
    private static final zzba INSTANCE = new zzba();

    public static zzba zzc() {
        return INSTANCE;
    }

    public Object get(AdFlag flag) {
        String setting = System.getProperty(flag.property);
        Object fallback = flag.defaultValue;
        if (setting == null) {
            return fallback;
        } else if (fallback instanceof Boolean) {
            return Boolean.valueOf(setting);
        } else if (fallback instanceof Integer) {
            return Integer.valueOf(setting);
        } else if (fallback instanceof Double) {
            return Double.valueOf(setting);
        }
        return setting;
    }
}
