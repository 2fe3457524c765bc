/*
 * Previews a sample string of digits across the number styles and character sets from FontSets,
 * with an input field watched by NumberInputWatcher. A clear button trims one unit per tap or
 * empties the field on a long press.
 */
package app.fonts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import styles.FontSets;
import symbols.texting.cool.fonts.R;
import app.symbols.ui.FontPreviewAdapter;
import util.NumberInputWatcher;

public class NumberStyleFragment extends Fragment {

    public Context con;
    /**
     * Static sample text handed to the adapter at construction.
     */
    public static String number = "0123456789";
    public RecyclerView mRecyclerView;


    /**
     * Static, so the adapter built by the latest onCreateView is reachable without a reference to
     * this fragment.
     */
    public static FontPreviewAdapter numberAdapter;
    public EditText numberInput;
    public ImageView clear;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        con = context;


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.whatsfragment_number_style, container, false);

        numberInput = (EditText) inflate.findViewById(R.id.inputtext_stylish);
        mRecyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(con));

        numberAdapter = new FontPreviewAdapter(con, FontSets.numberStyles, FontSets.numberCharSets, number, 1);
        mRecyclerView.setAdapter(numberAdapter);

        // The watcher is built with no reference to this fragment or its views.
        numberInput.addTextChangedListener(new NumberInputWatcher());

        clear = (ImageView) inflate.findViewById(R.id.closebtn);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the font input screen, this removes one UTF-16 unit rather than a whole
                // character; for "123", delete(2, 3) leaves "12".
                int length = numberInput.getText().length();
                if (length > 0) {
                    numberInput.getText().delete(length - 1, length);
                }
            }
        });

        clear.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                numberInput.getText().clear();
                // Returning false leaves the long press unconsumed; the field is empty by then, so
                // a following tap does nothing.
                return false;
            }
        });

        return inflate;
    }
}
