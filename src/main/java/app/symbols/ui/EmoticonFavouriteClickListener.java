package app.symbols.ui;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import symbols.texting.cool.fonts.R;

import utils.EmoticonStore;

import models.EmoticonItem;

/**
 * Toggles one emoticon in the stored favourites. A button tag of "grey" means not a favourite, and
 * any other tag means it is one.
 */
public class EmoticonFavouriteClickListener implements View.OnClickListener {
    public final EmoticonAdapter adapter;
    public final EmoticonAdapter.EmoticonViewHolder holder;
    public final int position;

    public EmoticonFavouriteClickListener(EmoticonAdapter adapter, EmoticonAdapter.EmoticonViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        // getTag must not be null here. onBindViewHolder always sets the tag before it attaches
        // this listener.
        if (holder.favouriteButton.getTag().toString().equalsIgnoreCase("grey")) {
            // Emoticon not in favorites, add it
            EmoticonStore favouriteStore = adapter.favouriteStore;
            Activity context = adapter.activity;
            EmoticonItem item = adapter.items.get(position);

            // Load current favorites or start with a new list
            List<EmoticonItem> favorites = favouriteStore.load(context);
            // A null load means nothing is stored yet, so a new list is started and saved with
            // just this item.
            if (favorites == null) {
                favorites = new ArrayList<>();
            }
            // Add the item to favorites
            favorites.add(item);

            // Save the updated favorites list
            favouriteStore.save(context, favorites);

            holder.favouriteButton.setTag("red");
            holder.favouriteButton.setImageResource(R.drawable.favourite_icon_red);
        } else {
            // Emoticon is in favorites, remove it
            EmoticonStore favouriteStore = adapter.favouriteStore;
            Activity context = adapter.activity;
            EmoticonItem item = adapter.items.get(position);

            // Load current favorites
            List<EmoticonItem> favorites = favouriteStore.load(context);
            // With nothing stored there is nothing to remove and nothing is saved, but the button
            // still turns grey. List.remove drops only the first equal item.
            if (favorites != null) {
                // Remove the item from favorites
                favorites.remove(item);
                // Save the updated favorites list
                favouriteStore.save(context, favorites);
            }

            holder.favouriteButton.setTag("grey");
            holder.favouriteButton.setImageResource(R.drawable.favourite_icon_whats);
        }
    }
}
