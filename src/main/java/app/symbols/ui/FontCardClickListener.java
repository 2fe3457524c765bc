/*
 * Saves the text captured at bind time as a recent entry through a new KeyboardUtils, using the
 * FontAdapter's context, when the row's click area is tapped.
 */
package app.symbols.ui;

import android.view.View;

import utils.KeyboardUtils;

public class FontCardClickListener implements View.OnClickListener {
    public final FontAdapter adapter;
    public final String text;

    public FontCardClickListener(FontAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils keyboardUtils = new KeyboardUtils();
        keyboardUtils.saveRecent(adapter.context, text);
    }
}
