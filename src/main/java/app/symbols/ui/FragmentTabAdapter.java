package app.symbols.ui;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.f0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds tab fragments and titles in two public lists. The count returned is fragments.size(), and
 * titles plays no part in it.
 */
public class FragmentTabAdapter extends f0_2 {
    public final List<androidx.fragment.app.n> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public androidx.fragment.app.n getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
