// Stand-in for ExoPlayer's SystemHandlerWrapper (obfuscated f6.c0): j obtains a message, b_2.b sends it.
package f6;

import android.os.Handler;
import android.os.Message;

public final class c0_2 {

    public final Handler handler;

    public c0_2( Handler handler ) {
        this.handler = handler;
    }

    public b_2 j( int what, Object obj ) {
        return new b_2( handler.obtainMessage( what, obj ) );
    }

    public static final class b_2 {
        public final Message message;

        public b_2( Message message ) {
            this.message = message;
        }

        public void b() {
            message.sendToTarget();
        }
    }
}
