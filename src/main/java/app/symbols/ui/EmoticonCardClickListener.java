/*
 * Saves the emoticon text captured at bind time as a recent entry through KeyboardUtils, using the
 * adapter's activity, when a row's card is tapped.
 */
package app.symbols.ui;

import android.view.View;

import utils.KeyboardUtils;

public class EmoticonCardClickListener implements View.OnClickListener {
    public final EmoticonAdapter adapter;
    public final String text;

    public EmoticonCardClickListener(EmoticonAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // A new KeyboardUtils is created on each tap.
        KeyboardUtils keyboardUtils = new KeyboardUtils();
        keyboardUtils.saveRecent(adapter.activity, text);
    }
}
