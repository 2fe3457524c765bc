// Stand-in for ExoPlayer's SystemHandlerWrapper: obtainMessage gives a SystemMessage to send.
package com.google.android.exoplayer2.util;

import android.os.Handler;
import android.os.Message;

public final class SystemHandlerWrapper {

    public final Handler handler;

    public SystemHandlerWrapper( Handler handler ) {
        this.handler = handler;
    }

    /**
     * Makes a new SystemMessage on every call, whereas ExoPlayer pools them and recycles each
     * after sending.
     */
    public SystemMessage obtainMessage( int what, Object obj ) {
        return new SystemMessage( handler.obtainMessage( what, obj ) );
    }

    public static final class SystemMessage {
        public final Message message;

        public SystemMessage( Message message ) {
            this.message = message;
        }

        public void sendToTarget() {
            message.sendToTarget();
        }
    }
}
