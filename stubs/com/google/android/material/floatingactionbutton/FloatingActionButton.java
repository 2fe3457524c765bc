package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** Stand-in for the material library's FloatingActionButton: an ImageButton whose impl follows its rotation. */
public class FloatingActionButton extends ImageButton {
    public final FloatingActionButtonImpl impl;

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        impl = new FloatingActionButtonImpl(this);
    }
}
