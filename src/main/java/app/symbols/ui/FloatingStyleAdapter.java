/*
 * Lists plain strings in RecyclerView rows, each with a 1-based number and a copy control. Callers
 * fill the public items list directly. Because the adapter makes no notify calls of its own, a
 * caller that changes items has to call a notify method before the rows update.
 */
package app.symbols.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import symbols.texting.cool.fonts.R;

import app.ads.TextShareHelper;

public class FloatingStyleAdapter extends RecyclerView.Adapter<FloatingStyleAdapter.FloatingViewHolder> {

    /**
     * Starts empty, so getItemCount returns zero until callers add strings.
     */
    public ArrayList<String> items = new ArrayList<>();
    public Context context;

    public FloatingStyleAdapter(Context context) {
        this.context = context;

    }

    @Override
    public FloatingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.list_item_style_floating, parent, false);
        return new FloatingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FloatingViewHolder viewHolder, int position) {
        String item = items.get(position);
        viewHolder.text.setText(item);
        // One-based label: position 0 shows "1".
        int number = position + 1;
        viewHolder.number.setText(String.valueOf(number));
        // A fresh helper is built on every bind and handed only to the copy listener.
        TextShareHelper helper = new TextShareHelper(context, 6);
        viewHolder.copyButton.setOnClickListener(new FloatingCopyClickListener(this, helper, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class FloatingViewHolder extends RecyclerView.ViewHolder {
        public TextView text, number;
        /**
         * Declared as a plain View, so any clickable view with this id in the layout can serve.
         */
        public View copyButton;

        public FloatingViewHolder(View itemView) {
            super(itemView);

            text = itemView.findViewById(R.id.txt_result);
            number = itemView.findViewById(R.id.numflo);
            copyButton = itemView.findViewById(R.id.btn_copy);

        }
    }
}
