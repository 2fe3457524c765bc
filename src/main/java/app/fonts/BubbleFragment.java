/*
 * Keeps a live preview. Each edit re-renders the whole text through SymbolCatalog.renderAll and
 * swaps the adapter's items wholesale, with "Fancy Text" shown while the input is empty. The
 * fragment is its own TextWatcher, and only onTextChanged does work. onCreateView calls it once by
 * hand so the list is filled before any typing.
 */
package app.fonts;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.symbols.ui.FloatingStyleAdapter;
import fontstyle.SymbolCatalog;
import symbols.texting.cool.fonts.R;

/** The floating bubble's screen: an input and its text in every catalog style, each with copy. */
public class BubbleFragment extends Fragment implements TextWatcher {
    public EditText input;
    public FloatingStyleAdapter adapter;
    public SymbolCatalog catalog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_bubble, container, false);
        // catalog and adapter must exist before the manual onTextChanged call below, which uses
        // both.
        catalog = new SymbolCatalog(requireContext());
        adapter = new FloatingStyleAdapter(requireContext());
        RecyclerView list = root.findViewById(R.id.bubble_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        input = root.findViewById(R.id.bubble_input);
        input.addTextChangedListener(this);
        // The arguments are ignored. This fills the list from the input's current text, which is
        // empty here, so "Fancy Text" is shown.
        onTextChanged("", 0, 0, 0);
        return root;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the EditText rather than s, so the direct call with dummy arguments behaves the
        // same as a real edit.
        String text = input.getText().toString();
        adapter.items.clear();
        adapter.items.addAll(catalog.renderAll(text.isEmpty() ? "Fancy Text" : text));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
