// Stand-in for ExoPlayer's ExoPlayerImpl (obfuscated j4.p0). It decodes and renders nothing: it keeps the
// playlist (o, M), the playback info (j0) and a position that advances with its looper's clock, and tells its
// listeners of the timeline, the state (2 buffering, 3 ready, 4 ended) and playing.
// c = prepare, o0 = stop, i0 = release, u0 = verify the thread, Z = current window, j0(from, to) = remove items,
// e0/f0 = mask the timeline and position, s0 = update the playback info, Y = position in microseconds.
package j4;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import f6.h0_2;
import i5.w;

public final class p0_2 extends j4.e_2 implements r_2 {

    public final List<e_2> o = new ArrayList<>();
    public final boolean p = false;
    public final w.a_2 q = new w.a_2();
    public int H;
    public boolean G;
    public i5.p0_2 M = new i5.p0_2( 0 );
    public v1_2 j0 = new v1_2( new o2_2( Collections.emptyList(), Collections.emptyList() ), new w.b_2( new Object() ), 1 );
    public final x0_2 k;

    private final Looper looper;
    private final Handler handler;
    private final List<x1_2.d_2> listeners = new ArrayList<>();
    private final Runnable endTask = this::onEnded;
    private boolean playWhenReady;
    private boolean playing;
    private long positionMs;
    private long startedAt;

    public p0_2( r_2.b_2 builder, x1_2 wrappingPlayer ) {
        looper = builder.g != null ? builder.g : Looper.getMainLooper();
        handler = new Handler( looper );
        k = new x0_2( this, looper );
    }

    public void u0() {
        if ( Looper.myLooper() != looper ) {
            throw new IllegalStateException( "Player is accessed on the wrong thread" );
        }
    }

    public int Z() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return playing ? Math.min( SystemClock.uptimeMillis() - startedAt, a0() ) : positionMs;
    }

    @Override
    public long a0() {
        return j0.a.s() ? h0_2.TIME_UNSET : j0.a.durationsMs.get( Z() );
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void z( x1_2.d_2 listener ) {
        listeners.add( listener );
    }

    public void j0( int fromIndex, int toIndex ) {
        o.subList( fromIndex, toIndex ).clear();
        M = new i5.p0_2( M.length - ( toIndex - fromIndex ) );
    }

    public v1_2 e0( v1_2 playbackInfo, o2_2 timeline, Pair<Object, Long> periodPosition ) {
        Object uid = periodPosition.first != null ? periodPosition.first : playbackInfo.b.a;
        return new v1_2( timeline, new w.b_2( uid ), playbackInfo.e );
    }

    public Pair<Object, Long> f0( o2_2 timeline, int windowIndex, long positionMs ) {
        Object uid = timeline.s() || windowIndex < 0 ? null : timeline.uids.get( windowIndex );
        return Pair.create( uid, positionMs );
    }

    public long Y( v1_2 playbackInfo ) {
        return playbackInfo.a.s() ? 0 : h0_2.M( getCurrentPosition() );
    }

    public void s0( v1_2 playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason, boolean seekProcessed,
                    boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs, int ignored ) {
        v1_2 old = j0;
        x1_2.e_2 oldPosition = new x1_2.e_2( Z(), getCurrentPosition() );
        j0 = playbackInfo;
        if ( old.a != playbackInfo.a ) {
            positionMs = 0;
            startedAt = SystemClock.uptimeMillis();
            for ( x1_2.d_2 listener : new ArrayList<>( listeners ) ) {
                listener.i0( playbackInfo.a, timelineChangeReason );
            }
        }
        if ( positionDiscontinuity ) {
            for ( x1_2.d_2 listener : new ArrayList<>( listeners ) ) {
                listener.c0( oldPosition, new x1_2.e_2( Z(), getCurrentPosition() ), discontinuityReason );
            }
        }
        if ( old.e != playbackInfo.e ) {
            for ( x1_2.d_2 listener : new ArrayList<>( listeners ) ) {
                listener.P( playbackInfo.e );
            }
        }
        updatePlaying();
    }

    /** prepare: buffering until the internal player has the playlist, then ready (or ended when empty). */
    public void c() {
        u0();
        if ( j0.e == 1 ) {
            setState( 2 );
            k.h.j( 0, null ).b();
        }
    }

    void onPrepared( boolean hasMedia ) {
        if ( j0.e == 2 ) {
            setState( hasMedia ? 3 : 4 );
        }
    }

    @Override
    public void setPlayWhenReady( boolean playWhenReady ) {
        u0();
        this.playWhenReady = playWhenReady;
        updatePlaying();
    }

    public void o0() {
        u0();
        if ( j0.e != 1 ) {
            setState( 1 );
        }
    }

    public void i0() {
        o0();
        handler.removeCallbacksAndMessages( null );
        k.h.handler.removeCallbacksAndMessages( null );
        listeners.clear();
    }

    private void setState( int state ) {
        s0( j0.e( state ), 0, 0, false, false, 0, 0, -1 );
    }

    private void updatePlaying() {
        boolean nowPlaying = playWhenReady && j0.e == 3;
        if ( nowPlaying == playing ) {
            return;
        }
        if ( nowPlaying ) {
            startedAt = SystemClock.uptimeMillis() - positionMs;
            handler.postDelayed( endTask, a0() - positionMs );
        } else {
            positionMs = getCurrentPosition();
            handler.removeCallbacks( endTask );
        }
        playing = nowPlaying;
        for ( x1_2.d_2 listener : new ArrayList<>( listeners ) ) {
            listener.p0( nowPlaying );
        }
    }

    private void onEnded() {
        positionMs = a0();
        setState( 4 );
    }

    /** A playlist entry: the holder's uid and its timeline. */
    public static final class e_2 {
        public final Object uid;
        public final o2_2 timeline;

        public e_2( Object uid, o2_2 timeline ) {
            this.uid = uid;
            this.timeline = timeline;
        }
    }
}
