/*
 * Shows drawer entries in RecyclerView rows, with one TextView per entry filled from the
 * DrawerItem's label. The inflater is built once from the constructor's context and reused for
 * every row.
 */
package app.symbols.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import symbols.texting.cool.fonts.R;

import models.DrawerItem;

public class NavDrawerAdapter extends RecyclerView.Adapter<NavDrawerAdapter.NavDrawerViewHolder> {
    public LayoutInflater inflater;
    /**
     * The empty default is overwritten by the constructor argument; a null argument would make
     * getItemCount throw NullPointerException.
     */
    public List<DrawerItem> items = Collections.emptyList();

    public NavDrawerAdapter(Context context, List<DrawerItem> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public NavDrawerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.nav_drawer_row, parent, false);
        return new NavDrawerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NavDrawerViewHolder viewHolder, int position) {
        DrawerItem item = items.get(position);
        // Only the label is bound; any other DrawerItem data is not shown.
        viewHolder.title.setText(item.label);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class NavDrawerViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public NavDrawerViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(com.unity3d.ads.R.id.title);

        }
    }
}
