// Stand-in for ExoPlayer's ExoPlayer interface and its Builder.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Looper;

public interface ExoPlayer extends Player {

    final class Builder {
        public final Context context;
        public Looper looper;
        public boolean buildCalled;

        public Builder( Context context ) {
            this.context = context;
        }
    }
}
