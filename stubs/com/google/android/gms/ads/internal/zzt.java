package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.util.zzs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for the ad SDK's service locator: utilities and an exception reporter that keeps each report. */
public final class zzt {
    private static final zzs UTIL = new zzs();
    private static final Reporter REPORTER = new Reporter();

    public static zzs zzp() {
        return UTIL;
    }

    public static Reporter zzo() {
        return REPORTER;
    }

    /** Keeps each report as "tag: exception". */
    public static final class Reporter {
        public final List<String> reports = Collections.synchronizedList(new ArrayList<>());

        public void reportException(Throwable e, String tag) {
            reports.add(tag + ": " + e);
        }
    }
}
