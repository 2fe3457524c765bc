// Stand-in for ExoPlayer's PlaybackInfo (obfuscated j4.v1): a timeline, b period id, e state (1 idle, 2 buffering,
// 3 ready, 4 ended); e(state) copies with a new state.
package j4;

import i5.w;

public final class v1_2 {

    public final o2_2 a;
    public final w.b_2 b;
    public final int e;

    public v1_2( o2_2 a, w.b_2 b, int e ) {
        this.a = a;
        this.b = b;
        this.e = e;
    }

    public v1_2 e( int state ) {
        return new v1_2( a, b, state );
    }
}
