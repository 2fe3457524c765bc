/*
 * Shows styled strings in RecyclerView rows, each with a 1-based number and copy, share and tap
 * areas. Each bind passes the row's text to three listeners. FontCopyClickListener and
 * FontShareClickListener use one shared TextShareHelper, and FontCardClickListener saves the text
 * as recent through KeyboardUtils. The items list starts empty and is filled by callers through
 * the public field.
 */
package app.symbols.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import symbols.texting.cool.fonts.R;

import app.ads.TextShareHelper;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    /**
     * Empty at construction; rows appear only after callers add strings and notify the adapter.
     */
    public ArrayList<String> items = new ArrayList<>();
    public Context context;

    public FontAdapter(Context context) {
        this.context = context;
        context.getSharedPreferences("font_rcloudapp", Context.MODE_PRIVATE).edit();

    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_font, parent, false);
        return new FontViewHolder(itemView, null);
    }

    @Override
    public void onBindViewHolder(FontViewHolder viewHolder, int position) {
        viewHolder.descriptionText.setText(items.get(position));
        // Selection lets marquee ellipsizing scroll long styled text.
        viewHolder.descriptionText.setSelected(true);
        // Rows count from one: position 9 shows "10".
        int number = position + 1;
        viewHolder.number.setText(String.valueOf(number));

        TextShareHelper helper = new TextShareHelper(context,6);
        // Read back from the view after setText, so all three listeners carry the string the row
        // displays.
        String text = viewHolder.descriptionText.getText().toString();

        viewHolder.copyButton.setOnClickListener(new FontCopyClickListener(this, helper, text));
        viewHolder.shareButton.setOnClickListener(new FontShareClickListener(this, helper, text));
        // Tapping the row's click area records its text as a recent entry instead of copying or
        // sharing it.
        viewHolder.clickArea.setOnClickListener(new FontCardClickListener(this, text));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's text, number, copy, share and click-area views once per inflated row.
     */
    public static class FontViewHolder extends RecyclerView.ViewHolder {
        public TextView descriptionText;
        public TextView number;
        public ImageView copyButton, shareButton;
        public LinearLayout clickArea;

        public FontViewHolder(View itemView, FontCopyClickListener fontCopyClickListener) {
            super(itemView);
            descriptionText = itemView.findViewById(R.id.descriptionTV);
            number = itemView.findViewById(R.id.txt_number);
            copyButton = itemView.findViewById(R.id.btn_copy);
            shareButton = itemView.findViewById(R.id.btn_share);
            clickArea = itemView.findViewById(R.id.linearclick);
        }
    }
}
