// Stand-in for ExoPlayer's Timeline: windows with a uid and a duration each.
package com.google.android.exoplayer2;

import java.util.ArrayList;
import java.util.List;

public class Timeline {

    public final List<Object> uids;
    public final List<Long> durationsMs;
    public final int windowCount;

    public Timeline( List<Object> uids, List<Long> durationsMs ) {
        this.uids = new ArrayList<>( uids );
        this.durationsMs = new ArrayList<>( durationsMs );
        this.windowCount = uids.size();
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }

    /**
     * The shuffle flag is ignored; the real method gives the shuffled first window.
     */
    public int getFirstWindowIndex( boolean shuffleModeEnabled ) {
        return windowCount == 0 ? C.INDEX_UNSET : 0;
    }
}
