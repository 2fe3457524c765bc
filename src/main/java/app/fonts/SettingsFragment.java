/*
 * Wires two rows. The rate row gets a ViewerClickListener built with this fragment, and the about
 * row calls showAbout. showAbout reads the version name and fills dialog_about's text with the app
 * name and that version. Its close button gets a DismissClickListener holding the fragment and the
 * dialog.
 */
package app.fonts;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import symbols.texting.cool.fonts.R;

/** Settings: "Rate this app" opens the app's store page, "About" the app's name and version. */
public class SettingsFragment extends Fragment {
    /**
     * The dialog from the latest showAbout call; each call replaces it with a new Dialog.
     */
    public Dialog aboutDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_settings, container, false);
        root.findViewById(R.id.rate_row).setOnClickListener(new ViewerClickListener(this));
        root.findViewById(R.id.about_row).setOnClickListener(v -> showAbout());
        return root;
    }

    /** The app's store page: the market app first, the store's web page when no app takes it. */
    public void openPlayStore() {
        String id = requireContext().getPackageName();
        try {
            // A market: URI opens only if an installed app handles it. Otherwise
            // ActivityNotFoundException sends control to the https store page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    public void showAbout() {
        Context context = requireContext();
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The checked exception must be caught; "?" then fills the version slot of about_text.
            version = "?";
        }
        aboutDialog = new Dialog(context);
        aboutDialog.setContentView(R.layout.dialog_about);
        ((TextView) aboutDialog.findViewById(R.id.about_text)).setText(context.getString(R.string.about_text, context.getString(R.string.app_name), version));
        aboutDialog.findViewById(R.id.about_close).setOnClickListener(new DismissClickListener(this, aboutDialog));
        aboutDialog.show();
    }
}
