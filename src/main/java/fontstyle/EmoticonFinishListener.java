/*
 * Click listener that ends the given emoticon grid activity with finishAfterTransition, so the
 * activity's exit transition runs before it closes.
 */
package fontstyle;

import android.view.View;

import com.mitevan.gd.gbversion.WhatsEmoticonGridActivitysds;

public final class EmoticonFinishListener implements View.OnClickListener {
    public final WhatsEmoticonGridActivitysds activity;

    @Override
    public final void onClick(View view) {
        this.activity.finishAfterTransition();
    }

    public EmoticonFinishListener(WhatsEmoticonGridActivitysds activity) {
        this.activity = activity;
    }
}
