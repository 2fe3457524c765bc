package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import symbols.texting.cool.fonts.R;

/**
 * Stand-in for the chip navigation bar: a row with one chip per item of the menu named by the
 * layout's app:menu; the selected chip is highlighted. A tap selects its chip and tells the
 * listener the item's id; setItemSelected(id, selected, dispatch) selects from code.
 */
public class ChipNavigationBar extends LinearLayout {
    final Menu menu;
    OnItemSelectedListener listener;
    int selectedId = -1;

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.menu});
        int menuRes = a.getResourceId(0, 0);
        a.recycle();
        menu = new PopupMenu(context, this).getMenu();
        if (menuRes != 0) new MenuInflater(context).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            final int id = menu.getItem(i).getItemId();
            TextView chip = new TextView(context);
            chip.setId(id);
            chip.setText(menu.getItem(i).getTitle());
            chip.setPadding(24, 24, 24, 24);
            chip.setOnClickListener(v -> setItemSelected(id, true, true));
            addView(chip, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedItemId() {
        return selectedId;
    }

    /** Selects (or clears) the chip of id; with dispatch, the listener hears of the selection. */
    public void setItemSelected(int id, boolean selected, boolean dispatch) {
        if (selected) selectedId = id;
        else if (selectedId == id) selectedId = -1;
        for (int i = 0; i < getChildCount(); i++) {
            boolean on = getChildAt(i).getId() == selectedId;
            getChildAt(i).setSelected(on);
            getChildAt(i).setBackgroundColor(on ? Color.rgb(0xBB, 0xDE, 0xFB) : Color.TRANSPARENT);
        }
        if (selected && dispatch && listener != null) listener.onItemSelected(id);
    }

    /** Told the id of the chip that was selected. */
    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }
}
