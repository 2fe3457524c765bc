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
 * listeners in selectedListeners: onTabSelected for the newly selected tab, onTabUnselected for
 * the one left, onTabReselected when it was already selected. The first tab starts selected.
 */
public class TabLayout extends LinearLayout {
    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    final List<Tab> tabs = new ArrayList<>();
    Tab selected;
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
            Tab tab = new Tab(new TextView(getContext()));
            tab.view.setText(title);
            tab.view.setPadding(32, 24, 32, 24);
            tab.view.setOnClickListener(v -> select(tab));
            tabs.add(tab);
            addView(tab.view);
        }
        if (!tabs.isEmpty()) select(tabs.get(0));
    }

    /** The tab at index, or null. */
    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    void select(Tab tab) {
        Tab old = selected;
        selected = tab;
        for (Tab t : tabs) t.view.setBackgroundColor(t == tab ? Color.rgb(0xBB, 0xDE, 0xFB) : Color.TRANSPARENT);
        for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
            if (old == tab) {
                listener.onTabReselected(tab);
                continue;
            }
            if (old != null) listener.onTabUnselected(old);
            listener.onTabSelected(tab);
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

    /** A tab; isSelected() tells whether it is the selected one. */
    public class Tab {
        public final TextView view;

        Tab(TextView view) {
            this.view = view;
        }

        public boolean isSelected() {
            return selected == this;
        }

        public CharSequence getText() {
            return view.getText();
        }
    }

    /** Told when a tab is selected, unselected or reselected. */
    public interface OnTabSelectedListener {
        void onTabReselected(Tab tab);

        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);
    }
}
