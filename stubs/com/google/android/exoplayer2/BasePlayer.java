// Stand-in for ExoPlayer's BasePlayer.
package com.google.android.exoplayer2;

public abstract class BasePlayer implements Player {

    @Override
    public final void play() {
        setPlayWhenReady( true );
    }

    public abstract void setPlayWhenReady( boolean playWhenReady );
}
