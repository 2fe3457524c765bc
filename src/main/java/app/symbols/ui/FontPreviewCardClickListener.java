/*
 * Saves the captured text as a recent entry through a new KeyboardUtils, using the context of the
 * FontPreviewAdapter it was built with, when the card is tapped.
 */
package app.symbols.ui;

import android.view.View;

import utils.KeyboardUtils;

public class FontPreviewCardClickListener implements View.OnClickListener {
    public final FontPreviewAdapter adapter;
    public final String text;

    public FontPreviewCardClickListener(FontPreviewAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        KeyboardUtils keyboardUtils = new KeyboardUtils();
        keyboardUtils.saveRecent(adapter.context, text);
    }
}
