package androidx.appcompat.app;

import android.content.DialogInterface;

/** Stand-in for the appcompat library's AlertController; only its parameter holder is used. */
public class AlertController {
    /** Dialog parameters: f title, g/h positive text and listener, i/j negative text and listener. */
    public static class b_2 {
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence message;
    }
}
