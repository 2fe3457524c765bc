package androidx.appcompat.app;

import android.content.DialogInterface;

/** Stand-in for the appcompat library's AlertController; only its parameter holder is used. */
public class AlertController {
    /** Dialog parameters: title, positive and negative button texts and listeners, message. */
    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence mMessage;
    }
}
