// Stand-in for ExoPlayer's PlaylistTimeline (obfuscated j4.z1): the playlist's items one window each.
package j4;

import java.util.ArrayList;
import java.util.List;

public final class z1_2 extends o2_2 {

    public z1_2( List<p0_2.e_2> holders, i5.p0_2 shuffleOrder ) {
        super( uids( holders ), durations( holders ) );
    }

    private static List<Object> uids( List<p0_2.e_2> holders ) {
        List<Object> list = new ArrayList<>();
        for ( p0_2.e_2 holder : holders ) {
            list.add( holder.uid );
        }
        return list;
    }

    private static List<Long> durations( List<p0_2.e_2> holders ) {
        List<Long> list = new ArrayList<>();
        for ( p0_2.e_2 holder : holders ) {
            list.addAll( holder.timeline.durationsMs );
        }
        return list;
    }
}
