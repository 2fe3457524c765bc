// Stand-in for ExoPlayer's MediaSource (obfuscated i5.w): one media item with its one-window timeline.
// It decodes nothing: every item plays as a silent clip of CLIP_MS.
package i5;

import java.util.Collections;

import j4.i1_2;
import j4.o2_2;

public class w {

    public static final long CLIP_MS = 5000;

    public final i1_2 item;
    public final o2_2 o;

    public w( i1_2 item ) {
        this.item = item;
        this.o = new o2_2( Collections.singletonList( new Object() ), Collections.singletonList( CLIP_MS ) );
    }

    /** The media source factory. */
    public static class a_2 {
        public w a( i1_2 item ) {
            return new w( item );
        }
    }

    /** The media period id: a is the period's uid. */
    public static final class b_2 {
        public final Object a;

        public b_2( Object a ) {
            this.a = a;
        }
    }
}
