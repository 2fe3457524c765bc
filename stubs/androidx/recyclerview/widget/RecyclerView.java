/*
 * Builds a view holder for every adapter item up front and never recycles them, unlike the
 * library, which creates only enough holders for the visible rows and reuses them.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the recyclerview library's RecyclerView: a scrolling column that creates and binds a
 * row for every item of its adapter (in rows of span cells under a GridLayoutManager), rebuilds
 * them when the adapter's data set changes, and hands touches to its item touch listeners
 * mOnItemTouchListeners as the library does.
 */
public class RecyclerView extends ScrollView {
    static final Map<View, ViewHolder> HOLDERS = new WeakHashMap<>();

    public final List<OnItemTouchListener> mOnItemTouchListeners = new ArrayList<>();
    final LinearLayout rows;
    Adapter adapter;
    LinearLayoutManager layoutManager;
    OnItemTouchListener activeListener;
    final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.mObservable.views.remove(this);
        this.adapter = adapter;
        if (adapter != null) adapter.mObservable.views.add(this);
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rebuild();
    }

    /**
     * An empty body here; in the library this flag lets it skip full relayouts on some adapter
     * changes.
     */
    public void setHasFixedSize(boolean fixed) {
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        rows.removeAllViews();
        holders.clear();
        if (adapter == null || layoutManager == null) return;
        int span = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).span : 1;
        LinearLayout line = rows;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (span > 1 && i % span == 0) {
                line = new LinearLayout(getContext());
                rows.addView(line, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            // Always passes view type 0, where the library passes getItemViewType(position).
            ViewHolder holder = adapter.onCreateViewHolder(line, 0);
            holders.add(holder);
            holder.position = i;
            HOLDERS.put(holder.itemView, holder);
            adapter.onBindViewHolder(holder, i);
            if (span > 1) {
                line.addView(holder.itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            } else {
                line.addView(holder.itemView);
            }
        }
    }

    /** The item view under (x, y) of this view, or null. */
    public View findChildViewUnder(float x, float y) {
        for (ViewHolder holder : holders) {
            View item = holder.itemView;
            float left = -getScrollX(), top = -getScrollY();
            View v = item;
            while (v != this && v != null) {
                left += v.getLeft();
                top += v.getTop();
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            if (v == this && x >= left && x < left + item.getWidth() && y >= top && y < top + item.getHeight()) return item;
        }
        return null;
    }

    /** The holder of an item view. */
    public ViewHolder getChildViewHolder(View child) {
        return HOLDERS.get(child);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (dispatchToListeners(e)) return true;
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (dispatchToListeners(e)) return true;
        super.onTouchEvent(e);
        return true;
    }

    boolean dispatchToListeners(MotionEvent e) {
        int action = e.getActionMasked();
        if (activeListener != null) {
            activeListener.onTouchEvent(this, e);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) activeListener = null;
            return true;
        }
        for (OnItemTouchListener listener : new ArrayList<>(mOnItemTouchListeners)) {
            if (listener.onInterceptTouchEvent(this, e) && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                activeListener = listener;
                return true;
            }
        }
        return false;
    }

    /** A row's view; getAdapterPosition() is the position it was last bound to. */
    public static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    /** onInterceptTouchEvent may claim a gesture; onTouchEvent then receives the rest of it. */
    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    /** The adapter's observable; notifyChanged() rebuilds every RecyclerView showing the adapter. */
    static class AdapterDataObservable {
        final List<RecyclerView> views = new ArrayList<>();

        public void notifyChanged() {
            for (RecyclerView view : new ArrayList<>(views)) view.rebuild();
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /**
         * Rebuilds every row at once; the library only marks its views invalid and rebinds them on
         * the next layout pass.
         */
        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }
    }
}
