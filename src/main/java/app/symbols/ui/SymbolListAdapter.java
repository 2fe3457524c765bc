/*
 * Shows an array of symbol strings, one per RecyclerView row, and hands each row's taps to
 * SymbolItemClickListener along with the adapter, the holder and the bound position. The
 * OnEmojiClickListener passed in is kept in a public field next to the array.
 */
package app.symbols.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import symbols.texting.cool.fonts.R;

import callbacks.OnEmojiClickListener;

public class SymbolListAdapter extends RecyclerView.Adapter<SymbolListAdapter.SymbolViewHolder> {

    /**
     * Row count and the text of each row both come from this array, so replacing it needs a notify
     * call before the rows update.
     */
    public String[] symbols;
    public OnEmojiClickListener listener;

    public SymbolListAdapter(Context context, int category, String[] symbols, OnEmojiClickListener listener) {
        this.symbols = symbols;
        this.listener = listener;
    }

    @Override
    public SymbolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SymbolViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.whatsitem_sheet_ty, parent, false));
    }

    @Override
    public void onBindViewHolder(SymbolViewHolder holder, final int position) {
        holder.symbolText.setText(symbols[position]);

        // The position is fixed when the row is bound and passed with the holder to the tap
        // listener.
        holder.root.setOnClickListener(new SymbolItemClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return symbols.length;
    }

    /**
     * Keeps the inflated root as the click target, so a tap anywhere on the row counts.
     */
    public static class SymbolViewHolder extends RecyclerView.ViewHolder {
        public TextView symbolText;
        public View root;

        public SymbolViewHolder(View root) {
            super(root);
            symbolText = root.findViewById(R.id.symboltxt);
            this.root = root;
        }
    }

}
