// Stand-in for ExoPlayer's MediaSource: one media item with its one-window timeline.
// It decodes nothing: every item plays as a silent clip of CLIP_MS.
package com.google.android.exoplayer2.source;

import java.util.Collections;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;

public class MediaSource {

    public static final long CLIP_MS = 5000;

    public final MediaItem item;
    public final Timeline timeline;

    public MediaSource( MediaItem item ) {
        this.item = item;
        this.timeline = new Timeline( Collections.singletonList( new Object() ), Collections.singletonList( CLIP_MS ) );
    }

    /** The media source factory. */
    public static class Factory {
        public MediaSource createMediaSource( MediaItem item ) {
            return new MediaSource( item );
        }
    }

    /** The media period id. */
    public static final class MediaPeriodId {
        public final Object periodUid;

        public MediaPeriodId( Object periodUid ) {
            this.periodUid = periodUid;
        }
    }
}
