package com.mitevan.gd.gbversion;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;

import app.fonts.BubbleFragment;
import app.fonts.EmojiSheetFragment;
import app.fonts.EmoticonFavoritesFragment;
import app.fonts.FontInputFragment;
import app.fonts.FontPreviewFragment;
import app.fonts.HomeTabsFragment;
import app.fonts.MessagesFragment;
import app.fonts.NumberStyleFragment;
import app.fonts.RecentFragment;
import app.fonts.RepeatFragment;
import app.fonts.SettingsFragment;
import fontstyle.HomeFinishListener;
import symbols.texting.cool.fonts.R;

/**
 * Shows the screen of one home card, chosen by the extra "Home" (the card's position), under a
 * toolbar titled with the card's title and a back arrow.
 */
public class HomeActivity extends AppCompatActivity {
    public static final int defaultPosition = 0;
    public static final int EMOTICONS = 3;

    public MaterialToolbar toolbar;
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        toolbar = (MaterialToolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        position = getIntent().getIntExtra("Home", defaultPosition);
        getSupportActionBar().setTitle(getResources().getStringArray(R.array.nav_drawer_labels)[position]);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new HomeFinishListener(this));
        showScreen(this, position);
    }

    /** The screen of each position, as the home cards and the fancy-text drawer number them. */
    public static Fragment screenFor(int position) {
        switch (position) {
            case 0: return new FontInputFragment();
            case 1: return new EmojiSheetFragment();
            case 2: return new RepeatFragment();
            case 4: return new FontPreviewFragment();
            case 5: return new NumberStyleFragment();
            case 6: return new EmoticonFavoritesFragment();
            case 7: return new HomeTabsFragment();
            case 8: return new RecentFragment();
            case 9: return new MessagesFragment();
            case 10: return new BubbleFragment();
            case 11: return new SettingsFragment();
            default: return null;
        }
    }

    /** Shows the screen of position in the activity's container; the emoticons open their own activity. */
    public static void showScreen(AppCompatActivity activity, int position) {
        if (position == EMOTICONS) {
            activity.startActivity(new Intent(activity, WhatsEmoticonGridActivitysds.class).putExtra("Home", position));
            return;
        }
        new BackStackRecord(activity.getSupportFragmentManager()).replace(R.id.container, screenFor(position)).commit();
    }
}
