package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.material.internal.NavigationMenuPresenter;

import navigation.NavigationInsetsListener;
import symbols.texting.cool.fonts.R;

/**
 * Stand-in for the material library's NavigationView: a column with one row per item of the menu
 * named by the layout's app:menu; a tap on a row hands the listener the item. Keeps the inset
 * state (tmpLocation, presenter, the inset scrim flags) that NavigationInsetsListener updates on
 * each global layout.
 */
public class NavigationView extends LinearLayout {
    public final int[] tmpLocation = new int[2];
    public final NavigationMenuPresenter presenter = new NavigationMenuPresenter();
    public boolean topInsetScrimEnabled = true;
    public boolean bottomInsetScrimEnabled = true;
    public boolean drawTopInsetForeground;
    public boolean drawBottomInsetForeground;
    final Menu menu;
    OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.menu});
        int menuRes = a.getResourceId(0, 0);
        a.recycle();
        menu = new PopupMenu(context, this).getMenu();
        if (menuRes != 0) new MenuInflater(context).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setPadding(48, 32, 48, 32);
            row.setOnClickListener(v -> {
                if (listener != null) listener.onNavigationItemSelected(item);
            });
            addView(row);
        }
        getViewTreeObserver().addOnGlobalLayoutListener(new NavigationInsetsListener(this));
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setDrawTopInsetForeground(boolean draw) {
        drawTopInsetForeground = draw;
    }

    public void setDrawBottomInsetForeground(boolean draw) {
        drawBottomInsetForeground = draw;
    }

    /** Told the menu item that was selected. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
