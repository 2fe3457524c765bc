package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

/** Stand-in for the viewpager library's ViewPager: shows the current page's fragment of its adapter. */
public class ViewPager extends FrameLayout {
    FragmentPagerAdapter adapter;
    int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        if (adapter.getCount() > 0) adapter.manager.replace(this, adapter.getItem(0));
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored here, while the real ViewPager clamps them to the first
        // or last page.
        if (item == current || item < 0 || item >= adapter.getCount()) return;
        current = item;
        adapter.manager.replace(this, adapter.getItem(item));
    }
}
