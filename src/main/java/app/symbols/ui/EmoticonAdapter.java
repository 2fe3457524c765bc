/*
 * Binds a list of EmoticonItem entries into RecyclerView rows that show the emoticon text, a
 * 1-based row number, and copy, share, card and favourite controls. Each bind builds one
 * TextShareHelper, which the row's copy and share listeners share. Each bind also reads the saved
 * favourites through EmoticonStore to pick the heart icon and to set a "red" or "grey" tag.
 * EmoticonFavouriteClickListener later reads that tag and the adapter's public fields, so the tag
 * has to stay in step with the stored favourites.
 */
package app.symbols.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import symbols.texting.cool.fonts.R;

import app.ads.TextShareHelper;

import utils.EmoticonStore;

import models.EmoticonItem;

public class EmoticonAdapter extends RecyclerView.Adapter<EmoticonAdapter.EmoticonViewHolder> {

    /**
     * Backing list, also read by EmoticonFavouriteClickListener through the position it captured
     * at bind time, so reordering it without rebinding makes a tap toggle a different item.
     */
    public List<EmoticonItem> items;
    public Activity activity;
    /**
     * Store that this adapter reads on every bind, and that the favourite listener loads, edits
     * and saves through.
     */
    public EmoticonStore favouriteStore;

    public EmoticonAdapter(List<EmoticonItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
        this.favouriteStore = new EmoticonStore();
        activity.getSharedPreferences("font_rcloudapp", Context.MODE_PRIVATE).edit();
    }

    @Override
    public EmoticonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.whatsitem_emoticons, parent, false);
        return new EmoticonViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(EmoticonViewHolder viewHolder, int position) {
        EmoticonItem item = items.get(position);

        viewHolder.emoticonText.setText(item.emotx);
        // Marking the view selected is what lets a TextView with marquee ellipsizing start
        // scrolling long text.
        viewHolder.emoticonText.setSelected(true);

        // Rows are numbered from one: position 0 shows "1" and position 4 shows "5".
        int number = position + 1;
        viewHolder.number.setText(String.valueOf(number));
        TextShareHelper helper = new TextShareHelper(activity, 6);
        // The string is read back from the view just after setText, so each listener carries
        // exactly the text the row shows.
        String text = viewHolder.emoticonText.getText().toString();

        viewHolder.copyButton.setOnClickListener(new EmoticonCopyClickListener(this, helper, text));
        viewHolder.shareButton.setOnClickListener(new EmoticonShareClickListener(this, helper, text));
        viewHolder.card.setOnClickListener(new EmoticonCardClickListener(this, text));

        // Favourites are reloaded from the store on every bind, and a null result counts as no
        // favourites.
        List<EmoticonItem> favorites = favouriteStore.load(activity);
        boolean isFavorite = false;

        if (favorites != null) {
            // Check if the current item is in the favorites list
            for (EmoticonItem favoriteItem : favorites) {
                // Membership depends on EmoticonItem.equals, and the first match ends the scan.
                if (favoriteItem.equals(item)) {
                    isFavorite = true;
                    break;
                }
            }
        }
// Initially set the favorite button state depending on the favorites check
        if (isFavorite) {
            // EmoticonFavouriteClickListener checks the tag, not the icon: "grey" in any letter
            // case means add, and any other tag means remove.
            viewHolder.favouriteButton.setImageResource(R.drawable.favourite_icon_red);
            viewHolder.favouriteButton.setTag("red");
        } else {
            viewHolder.favouriteButton.setImageResource(R.drawable.favourite_icon_whats);
            viewHolder.favouriteButton.setTag("grey");
        }

// Set the click listener for the favorite button
        viewHolder.favouriteButton.setOnClickListener(new EmoticonFavouriteClickListener(this, viewHolder, position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's views, looked up once per inflated row, so each bind only fills them in.
     */
    public static class EmoticonViewHolder extends RecyclerView.ViewHolder {
        public TextView emoticonText;
        public TextView number;
        public ImageButton favouriteButton, copyButton, shareButton;
        public CardView card;

        public EmoticonViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.numtxt);
            favouriteButton = itemView.findViewById(R.id.favBtn);
            copyButton = itemView.findViewById(R.id.copy2);
            shareButton = itemView.findViewById(R.id.btn_share2);
            emoticonText = itemView.findViewById(R.id.emoti);
            card = itemView.findViewById(R.id.root1);
        }

    }

}
