/*
 * Shares the history text captured at bind time through the row's shared TextShareHelper when the
 * share button is tapped.
 */
package app.symbols.ui;

import android.view.View;

import app.ads.TextShareHelper;

public class TextShareClickListener implements View.OnClickListener {
    public final TextShareHelper helper;
    public final String text;

    public TextShareClickListener(TextHistoryAdapter adapter, TextShareHelper helper, String text) {
        this.helper = helper;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        helper.shareText(text);
    }
}
