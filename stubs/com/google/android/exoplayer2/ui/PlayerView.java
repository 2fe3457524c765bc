// Stand-in for ExoPlayer's PlayerView: a plain FrameLayout that holds the player it shows.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import j4.x1_2;

public class PlayerView extends FrameLayout {

    public x1_2 player;

    public PlayerView( Context context, AttributeSet attrs ) {
        super( context, attrs );
    }

    public void setPlayer( x1_2 player ) {
        this.player = player;
    }
}
