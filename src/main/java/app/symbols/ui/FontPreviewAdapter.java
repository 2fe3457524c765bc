/*
 * Shows one row per entry of charSets, each the same text passed through render with that entry's
 * digit set. Binding builds the styled string once and hands it to three listeners. Copy and share
 * go through a TextShareHelper, and a tap on the click area goes to FontPreviewCardClickListener.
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

import app.ads.TextShareHelper;
import symbols.texting.cool.fonts.R;

/**
 * One row per character set: the text with each digit replaced by that set's digit, numbered from
 * 1, with copy and share; a tap on the row saves it as recent.
 */
public class FontPreviewAdapter extends RecyclerView.Adapter<FontPreviewAdapter.PreviewViewHolder> {
    public Context context;
    public String[] names;
    public String[][] charSets;
    public String text;

    public FontPreviewAdapter(Context context, String[] names, String[][] charSets, String text, int type) {
        this.context = context;
        this.names = names;
        this.charSets = charSets;
        this.text = text;
    }

    /** text with every digit d replaced by set[d]; other characters unchanged. */
    public static String render(String text, String[] set) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c >= '0' && c <= '9') out.append(set[c - '0']);
            else out.append(c);
        }
        return out.toString();
    }

    @Override
    public PreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PreviewViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_font, parent, false));
    }

    @Override
    public void onBindViewHolder(PreviewViewHolder viewHolder, int position) {
        // Rendered on every bind rather than cached, so changes to text or charSets show on the
        // next bind.
        String styled = render(text, charSets[position]);
        viewHolder.preview.setText(styled);
        // Numbering starts at 1: position 0 is labelled "1".
        viewHolder.number.setText(String.valueOf(position + 1));
        TextShareHelper helper = new TextShareHelper(context, 6);
        // The listeners are replaced on each bind, so a recycled holder never acts on the previous
        // row's text.
        viewHolder.copyButton.setOnClickListener(new FontPreviewCopyClickListener(this, helper, styled));
        viewHolder.shareButton.setOnClickListener(new FontPreviewShareClickListener(this, helper, styled));
        viewHolder.clickArea.setOnClickListener(new FontPreviewCardClickListener(this, styled));
    }

    @Override
    public int getItemCount() {
        // One row per character set, whatever the length of names.
        return charSets.length;
    }

    /**
     * Looks up the row's views once per inflated view, so binding only sets text and listeners.
     */
    public static class PreviewViewHolder extends RecyclerView.ViewHolder {
        public TextView preview, number;
        public ImageView copyButton, shareButton;
        public LinearLayout clickArea;

        public PreviewViewHolder(View itemView) {
            super(itemView);
            preview = itemView.findViewById(R.id.descriptionTV);
            number = itemView.findViewById(R.id.txt_number);
            copyButton = itemView.findViewById(R.id.btn_copy);
            shareButton = itemView.findViewById(R.id.btn_share);
            clickArea = itemView.findViewById(R.id.linearclick);
        }
    }
}
