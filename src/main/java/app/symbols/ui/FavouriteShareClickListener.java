/*
 * Shares the favourite item's emotx text through the row's shared TextShareHelper when the share
 * button is tapped, reading the field at click time.
 */
package app.symbols.ui;

import android.view.View;

import app.ads.TextShareHelper;

import models.EmoticonItem;

public class FavouriteShareClickListener implements View.OnClickListener {
    public final TextShareHelper helper;
    public final EmoticonItem item;

    public FavouriteShareClickListener(FavouriteAdapter adapter, TextShareHelper helper, EmoticonItem item) {
        this.helper = helper;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        helper.shareText(item.emotx);
    }
}
