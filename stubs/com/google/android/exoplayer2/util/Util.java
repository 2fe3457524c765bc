// Stand-in for ExoPlayer's Util: msToUs keeps the unset marker.
package com.google.android.exoplayer2.util;

import com.google.android.exoplayer2.C;

public final class Util {

    public static long msToUs( long timeMs ) {
        return timeMs == C.TIME_UNSET ? timeMs : timeMs * 1000;
    }
}
