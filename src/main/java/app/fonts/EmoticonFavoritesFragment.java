/*
 * Shows the saved emoticon favourites in a vertical list, or a no-favourites message when there
 * are none. The Context stored in onAttach is what the store load and the adapter receive, so
 * onCreateView relies on onAttach having run first, which the fragment lifecycle ensures.
 */
package app.fonts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import models.EmoticonItem;
import symbols.texting.cool.fonts.R;
import app.symbols.ui.FavouriteAdapter;
import utils.EmoticonStore;

public class EmoticonFavoritesFragment extends Fragment {

    public EmoticonStore emoticonStore;
    public List<EmoticonItem> data2;

    public RecyclerView mRecyclerView;
    public Context context;
    public TextView nofav;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        View inflate = layoutInflater.inflate(R.layout.whatsactivity_emoticons, viewGroup, false);

        emoticonStore = new EmoticonStore();
        nofav = (TextView) inflate.findViewById(R.id.nofavtext);
        MaterialToolbar materialToolbar = (MaterialToolbar) inflate.findViewById(R.id.toolbar);
        // A new store is made on each view creation, so the list holds whatever load returns at
        // that moment.
        data2 = emoticonStore.load(context);
        mRecyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // With a null result no adapter is set and the list stays empty.
        if (data2 != null) {
            mRecyclerView.setAdapter(new FavouriteAdapter(context, data2));
        }

        // Null and size zero both show the message; when items are present the message keeps the
        // visibility the layout gives it.
        if (data2 == null) {
            nofav.setVisibility(View.VISIBLE);
        } else if (data2.size() == 0) {
            nofav.setVisibility(View.VISIBLE);
        }

        return inflate;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


}
