// Stand-in for ExoPlayer's ShuffleOrder: keeps only its length; cloneAndInsert inserts count entries.
package com.google.android.exoplayer2.source;

public final class ShuffleOrder {

    public final int length;

    public ShuffleOrder( int length ) {
        this.length = length;
    }

    public ShuffleOrder cloneAndInsert( int insertionIndex, int count ) {
        return new ShuffleOrder( length + count );
    }
}
