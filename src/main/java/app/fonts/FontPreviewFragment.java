/*
 * Builds a preview that follows each input character with randomly chosen marks from three
 * CharTable groups: up, middle and down. Typing, moving the size bar or toggling any of the three
 * boxes calls refreshPreview. refreshPreview rebuilds the text, stores it in shownText and shows
 * it. The copy and share buttons hand shownText to TextShareHelper. An image acts as a backspace
 * on click and clears the input on long press. onAttach must run before onCreateView, because the
 * helper is built from the stored activity.
 */
package app.fonts;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.icu.text.BreakIterator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Random;

import app.ads.TextShareHelper;
import glyphs.CharTable;
import symbols.texting.cool.fonts.R;

public class FontPreviewFragment extends androidx.fragment.app.Fragment {
    public static final int DEFAULT_FLAG;

    static {
    	DEFAULT_FLAG = 0;
    }

    /**
     * Set in onAttach and passed to TextShareHelper in onCreateView.
     */
    public Activity activity;

    public CheckBox downwardsCheckBox;
    public EditText editText;
    public CheckBox middleCheckBox;
    public TextView previewText;
    /** The marked text the preview shows, which copy and share hand on. */
    public String shownText = "";
    /**
     * The progress plus two sets the mark level; see buildPreviewText.
     */
    public SeekBar sizeSeekBar;
    public CheckBox upwardsCheckBox;
    public ImageButton copyButton;
    public ImageButton shareButton;
    public ImageView backspaceView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException.
        this.activity = (Activity) context;
        SharedPreferences s = context.getSharedPreferences("font_rcloudapp", 0);
        s.edit();
    }
    

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.whatsfragment_glitch, container, false);
        this.editText = (EditText) root.findViewById(R.id.editText);
        this.backspaceView = (ImageView) root.findViewById(R.id.close33);
        this.previewText = (TextView) root.findViewById(R.id.preview_text);
        this.sizeSeekBar = (SeekBar) root.findViewById(R.id.seekBar);
        this.copyButton = (ImageButton) root.findViewById(R.id.copy);
        this.shareButton = (ImageButton) root.findViewById(R.id.share);
        this.upwardsCheckBox = (CheckBox) root.findViewById(R.id.upwards);
        this.middleCheckBox = (CheckBox) root.findViewById(R.id.middle);
        this.downwardsCheckBox = (CheckBox) root.findViewById(R.id.downwards);
        // Upwards and downwards start checked, while middle keeps whatever the layout sets.
        this.upwardsCheckBox.setChecked(true);
        this.downwardsCheckBox.setChecked(true);
        // A single helper is created per view and shared by the copy and share handlers.
        final TextShareHelper textShareHelper = new TextShareHelper(this.activity, 6);
        // Only afterTextChanged acts, so each finished edit rebuilds the preview once.
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                FontPreviewFragment.refreshPreview(FontPreviewFragment.this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // The fromUser flag is ignored, so changes made in code also rebuild the preview.
        this.sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                FontPreviewFragment.refreshPreview(FontPreviewFragment.this);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Copies the text as it stood at the last refresh. Before any refresh, this is the empty
        // string the field starts with.
        this.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int defaultFlag = FontPreviewFragment.DEFAULT_FLAG;
                textShareHelper.copyText(FontPreviewFragment.this.shownText);
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int defaultFlag = FontPreviewFragment.DEFAULT_FLAG;
                textShareHelper.shareText(FontPreviewFragment.this.shownText);
            }
        });
        // Each of the three boxes rebuilds the preview when toggled, so the mark groups change at
        // once.
        this.upwardsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                FontPreviewFragment.refreshPreview(FontPreviewFragment.this);
            }
        });
        this.middleCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                FontPreviewFragment.refreshPreview(FontPreviewFragment.this);
            }
        });
        this.downwardsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                FontPreviewFragment.refreshPreview(FontPreviewFragment.this);
            }
        });
        this.backspaceView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Removes the last whole character (a surrogate pair or an emoji sequence) only when
				// the text is not empty. Nothing happens on empty text.
				int t = FontPreviewFragment.this.editText.getText().length();
				 if (t > 0) {
                    // Example: for "ab" followed by a two-unit emoji, the length is 4 and
                    // preceding(4) gives 2, so units 2 and 3 are deleted together.
                    BreakIterator characters = BreakIterator.getCharacterInstance();
                    characters.setText(FontPreviewFragment.this.editText.getText().toString());
                    FontPreviewFragment.this.editText.getText().delete(characters.preceding(t), t);
                }
			}
		});
        this.backspaceView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				 // Returning false leaves the long press unconsumed. A click that follows then
				 // finds empty text and does nothing.
				 FontPreviewFragment.this.editText.getText().clear();
				
				return false;
			}
		});
        return root;
    }

    /**
     * Each call draws new random marks, so copy and share read shownText, the result on screen.
     * Empty input gives an empty string.
     */
    public final String buildPreviewText() {
        String editTextValue = this.editText.getText().toString();
        // Example: at progress 0 the level is 2, so nextInt(2) adds 0 or 1 marks per enabled
        // group. At progress 5 it adds 0 to 6.
        int level = sizeSeekBar.getProgress() + 2;

        // A disabled group gets 0 and skips nextInt below, because nextInt(0) would throw
        // IllegalArgumentException.
        int upwards = upwardsCheckBox.isChecked() ? level : 0;
        int middle = middleCheckBox.isChecked() ? level : 0;
        int downwards = downwardsCheckBox.isChecked() ? level : 0;

        StringBuilder previewText = new StringBuilder();
        // The generator is seeded with the current time, so two builds in the same millisecond
        // produce the same marks.
        Random random = new Random(System.currentTimeMillis());
        for (int i = 0; i < editTextValue.length(); i++) {
            char c = editTextValue.charAt(i);
            // combining characters already in the input are dropped
            if (!containsChar(CharTable.upMarks, c) && !containsChar(CharTable.downMarks, c) && !containsChar(CharTable.middleMarks, c)) {
                previewText.append(editTextValue.charAt(i));
                int upwardsCharacters = upwards > 0 ? random.nextInt(upwards) : 0;
                int downwardsCharacters = downwards > 0 ? random.nextInt(downwards) : 0;
                int middleCharacters = middle > 0 ? random.nextInt(middle) : 0;
                int j;
                // Marks follow their character in a fixed order: up, then down, then middle. For
                // example, "a" with 1 up, 0 down and 2 middle gives a, one up mark, then two
                // middle marks.
                for (j = 0; j < upwardsCharacters; j++) {
                    previewText.append(CharTable.upMarks[random.nextInt(CharTable.upMarks.length)]);
                }
                for (j = 0; j < downwardsCharacters; j++) {
                    previewText.append(CharTable.downMarks[random.nextInt(CharTable.downMarks.length)]);
                }
                for (j = 0; j < middleCharacters; j++) {
                    previewText.append(CharTable.middleMarks[random.nextInt(CharTable.middleMarks.length)]);
                }
            }
        }
        return previewText.toString();
    }

    /**
     * A linear scan, so each input character is checked against all three tables in turn.
     */
    private boolean containsChar(char[] charArray, char c) {
        for (char candidate : charArray) {
            if (c == candidate) {
                return true;
            }
        }
        return false;
    }

    /**
     * shownText is assigned before formatting, so copy and share get exactly the built string. The
     * screen shows it through the preview_text resource, which may add text around it. previewText
     * must already be bound, so this can run only after onCreateView.
     */
    public static void refreshPreview(FontPreviewFragment fragment) {
        fragment.previewText.setText(fragment.getResources().getString(R.string.preview_text, fragment.shownText = fragment.buildPreviewText()));
    }
}
