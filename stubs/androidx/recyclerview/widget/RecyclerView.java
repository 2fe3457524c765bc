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
 * them when the adapter's observable a is told b(), and hands touches to its item touch
 * listeners p (o_2) as the library does.
 */
public class RecyclerView extends ScrollView {
    static final Map<View, y> HOLDERS = new WeakHashMap<>();

    public final List<o_2> p = new ArrayList<>();
    final LinearLayout rows;
    Adapter adapter;
    LinearLayoutManager layoutManager;
    o_2 activeListener;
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
        if (this.adapter != null) this.adapter.a.views.remove(this);
        this.adapter = adapter;
        if (adapter != null) adapter.a.views.add(this);
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rebuild();
    }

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

    /** The item view under (x, y) of this view, or null (findChildViewUnder). */
    public View C(float x, float y) {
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

    /** The holder of an item view (getChildViewHolder). */
    public static y L(View child) {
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
            activeListener.a(this, e);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) activeListener = null;
            return true;
        }
        for (o_2 listener : new ArrayList<>(p)) {
            if (listener.b(this, e) && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                activeListener = listener;
                return true;
            }
        }
        return false;
    }

    /** The library's ViewHolder under its short name; e() is the bound position. */
    public static class y {
        public final View itemView;
        int position = -1;

        public y(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int e() {
            return position;
        }
    }

    public static class ViewHolder extends y {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Item touch listener: b intercepts, a receives the rest of an intercepted gesture. */
    public interface o_2 {
        boolean b(RecyclerView rv, MotionEvent e);

        void a(RecyclerView rv, MotionEvent e);

        void c(boolean disallowIntercept);
    }

    /** The adapter's observable; b() tells every RecyclerView showing it that the data changed. */
    public static class AdapterObservable {
        final List<RecyclerView> views = new ArrayList<>();

        public void b() {
            for (RecyclerView view : new ArrayList<>(views)) view.rebuild();
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterObservable a = new AdapterObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }
}
