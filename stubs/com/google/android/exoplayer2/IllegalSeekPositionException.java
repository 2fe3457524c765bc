// Stand-in for ExoPlayer's IllegalSeekPositionException.
package com.google.android.exoplayer2;

public final class IllegalSeekPositionException extends IllegalStateException {

    /**
     * Unlike the real exception, this keeps no public fields.
     */
    public IllegalSeekPositionException( Timeline timeline, int windowIndex, long positionMs ) {
        super( "Illegal seek: window " + windowIndex + " of " + timeline.windowCount + " at " + positionMs );
    }
}
