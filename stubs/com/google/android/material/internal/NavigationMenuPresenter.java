package com.google.android.material.internal;

/** Stand-in for the material library's NavigationMenuPresenter: the flag and top-padding update NavigationView's insets use. */
public class NavigationMenuPresenter {
    public boolean isBehindStatusBar;
    public int topPaddingUpdates;

    public void updateTopPadding() {
        topPaddingUpdates++;
    }
}
