// Stand-in for ExoPlayer's C: the unset markers.
package com.google.android.exoplayer2;

public final class C {

    public static final long TIME_UNSET = -9223372036854775807L;
    public static final int INDEX_UNSET = -1;
}
