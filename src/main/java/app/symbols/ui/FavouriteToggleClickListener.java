package app.symbols.ui;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import symbols.texting.cool.fonts.R;

import utils.EmoticonStore;

import models.EmoticonItem;

/**
 * Favourite toggle on the favourites screen. Adding saves the item again. Removing also takes the
 * row out of the adapter's own items list.
 */
public class FavouriteToggleClickListener implements View.OnClickListener {
    public final FavouriteAdapter adapter;
    public final FavouriteAdapter.FavouriteViewHolder holder;
    public final int position;

    public FavouriteToggleClickListener(FavouriteAdapter adapter, FavouriteAdapter.FavouriteViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Context context = adapter.context;
        EmoticonStore favouriteStore = adapter.favouriteStore;

        // Uses the same "grey" tag rule that onBindViewHolder sets up. A tag other than "grey"
        // means remove.
        if (holder.favouriteButton.getTag().toString().equalsIgnoreCase("grey")) {
            // Emoticon not in favorites, add it
            EmoticonItem added = adapter.items.get(position);

            // Load current favorites or start with a new list
            List<EmoticonItem> favorites = favouriteStore.load(context);
            // A null load means nothing is stored yet, so a new list is started.
            if (favorites == null) {
                favorites = new ArrayList<>();
            }
            // Add the item to favorites
            favorites.add(added);

            // Save the updated favorites list
            favouriteStore.save(context, favorites);

            holder.favouriteButton.setTag("red");
            holder.favouriteButton.setImageResource(R.drawable.favourite_icon_red);
        } else {
            // Emoticon is in favorites, remove it
            EmoticonItem item = adapter.items.get(position);

            // Load current favorites
            List<EmoticonItem> favorites = favouriteStore.load(context);
            // With nothing stored, nothing is saved, but the row is still removed from the
            // displayed list below.
            if (favorites != null) {
                // Remove the item from favorites
                favorites.remove(item);
                // Save the updated favorites list
                favouriteStore.save(context, favorites);
            }

            holder.favouriteButton.setTag("grey");
            holder.favouriteButton.setImageResource(R.drawable.favourite_icon_whats);
            // item and removed are the same element, taken from the same position. The displayed
            // list changes only after storage is updated.
            EmoticonItem removed = adapter.items.get(position);
            adapter.items.remove(removed);
            // notify the adapter's observers of the change
            adapter.notifyDataSetChanged();
        }
    }
}
