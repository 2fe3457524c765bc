/*
 * Loads the saved recent texts once, when the view is created, and hands them to
 * TextHistoryAdapter. The empty note is set from that same list, so neither the list nor the note
 * changes until the view is rebuilt.
 */
package app.fonts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.symbols.ui.TextHistoryAdapter;
import models.TextHistoryItem;
import symbols.texting.cool.fonts.R;
import utils.KeyboardUtils;

/** The recent texts that the lists saved (KeyboardUtils.saveRecent); an empty note when there are none. */
public class RecentFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_recent, container, false);
        List<TextHistoryItem> items = KeyboardUtils.loadRecent(requireContext());
        RecyclerView list = root.findViewById(R.id.recent_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new TextHistoryAdapter(items, getActivity()));
        // The note is VISIBLE only for a zero-length list; otherwise it is GONE, so it takes no
        // room beside the list.
        root.findViewById(R.id.recent_empty).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        return root;
    }
}
