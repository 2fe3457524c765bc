// Stand-in for ExoPlayer's IllegalSeekPositionException (obfuscated j4.e1).
package j4;

public final class e1_2 extends IllegalStateException {

    public e1_2( o2_2 timeline, int windowIndex, long positionMs ) {
        super( "Illegal seek: window " + windowIndex + " of " + timeline.f + " at " + positionMs );
    }
}
