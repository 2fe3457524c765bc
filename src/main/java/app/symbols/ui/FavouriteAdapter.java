/*
 * Shows the saved favourite emoticons in RecyclerView rows, each with a 1-based number and copy,
 * share and favourite controls. Each bind checks the item against the list saved in EmoticonStore
 * to set the heart icon and a "red" or "grey" tag. FavouriteToggleClickListener reads that tag to
 * decide between adding and removing. When it removes an item, it also deletes the item from this
 * adapter's items and calls notifyDataSetChanged, so the rows are bound again with fresh
 * positions.
 */
package app.symbols.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import symbols.texting.cool.fonts.R;

import app.ads.TextShareHelper;

import utils.EmoticonStore;

import models.EmoticonItem;

public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.FavouriteViewHolder> {
    public Context context;
    /**
     * Only the reference is stored, so removals made by FavouriteToggleClickListener also shrink
     * the list object the caller passed in.
     */
    public List<EmoticonItem> items;
    public EmoticonStore favouriteStore;

    public FavouriteAdapter(Context context, List<EmoticonItem> items) {
        this.context = context;
        this.items = items;
        this.favouriteStore = new EmoticonStore();
    }

    @Override
    public FavouriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.whatsfav_item, parent, false);
        return new FavouriteViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FavouriteViewHolder viewHolder, int position) {
        // One helper per bind, shared by this row's copy and share listeners.
        TextShareHelper helper = new TextShareHelper(context, 6);
        EmoticonItem item = items.get(position);

        viewHolder.emoticonText.setText(item.emotx);
        // Selected state lets a marquee-ellipsized TextView scroll its text.
        viewHolder.emoticonText.setSelected(true);

        // Rows are numbered from one: position 2 shows "3".
        int number = position + 1;
        viewHolder.number.setText(String.valueOf(number));

        // The saved favourites are reloaded on each bind, and null is handled as an empty set.
        List<EmoticonItem> favorites = favouriteStore.load(context);
        boolean isFavorite = false;

        if (favorites != null) {
            // Check if the current item is in the favorites list
            for (EmoticonItem favoriteItem : favorites) {
                // Match relies on EmoticonItem.equals, and the scan stops at the first hit.
                if (favoriteItem.equals(item)) {
                    isFavorite = true;
                    break;
                }
            }
        }
// Initially set based on favorites check
        if (isFavorite) {
            // The tag drives FavouriteToggleClickListener: "grey" in any case means add, and any
            // other value means remove.
            viewHolder.favouriteButton.setImageResource(R.drawable.favourite_icon_red);
            viewHolder.favouriteButton.setTag("red");
        } else {
            viewHolder.favouriteButton.setImageResource(R.drawable.favourite_icon_whats);
            viewHolder.favouriteButton.setTag("grey");
        }

// Set the click listener for the favorite button
        viewHolder.favouriteButton.setOnClickListener(new FavouriteToggleClickListener(this, viewHolder, position));
        // These listeners keep the item itself and read emotx when tapped, rather than a string
        // copied from the view.
        viewHolder.copyButton.setOnClickListener(new FavouriteCopyClickListener(this, helper, item));
        viewHolder.shareButton.setOnClickListener(new FavouriteShareClickListener(this, helper, item));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the row's text views and buttons once per inflated row.
     */
    public static class FavouriteViewHolder extends RecyclerView.ViewHolder {
        public TextView emoticonText, number;
        public ImageButton favouriteButton, copyButton, shareButton;

        public FavouriteViewHolder(View itemView) {
            super(itemView);
            emoticonText = itemView.findViewById(R.id.emoti);
            favouriteButton = itemView.findViewById(R.id.favBtn);
            number = itemView.findViewById(R.id.numtxt);
            copyButton = itemView.findViewById(R.id.copy);
            shareButton = itemView.findViewById(R.id.share);
        }
    }
}
