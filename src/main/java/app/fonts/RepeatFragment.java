/*
 * Builds a preview by repeating the typed text a parsed number of times, each copy optionally
 * followed by a new line, and lets the user copy or share that preview. onAttach stores the
 * activity before onCreateView runs, and the views found there are held in fields that the
 * anonymous listeners read. One build listener serves both the switch and the generate button, so
 * both paths check the input and rebuild the same way. A backspace button deletes one whole
 * character per click and clears the input on a long press.
 */
package app.fonts;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.icu.text.BreakIterator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import app.ads.TextShareHelper;
import symbols.texting.cool.fonts.R;
import toast.ToastMaker;

/**
 * Repeats the input text a chosen number of times. The result is built when the new-line switch
 * is toggled or the generate button is pressed.
 */
public class RepeatFragment extends Fragment {
    public EditText inputText;
    public EditText countText;
    public SwitchCompat newLineSwitch;
    public TextView previewText;
    public ImageView backspaceButton;
    public Activity activity;
    /**
     * Kept between builds, so a build with an empty or unparsable count shows the last result
     * again.
     */
    public String repeatedText = "";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; the cast throws otherwise. The activity is used
        // later for toasts and the share helper.
        this.activity = (Activity) context;

        SharedPreferences mPrefs = context.getSharedPreferences("font_rcloudapp", Context.MODE_PRIVATE);
        SharedPreferences.Editor mPrefsEditor = mPrefs.edit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.whatsfragment_repeat, container, false);

        backspaceButton = rootView.findViewById(R.id.close22);

        inputText = rootView.findViewById(R.id.editText);
        countText = rootView.findViewById(R.id.number);

        newLineSwitch = rootView.findViewById(R.id.nLine);

        previewText = rootView.findViewById(R.id.preview_text);

        ImageButton copyButton = rootView.findViewById(R.id.copy);
        ImageButton shareButton = rootView.findViewById(R.id.share);
        Button generateButton = rootView.findViewById(R.id.button);

        TextShareHelper textShareHelper = new TextShareHelper(activity, 6);


        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the preview as shown, which may come from an earlier build if the input
                // has changed since.
                String message = previewText.getText().toString();
                textShareHelper.copyText(message);
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = previewText.getText().toString();
                textShareHelper.shareText(message);
            }
        });

        // Toggling the switch, or the generate button below, rebuilds the repeated text from the
        // input and the count
        CompoundButton.OnCheckedChangeListener buildListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String string = inputText.getText().toString();
                String noTimeInString = countText.getText().toString();

                // Whitespace-only input counts as empty: it shows a toast and leaves the preview
                // and repeatedText unchanged.
                if (inputText.getText().toString().trim().isEmpty() || string.isEmpty()) {
                    ToastMaker.makeToast(activity, activity.getString(R.string.toast), 1, true).show();
                    return;
                }

                // An empty count skips the rebuild, but the preview is still set below to the
                // previous repeatedText.
                if (!noTimeInString.equals("")) {
                    int noOfTime;
                    try {
                        // Negative numbers parse, and the loop then runs zero times, so a count of
                        // 0 or -2 gives an empty preview.
                        noOfTime = Integer.parseInt(countText.getText().toString());
                    } catch (NumberFormatException e) {
                        // A count too long for an int keeps the previous result, as an empty one
                        // does.
                        return;
                    }
                    repeatedText = "";
                    // For input "ab" and count 3, the switch on gives "ab\nab\nab\n" with a
                    // trailing new line, and off gives "ababab".
                    for (int i = 0; i < noOfTime; i++) {
                        if (newLineSwitch.isChecked())
                            repeatedText += string + "\n";
                        else
                            repeatedText += string;
                    }
                }
                previewText.setText(repeatedText);
            }
        };
        // This fires only when the switch actually changes state, which is why the generate button
        // calls the same listener directly.
        newLineSwitch.setOnCheckedChangeListener(buildListener);

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the repeated text as the switch listener does, with the switch as it is.
                buildListener.onCheckedChanged(newLineSwitch, newLineSwitch.isChecked());
            }
        });

        backspaceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the last whole character (a surrogate pair or an emoji sequence) from the
                // end and does nothing on empty input.
                int end = inputText.getText().length();
                if (end > 0) {
                    // preceding(end) returns the start of the last grapheme cluster. For "a"
                    // followed by a thumbs-up with a skin tone (length 5), it returns 1, so all
                    // four trailing chars go.
                    BreakIterator characters = BreakIterator.getCharacterInstance();
                    // The iterator reads a snapshot string, whose indices match the editable text
                    // because nothing changes it between these lines.
                    characters.setText(inputText.getText().toString());
                    inputText.getText().delete(characters.preceding(end), end);
                }
            }
        });

        backspaceButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                inputText.getText().clear();
                // Returning false leaves the long press unconsumed, so the click listener may also
                // run on release; on the now-empty input it does nothing.
                return false;
            }
        });


        return rootView;
    }
}
