/*
 * Both actions run against the single Context held from construction. Copying replaces the
 * clipboard's primary clip, and sharing lets the user pick the receiving app.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/** Copies a text to the clipboard (with a toast) or shares it through an ACTION_SEND chooser. */
public class TextShareHelper {
    private final Context context;

    /**
     * The int argument is not stored; only the context is kept.
     */
    public TextShareHelper(Context context, int unused) {
        this.context = context;
    }

    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is the clip's label; the new clip replaces whatever clip the clipboard held
        // before.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    public void shareText(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser asks the user each time instead of letting a default ACTION_SEND handler
        // take the text.
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
