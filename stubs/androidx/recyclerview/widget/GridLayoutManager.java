package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for the recyclerview library's GridLayoutManager: RecyclerView lays rows of span cells. */
public class GridLayoutManager extends LinearLayoutManager {
    final int span;

    public GridLayoutManager(Context context, int span) {
        super(context);
        this.span = span;
    }
}
