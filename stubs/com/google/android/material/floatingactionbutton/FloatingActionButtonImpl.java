package com.google.android.material.floatingactionbutton;

import android.view.View;

import app.fab.FabRotationListener;

/**
 * Stand-in for the material library's FAB implementation: keeps the last rotation seen by its
 * pre-draw listener (FabRotationListener) and counts the updates that rotation triggered.
 */
public class FloatingActionButtonImpl {
    public final View view;
    public float rotation;
    public int rotationUpdates;

    public FloatingActionButtonImpl(View view) {
        this.view = view;
        rotation = view.getRotation();
        view.getViewTreeObserver().addOnPreDrawListener(new FabRotationListener(this));
    }

    public void updateFromViewRotation() {
        rotationUpdates++;
    }
}
