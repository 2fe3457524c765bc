/*
 * Forwards each click to the stored settings fragment by calling its openPlayStore method,
 * ignoring the clicked view.
 */
package app.fonts;

import android.view.View;

public class ViewerClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public ViewerClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openPlayStore();
    }
}
