/*
 * Pairs every entry of font_names with the same font_sample string and shows the pairs through
 * FontListAdapter.
 */
package app.fonts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import fontstyle.BracketPair;
import symbols.texting.cool.fonts.R;

/** The "Fonts" tab: each font the app names (font_names) with the sample text. */
public class FontListFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast needs fragment_font_list's root to be a ListView; that list is returned as the
        // fragment's whole view.
        ListView list = (ListView) inflater.inflate(R.layout.fragment_font_list, container, false);
        ArrayList<BracketPair> fonts = new ArrayList<>();
        for (String name : getResources().getStringArray(R.array.font_names)) {
            fonts.add(new BracketPair(name, getResources().getString(R.string.font_sample)));
        }
        list.setAdapter(new FontListAdapter(requireContext(), fonts));
        return list;
    }
}
