/*
 * Builds toasts through Toast.makeText. Each method returns the toast without showing it, so the
 * caller must call show() on the result.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

/** Toasts with the given text and length (Toast.LENGTH_SHORT or LENGTH_LONG). */
public class ToastMaker {
    public static Toast error(Context context, String text, int length) {
        return Toast.makeText(context, text, length);
    }

    public static Toast success(Context context, String text, int length, boolean withIcon) {
        return Toast.makeText(context, text, length);
    }

    public static Toast makeToast(Context context, String text, int length, boolean withIcon) {
        return Toast.makeText(context, text, length);
    }
}
