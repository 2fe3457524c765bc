/*
 * Turns what the user types into a list of styled renderings and keeps the typed text across
 * pauses. Each text change runs onTextChanged, which asks the SymbolCatalog to render the current
 * text, or a placeholder when it is empty, and swaps the results into the FontAdapter's item list.
 * The text is written to the "MyPre" preferences under "FontFragment1" in onPause and read back in
 * onCreateView. The clear button trims or empties the field, which in turn triggers a re-render.
 */
package app.fonts;

import android.content.Context;
import android.content.SharedPreferences;
import android.icu.text.BreakIterator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import fontstyle.SymbolCatalog;
import symbols.texting.cool.fonts.R;
import app.symbols.ui.FontAdapter;
import utils.KeyboardUtils;

public class FontInputFragment extends Fragment implements TextWatcher {

    public Context con;
    public SharedPreferences myPreferences;
    public SharedPreferences.Editor staticsEditor;
    public RecyclerView fontList;
    public FontAdapter adapter;
    public EditText inputText;
    public ImageView clear;
    public SymbolCatalog stylist;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        con = context;

        SharedPreferences font_rcloudapp = context.getSharedPreferences("font_rcloudapp", Context.MODE_PRIVATE);
        font_rcloudapp.edit();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.whatsfragment_font, viewGroup, false);
        stylist = new SymbolCatalog(con);

        clear = (ImageView) inflate.findViewById(R.id.closebtn);

        ImageView symbols = (ImageView) inflate.findViewById(R.id.symbols);

        symbols.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.toogle(con, inputText);

            }
        });

        fontList = (RecyclerView) inflate.findViewById(R.id.recycle_view_FF);
        fontList.setLayoutManager(new LinearLayoutManager(con));

        inputText = (EditText) inflate.findViewById(R.id.edit_text_FF);
        fontList.setHasFixedSize(true);

        adapter = new FontAdapter(con);
        fontList.setAdapter(adapter);

        // The watcher is registered before the saved text is restored below, so setText goes
        // through onTextChanged and fills the list.
        inputText.addTextChangedListener(this);

        // Mode 0 is Context.MODE_PRIVATE, the same file and mode onPause writes to.
        myPreferences = con.getSharedPreferences("MyPre", 0);
        staticsEditor = myPreferences.edit();
        staticsEditor.apply();

        String previousinput = myPreferences.getString("FontFragment1", "");
        inputText.setText(previousinput);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap removes only the last whole character (a surrogate pair or an emoji
                // sequence), and does nothing on an empty field.
                int length = inputText.getText().length();
                if (length > 0) {
                    // preceding(length) gives the start of the last character cluster; for "a"
                    // followed by an emoji made of a surrogate pair, length is 3 and preceding
                    // returns 1, so delete(1, 3) removes both code units together.
                    BreakIterator characters = BreakIterator.getCharacterInstance();
                    characters.setText(inputText.getText().toString());
                    inputText.getText().delete(characters.preceding(length), length);
                }
            }
        });

        clear.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                inputText.getText().clear();
                // Returning false leaves the long press unconsumed; the field is already empty, so
                // the tap handler's length check makes any follow-up tap a no-op.
                return false;
            }
        });

        return inflate;
    }

    @Override
    public void onPause() {
        myPreferences = con.getSharedPreferences("MyPre", Context.MODE_PRIVATE);
        staticsEditor = myPreferences.edit();
        staticsEditor.apply();
        // Persists the current text so onCreateView can restore it the next time the view is
        // built.
        staticsEditor.putString("FontFragment1", inputText.getText().toString()).apply();

        // Setting mCalled takes the place of calling super.onPause(), which the Fragment base
        // class checks for after this method returns.
        mCalled = true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String input = inputText.getText().toString();
        // An empty field still gets a preview, rendered from the sample "Fancy Text".
        if (input.isEmpty()) {
            input = "Fancy Text";
        }
        ArrayList<String> styled = stylist.renderAll(input);
        // The adapter's own list is refilled in place, and notifyDataSetChanged redraws every row
        // because no per-item change is reported.
        adapter.items.clear();
        adapter.items.addAll(styled);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
