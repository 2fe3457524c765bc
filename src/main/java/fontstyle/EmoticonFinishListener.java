package fontstyle;

import android.app.Activity;
import android.view.View;

import com.mitevan.gd.gbversion.WhatsEmoticonGridActivitysds;

public final class EmoticonFinishListener implements View.OnClickListener {
    public final WhatsEmoticonGridActivitysds activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int position = WhatsEmoticonGridActivitysds.defaultPosition;

        // Plays the exit transition if one is set, then finishes the activity.
        activity.finishAfterTransition();
    }

    public EmoticonFinishListener(WhatsEmoticonGridActivitysds activity) {
        this.activity = activity;
    }
}
