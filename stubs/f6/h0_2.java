// Stand-in for ExoPlayer's Util (obfuscated f6.h0): M = milliseconds to microseconds, the unset marker kept.
package f6;

public final class h0_2 {

    public static final long TIME_UNSET = -9223372036854775807L;

    public static long M( long timeMs ) {
        return timeMs == TIME_UNSET ? timeMs : timeMs * 1000;
    }
}
