/*
 * Lists recent text entries as RecyclerView rows, each showing its recentSearch string, a 1-based
 * number, and copy and share buttons. Each bind builds one TextShareHelper that the row's
 * TextCopyClickListener and TextShareClickListener share. Both listeners carry the string read
 * back from the row's text view.
 */
package app.symbols.ui;

import android.app.Activity;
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

import models.TextHistoryItem;

public class TextHistoryAdapter extends RecyclerView.Adapter<TextHistoryAdapter.TextHistoryViewHolder> {
    /**
     * Only the reference is kept, so later edits to the caller's list show after a notify call.
     */
    public List<TextHistoryItem> items;
    public Activity activity;

    public TextHistoryAdapter(List<TextHistoryItem> items, Activity activity) {
        activity.getSharedPreferences("font_rcloudapp", Context.MODE_PRIVATE).edit();
        this.items = items;
        this.activity = activity;
        // notify the adapter's observers of the change
        notifyDataSetChanged();
    }

    @Override
    public TextHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.whatsitem_text_ty, parent, false);
        return new TextHistoryViewHolder(itemView, null);
    }

    @Override
    public void onBindViewHolder(TextHistoryViewHolder viewHolder, int position) {
        TextHistoryItem item = items.get(position);

        viewHolder.designs.setText(item.recentSearch);
        // Numbering starts at one: position 0 shows "1".
        int number = position + 1;
        viewHolder.number.setText(String.valueOf(number));

        // One helper per bind, shared by this row's copy and share listeners.
        TextShareHelper helper = new TextShareHelper(activity, 6);
        // Read back from the view after setText, so both listeners use the exact text the row
        // displays.
        String text = viewHolder.designs.getText().toString();

        viewHolder.copyButton.setOnClickListener(new TextCopyClickListener(this, helper, text));
        viewHolder.shareButton.setOnClickListener(new TextShareClickListener(this, helper, text));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the row's text, number, copy and share views once per inflated row.
     */
    public static class TextHistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView designs;
        public TextView number;
        public ImageButton copyButton, shareButton;

        public TextHistoryViewHolder(View itemView, TextCopyClickListener textCopyClickListener) {
            super(itemView);
            number = itemView.findViewById(R.id.numk);
            copyButton = itemView.findViewById(R.id.btn_copy6);
            shareButton = itemView.findViewById(R.id.btn_share6);
            designs = itemView.findViewById(R.id.text_designs);
        }

    }
}
