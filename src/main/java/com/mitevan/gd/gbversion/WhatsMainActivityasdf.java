package com.mitevan.gd.gbversion;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;

import com.google.android.material.appbar.MaterialToolbar;

import app.fonts.FontInputFragment;
import symbols.texting.cool.fonts.R;

/**
 * The fancy-text screen: FontInputFragment under a toolbar, with a drawer (NavDrawerFragment)
 * listing every screen; a drawer tap shows that screen here.
 */
public class WhatsMainActivityasdf extends AppCompatActivity implements NavDrawerFragment.DrawerCallbacks {
    public MaterialToolbar toolbar;
    public DrawerLayout drawerLayout;
    public NavDrawerFragment drawerFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.whatsactivity_main);
        toolbar = (MaterialToolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.title_fancy_text));
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerFragment = new NavDrawerFragment();
        new BackStackRecord(getSupportFragmentManager()).replace(R.id.fragment_navigation_drawer, drawerFragment).commit();
        drawerFragment.setUp(R.id.fragment_navigation_drawer, drawerLayout, toolbar);
        new BackStackRecord(getSupportFragmentManager()).replace(R.id.container, new FontInputFragment()).commit();
    }

    /** Shows the screen of the drawer row at position and puts its label in the title. */
    public void onDrawerItemSelected(int position) {
        if (position != HomeActivity.EMOTICONS) getSupportActionBar().setTitle(NavDrawerFragment.navDrawerLabels[position]);
        HomeActivity.showScreen(this, position);
    }
}
