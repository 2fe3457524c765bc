// Stand-in for ExoPlayer's ExoPlayerImplInternal: takes the playlist (MSG_SET_MEDIA_SOURCES) and
// prepares it (MSG_PREPARE) on the player's looper through its handler.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.util.SystemHandlerWrapper;

public final class ExoPlayerImplInternal implements Handler.Callback {

    public static final int MSG_PREPARE = 0;
    public static final int MSG_SET_MEDIA_SOURCES = 17;

    public final SystemHandlerWrapper handler;
    public final List<MediaSourceList.MediaSourceHolder> sources = new ArrayList<>();
    private final ExoPlayerImpl player;

    public ExoPlayerImplInternal( ExoPlayerImpl player, Looper looper ) {
        this.player = player;
        this.handler = new SystemHandlerWrapper( new Handler( looper, this ) );
    }

    /**
     * Only these two messages are handled, and prepare loads nothing; it only reports whether a
     * playlist was set, unlike the real internal player.
     */
    @Override
    public boolean handleMessage( Message message ) {
        if ( message.what == MSG_SET_MEDIA_SOURCES ) {
            sources.clear();
            sources.addAll( ( (MediaSourceListUpdateMessage) message.obj ).sources );
            return true;
        }
        if ( message.what == MSG_PREPARE ) {
            player.onPrepared( !sources.isEmpty() );
            return true;
        }
        return false;
    }

    /** The set-media-sources message. */
    public static final class MediaSourceListUpdateMessage {
        public final List<MediaSourceList.MediaSourceHolder> sources;
        public final ShuffleOrder shuffleOrder;
        public final int windowIndex;
        public final long positionUs;

        public MediaSourceListUpdateMessage( List<MediaSourceList.MediaSourceHolder> sources, ShuffleOrder shuffleOrder,
                                             int windowIndex, long positionUs, Object unused ) {
            this.sources = new ArrayList<>( sources );
            this.shuffleOrder = shuffleOrder;
            this.windowIndex = windowIndex;
            this.positionUs = positionUs;
        }
    }
}
