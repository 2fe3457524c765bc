// Stand-in for ExoPlayer's MediaSourceList; MediaSourceHolder holds a media source and its uid.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public final class MediaSourceList {

    public static final class MediaSourceHolder {
        public final MediaSource mediaSource;
        public final Object uid = new Object();
        public final boolean useLazyPreparation;

        public MediaSourceHolder( MediaSource mediaSource, boolean useLazyPreparation ) {
            this.mediaSource = mediaSource;
            this.useLazyPreparation = useLazyPreparation;
        }
    }
}
