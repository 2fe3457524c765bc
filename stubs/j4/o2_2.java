// Stand-in for ExoPlayer's Timeline (obfuscated j4.o2): windows with a uid and a duration each; f = window count,
// s = isEmpty, c = first window index.
package j4;

import java.util.ArrayList;
import java.util.List;

public class o2_2 {

    public final List<Object> uids;
    public final List<Long> durationsMs;
    public final int f;

    public o2_2( List<Object> uids, List<Long> durationsMs ) {
        this.uids = new ArrayList<>( uids );
        this.durationsMs = new ArrayList<>( durationsMs );
        this.f = uids.size();
    }

    public boolean s() {
        return f == 0;
    }

    public int c( boolean shuffleModeEnabled ) {
        return f == 0 ? -1 : 0;
    }
}
