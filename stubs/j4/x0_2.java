// Stand-in for ExoPlayer's ExoPlayerImplInternal (obfuscated j4.x0): takes the playlist (message 17) and
// prepares it (message 0) on the player's looper through its handler h.
package j4;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import f6.c0_2;

public final class x0_2 implements Handler.Callback {

    public final c0_2 h;
    public final List<r1_2.c_2> sources = new ArrayList<>();
    private final p0_2 player;

    public x0_2( p0_2 player, Looper looper ) {
        this.player = player;
        this.h = new c0_2( new Handler( looper, this ) );
    }

    @Override
    public boolean handleMessage( Message message ) {
        if ( message.what == 17 ) {
            sources.clear();
            sources.addAll( ( (a_2) message.obj ).sources );
            return true;
        }
        if ( message.what == 0 ) {
            player.onPrepared( !sources.isEmpty() );
            return true;
        }
        return false;
    }

    /** The set-media-sources message. */
    public static final class a_2 {
        public final List<r1_2.c_2> sources;
        public final i5.p0_2 shuffleOrder;
        public final int windowIndex;
        public final long positionUs;

        public a_2( List<r1_2.c_2> sources, i5.p0_2 shuffleOrder, int windowIndex, long positionUs, Object unused ) {
            this.sources = new ArrayList<>( sources );
            this.shuffleOrder = shuffleOrder;
            this.windowIndex = windowIndex;
            this.positionUs = positionUs;
        }
    }
}
