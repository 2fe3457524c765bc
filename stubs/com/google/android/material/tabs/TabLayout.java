package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the material library's TabLayout: a row of tabs, one per TextView child
 * of the layout (or per page after setupWithViewPager). A tap selects the tab and tells the
 * listeners in U: d_2.b for the newly selected tab, c for the one left, a when it was already
 * selected. The first tab starts selected.
 */
public class TabLayout extends LinearLayout {
    public final ArrayList<d_2> U = new ArrayList<>();
    final List<g_2> tabs = new ArrayList<>();
    g_2 selected;
    ViewPager pager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) titles.add(((TextView) getChildAt(i)).getText());
        setTabs(titles);
    }

    void setTabs(List<CharSequence> titles) {
        removeAllViews();
        tabs.clear();
        selected = null;
        for (CharSequence title : titles) {
            g_2 tab = new g_2(new TextView(getContext()));
            tab.view.setText(title);
            tab.view.setPadding(32, 24, 32, 24);
            tab.view.setOnClickListener(v -> select(tab));
            tabs.add(tab);
            addView(tab.view);
        }
        if (!tabs.isEmpty()) select(tabs.get(0));
    }

    /** The tab at index, or null (getTabAt). */
    public g_2 g(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    void select(g_2 tab) {
        g_2 old = selected;
        selected = tab;
        for (g_2 t : tabs) t.view.setBackgroundColor(t == tab ? Color.rgb(0xBB, 0xDE, 0xFB) : Color.TRANSPARENT);
        for (d_2 listener : new ArrayList<>(U)) {
            if (old == tab) {
                listener.a(tab);
                continue;
            }
            if (old != null) listener.c(old);
            listener.b(tab);
        }
        if (pager != null) pager.setCurrentItem(tabs.indexOf(tab));
    }

    /** One tab per page of the pager's adapter, titled with the page title; a tap shows its page. */
    public void setupWithViewPager(ViewPager viewPager) {
        pager = null;
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) titles.add(viewPager.getAdapter().getPageTitle(i));
        setTabs(titles);
        pager = viewPager;
    }

    /** A tab; a() tells whether it is the selected one. */
    public class g_2 {
        public final TextView view;

        g_2(TextView view) {
            this.view = view;
        }

        public boolean a() {
            return selected == this;
        }

        public CharSequence getText() {
            return view.getText();
        }
    }

    /** Tab listener: b selected, c unselected, a reselected. */
    public interface d_2 {
        void a(g_2 tab);

        void b(g_2 tab);

        void c(g_2 tab);
    }
}
