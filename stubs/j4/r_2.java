// Stand-in for ExoPlayer's ExoPlayer interface (obfuscated j4.r) and its Builder (b_2: g = looper, r = build called).
package j4;

import android.content.Context;
import android.os.Looper;

public interface r_2 extends x1_2 {

    final class b_2 {
        public final Context context;
        public Looper g;
        public boolean r;

        public b_2( Context context ) {
            this.context = context;
        }
    }
}
