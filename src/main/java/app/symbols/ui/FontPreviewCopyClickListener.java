/*
 * Copies the text captured at bind time through the TextShareHelper passed in when the copy
 * control is tapped.
 */
package app.symbols.ui;

import android.view.View;

import app.ads.TextShareHelper;

public class FontPreviewCopyClickListener implements View.OnClickListener {
    public final TextShareHelper helper;
    public final String text;

    public FontPreviewCopyClickListener(FontPreviewAdapter adapter, TextShareHelper helper, String text) {
        this.helper = helper;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        helper.copyText(text);
    }
}
