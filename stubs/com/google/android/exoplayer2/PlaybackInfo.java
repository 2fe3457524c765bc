// Stand-in for ExoPlayer's PlaybackInfo: the timeline, the period id and the playback state;
// copyWithPlaybackState copies with a new state.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public final class PlaybackInfo {

    public final Timeline timeline;
    public final MediaSource.MediaPeriodId periodId;
    public final int playbackState;

    public PlaybackInfo( Timeline timeline, MediaSource.MediaPeriodId periodId, int playbackState ) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.playbackState = playbackState;
    }

    public PlaybackInfo copyWithPlaybackState( int playbackState ) {
        return new PlaybackInfo( timeline, periodId, playbackState );
    }
}
