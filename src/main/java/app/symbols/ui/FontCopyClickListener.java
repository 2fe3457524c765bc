/*
 * Copies the text captured at bind time through the row's shared TextShareHelper when the copy
 * button is tapped.
 */
package app.symbols.ui;

import android.view.View;

import app.ads.TextShareHelper;

public class FontCopyClickListener implements View.OnClickListener {
    public final TextShareHelper helper;
    public final String text;

    public FontCopyClickListener(FontAdapter adapter, TextShareHelper helper, String text) {
        this.helper = helper;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        helper.copyText(text);
    }
}
