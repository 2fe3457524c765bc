// Stand-in for ExoPlayer's Player interface.
package com.google.android.exoplayer2;

public interface Player {

    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    void addListener( Listener listener );

    void prepare();

    void play();

    void stop();

    void release();

    /** Player.Listener. */
    interface Listener {
        default void onPlayerError( PlaybackException error ) {
        }

        default void onIsPlayingChanged( boolean isPlaying ) {
        }

        default void onPositionDiscontinuity( PositionInfo oldPosition, PositionInfo newPosition, int reason ) {
        }

        default void onPlaybackStateChanged( int playbackState ) {
        }

        default void onTimelineChanged( Timeline timeline, int reason ) {
        }
    }

    /** Player.PositionInfo: the window and position of a discontinuity. */
    final class PositionInfo {
        public final int windowIndex;
        public final long positionMs;

        /**
         * The real PositionInfo also carries uids, a period index and ad indices; here it is only
         * the window and position.
         */
        public PositionInfo( int windowIndex, long positionMs ) {
            this.windowIndex = windowIndex;
            this.positionMs = positionMs;
        }
    }
}
