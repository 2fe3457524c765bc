package app.symbols.ui;

import android.view.View;

/** A tap on a symbol row tells the adapter's listener that row's position and symbol. */
public class SymbolItemClickListener implements View.OnClickListener {
    public final SymbolListAdapter adapter;
    public final SymbolListAdapter.SymbolViewHolder holder;
    public final int position;

    public SymbolItemClickListener(SymbolListAdapter adapter, SymbolListAdapter.SymbolViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onEmojiClick(position, adapter.symbols[position]);
    }
}
