// Stand-in for ExoPlayer's ExoPlayerImpl. It decodes and renders nothing: it keeps the playlist
// (mediaSourceHolderSnapshots, shuffleOrder), the playback info and a position that advances with its looper's clock,
// and tells its listeners of the timeline, the state (buffering, ready, ended) and playing.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.util.Util;

public final class ExoPlayerImpl extends BasePlayer implements ExoPlayer {

    public final List<MediaSourceHolderSnapshot> mediaSourceHolderSnapshots = new ArrayList<>();
    /**
     * This is fixed to false here, while the real player takes it from its builder, whose default
     * is true.
     */
    public final boolean useLazyPreparation = false;
    public final MediaSource.Factory mediaSourceFactory = new MediaSource.Factory();
    public int pendingOperationAcks;
    public boolean shuffleModeEnabled;
    public ShuffleOrder shuffleOrder = new ShuffleOrder( 0 );
    public PlaybackInfo playbackInfo = new PlaybackInfo( new Timeline( Collections.emptyList(), Collections.emptyList() ),
                                                         new MediaSource.MediaPeriodId( new Object() ), STATE_IDLE );
    public final ExoPlayerImplInternal internalPlayer;

    private final Looper looper;
    private final Handler handler;
    private final List<Player.Listener> listeners = new ArrayList<>();
    private final Runnable endTask = this::onEnded;
    private boolean playWhenReady;
    private boolean playing;
    private long positionMs;
    private long startedAt;

    public ExoPlayerImpl( ExoPlayer.Builder builder, Player wrappingPlayer ) {
        looper = builder.looper != null ? builder.looper : Looper.getMainLooper();
        handler = new Handler( looper );
        // The internal player shares this looper, while the real one runs on its own playback
        // thread.
        internalPlayer = new ExoPlayerImplInternal( this, looper );
    }

    public void verifyApplicationThread() {
        if ( Looper.myLooper() != looper ) {
            throw new IllegalStateException( "Player is accessed on the wrong thread" );
        }
    }

    /**
     * This is always 0 here, so duration and position use the first window, while the real player
     * reports the current window.
     */
    public int getCurrentWindowIndex() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        // Position comes from the uptime clock, capped at the duration, rather than from the
        // playback position as in the real player.
        return playing ? Math.min( SystemClock.uptimeMillis() - startedAt, getDuration() ) : positionMs;
    }

    @Override
    public long getDuration() {
        return playbackInfo.timeline.isEmpty() ? C.TIME_UNSET : playbackInfo.timeline.durationsMs.get( getCurrentWindowIndex() );
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void addListener( Player.Listener listener ) {
        listeners.add( listener );
    }

    public void removeMediaSourceHolders( int fromIndex, int toIndex ) {
        mediaSourceHolderSnapshots.subList( fromIndex, toIndex ).clear();
        shuffleOrder = new ShuffleOrder( shuffleOrder.length - ( toIndex - fromIndex ) );
    }

    public PlaybackInfo maskTimelineAndPosition( PlaybackInfo playbackInfo, Timeline timeline, Pair<Object, Long> periodPosition ) {
        // The position half of the pair is dropped, while the real method also masks the position.
        Object uid = periodPosition.first != null ? periodPosition.first : playbackInfo.periodId.periodUid;
        return new PlaybackInfo( timeline, new MediaSource.MediaPeriodId( uid ), playbackInfo.playbackState );
    }

    public Pair<Object, Long> getPeriodPositionOrMaskWindowPosition( Timeline timeline, int windowIndex, long positionMs ) {
        Object uid = timeline.isEmpty() || windowIndex < 0 ? null : timeline.uids.get( windowIndex );
        return Pair.create( uid, positionMs );
    }

    public long getCurrentPositionUsInternal( PlaybackInfo playbackInfo ) {
        return playbackInfo.timeline.isEmpty() ? 0 : Util.msToUs( getCurrentPosition() );
    }

    public void updatePlaybackInfo( PlaybackInfo playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason,
                                    boolean seekProcessed, boolean positionDiscontinuity, int discontinuityReason,
                                    long discontinuityWindowStartPositionUs, int ignored ) {
        PlaybackInfo old = this.playbackInfo;
        Player.PositionInfo oldPosition = new Player.PositionInfo( getCurrentWindowIndex(), getCurrentPosition() );
        this.playbackInfo = playbackInfo;
        if ( old.timeline != playbackInfo.timeline ) {
            positionMs = 0;
            startedAt = SystemClock.uptimeMillis();
            for ( Player.Listener listener : new ArrayList<>( listeners ) ) {
                listener.onTimelineChanged( playbackInfo.timeline, timelineChangeReason );
            }
        }
        if ( positionDiscontinuity ) {
            for ( Player.Listener listener : new ArrayList<>( listeners ) ) {
                listener.onPositionDiscontinuity( oldPosition, new Player.PositionInfo( getCurrentWindowIndex(), getCurrentPosition() ),
                                                  discontinuityReason );
            }
        }
        if ( old.playbackState != playbackInfo.playbackState ) {
            for ( Player.Listener listener : new ArrayList<>( listeners ) ) {
                listener.onPlaybackStateChanged( playbackInfo.playbackState );
            }
        }
        updatePlaying();
    }

    /** prepare: buffering until the internal player has the playlist, then ready (or ended when empty). */
    @Override
    public void prepare() {
        verifyApplicationThread();
        // The real player goes straight to ended when the timeline is empty, but this stub always
        // buffers first and only learns from the internal player's reply that the playlist is
        // empty.
        if ( playbackInfo.playbackState == STATE_IDLE ) {
            setState( STATE_BUFFERING );
            internalPlayer.handler.obtainMessage( ExoPlayerImplInternal.MSG_PREPARE, null ).sendToTarget();
        }
    }

    void onPrepared( boolean hasMedia ) {
        if ( playbackInfo.playbackState == STATE_BUFFERING ) {
            setState( hasMedia ? STATE_READY : STATE_ENDED );
        }
    }

    @Override
    public void setPlayWhenReady( boolean playWhenReady ) {
        verifyApplicationThread();
        this.playWhenReady = playWhenReady;
        updatePlaying();
    }

    @Override
    public void stop() {
        verifyApplicationThread();
        if ( playbackInfo.playbackState != STATE_IDLE ) {
            setState( STATE_IDLE );
        }
    }

    @Override
    public void release() {
        stop();
        handler.removeCallbacksAndMessages( null );
        internalPlayer.handler.handler.removeCallbacksAndMessages( null );
        listeners.clear();
    }

    private void setState( int state ) {
        updatePlaybackInfo( playbackInfo.copyWithPlaybackState( state ), 0, 0, false, false, 0, 0, C.INDEX_UNSET );
    }

    private void updatePlaying() {
        boolean nowPlaying = playWhenReady && playbackInfo.playbackState == STATE_READY;
        if ( nowPlaying == playing ) {
            return;
        }
        if ( nowPlaying ) {
            startedAt = SystemClock.uptimeMillis() - positionMs;
            // Playback ends only when this timer fires, not when decoded media runs out.
            handler.postDelayed( endTask, getDuration() - positionMs );
        } else {
            positionMs = getCurrentPosition();
            handler.removeCallbacks( endTask );
        }
        playing = nowPlaying;
        for ( Player.Listener listener : new ArrayList<>( listeners ) ) {
            listener.onIsPlayingChanged( nowPlaying );
        }
    }

    private void onEnded() {
        positionMs = getDuration();
        setState( STATE_ENDED );
    }

    /** A playlist entry: the holder's uid and its timeline. */
    public static final class MediaSourceHolderSnapshot {
        public final Object uid;
        public final Timeline timeline;

        public MediaSourceHolderSnapshot( Object uid, Timeline timeline ) {
            this.uid = uid;
            this.timeline = timeline;
        }
    }
}
