// Stand-in for ExoPlayer's PlaylistTimeline: the playlist's items one window each.
package com.google.android.exoplayer2;

import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.source.ShuffleOrder;

public final class PlaylistTimeline extends Timeline {

    /**
     * The shuffle order is ignored here, so windows always follow playlist order.
     */
    public PlaylistTimeline( List<ExoPlayerImpl.MediaSourceHolderSnapshot> holders, ShuffleOrder shuffleOrder ) {
        super( uids( holders ), durations( holders ) );
    }

    private static List<Object> uids( List<ExoPlayerImpl.MediaSourceHolderSnapshot> holders ) {
        List<Object> list = new ArrayList<>();
        for ( ExoPlayerImpl.MediaSourceHolderSnapshot holder : holders ) {
            list.add( holder.uid );
        }
        return list;
    }

    private static List<Long> durations( List<ExoPlayerImpl.MediaSourceHolderSnapshot> holders ) {
        List<Long> list = new ArrayList<>();
        for ( ExoPlayerImpl.MediaSourceHolderSnapshot holder : holders ) {
            list.addAll( holder.timeline.durationsMs );
        }
        return list;
    }
}
