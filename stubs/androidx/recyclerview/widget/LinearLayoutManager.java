package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for the recyclerview library's LinearLayoutManager: RecyclerView lays rows out in a column. */
public class LinearLayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
