// Stand-in for ExoPlayer's Player interface (obfuscated j4.x1): a0 = getDuration, z = addListener.
package j4;

public interface x1_2 {

    long getCurrentPosition();

    long a0();

    boolean isPlaying();

    void z( d_2 listener );

    /** Player.Listener: h0 error, p0 playing changed, c0 position discontinuity, P state, i0 timeline. */
    interface d_2 {
        default void h0( u1_2 error ) {
        }

        default void p0( boolean isPlaying ) {
        }

        default void c0( e_2 oldPosition, e_2 newPosition, int reason ) {
        }

        default void P( int playbackState ) {
        }

        default void i0( o2_2 timeline, int reason ) {
        }
    }

    /** Player.PositionInfo: the window and position of a discontinuity. */
    final class e_2 {
        public final int windowIndex;
        public final long positionMs;

        public e_2( int windowIndex, long positionMs ) {
            this.windowIndex = windowIndex;
            this.positionMs = positionMs;
        }
    }
}
