/*
 * Shows a forced update screen. It reads the new version from the launching intent and displays
 * it, and hides the later button. The update button opens the URL held under the newappurl remote
 * config key.
 */
package fontstyle;

import util.StringHelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import symbols.texting.cool.fonts.R;

import ui.BaseActivity;

public class AppUpdaterActivity extends BaseActivity {
    public static RemoteConfig updater;

    public TextView dateText;
    public TextView versionText;
    public TextView whatsNewText;
    public TextView forceUpdateNote;
    public Button laterButton;
    public Button updateButton;
    public String newVersion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.whatsactivity_app_updater);
        // Replaces the shared static updater on every onCreate, so the click handler below reads
        // from this activity's config.
        updater = new RemoteConfig(this);

        // Null when the launching intent carries no newversion extra.
        newVersion = getIntent().getStringExtra("newversion");

        dateText = findViewById(R.id.date);
        versionText = findViewById(R.id.version);
        whatsNewText = findViewById(R.id.whatsnew);
        forceUpdateNote = findViewById(R.id.forceUpdateNote);
        laterButton = findViewById(R.id.laterButton);
        updateButton = findViewById(R.id.updateButton);

        dateText.setText(null);
        versionText.setText(StringHelper.newBuilder("New Version: v").append(newVersion).toString());
        whatsNewText.setText(null);
        // With the later button hidden and the force-update note shown, update is the only action
        // left on screen.
        laterButton.setVisibility(View.GONE);
        forceUpdateNote.setVisibility(View.VISIBLE);

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent updatelink = new Intent(Intent.ACTION_VIEW, Uri.parse(updater.getString("newappurl")));
                startActivity(updatelink);
            }
        });
    }
}
