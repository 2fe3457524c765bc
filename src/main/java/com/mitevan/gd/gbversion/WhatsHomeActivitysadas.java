/*
 * Main screen with a bottom chip bar and a side drawer, both switching among three fragments in
 * R.id.container. onCreate sets up the toolbar and the preferences helper and shows
 * HomeMenuFragment. It also registers this activity with AdManager's shared list, which onDestroy
 * undoes, and wires a drawer toggle to the toolbar. Drawer selections go through onItemSelected,
 * so both controls share one switch that sets the title, the checked drawer entry and the
 * fragment. Back closes the drawer or asks before leaving. The socket callbacks only log.
 */
package com.mitevan.gd.gbversion;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

import java.util.ArrayList;
import java.util.Objects;

import symbols.texting.cool.fonts.R;

import ads.core.SocketListener;
import ads.mediation.AdManager;

import fontstyle.FontPrefs;

import app.fonts.BubbleFragment;
import app.fonts.HomeMenuFragment;
import app.fonts.SettingsFragment;

public class WhatsHomeActivitysadas
        extends AppCompatActivity
        implements SocketListener, NavigationView.OnNavigationItemSelectedListener,
                ChipNavigationBar.OnItemSelectedListener {
    public DrawerLayout drawerLayout;
    public MaterialToolbar toolbar;
    public NavigationView navigationView;
    public ChipNavigationBar chipNavigationBar;
    public ActionBarDrawerToggle drawerToggle;
    public Context appContext;
    /**
     * Static, and replaced on every onCreate; onOptionsItemSelected reads its preferences.
     */
    public static FontPrefs prefsHelper;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.whatsactivity_homety );
        toolbar = (MaterialToolbar) findViewById( R.id.toolbar );
        setSupportActionBar( toolbar );
        appContext = getApplicationContext();
        prefsHelper = new FontPrefs( appContext );
        // Adds this activity to AdManager's shared list; onDestroy removes it again, so the
        // singleton does not keep a destroyed activity.
        AdManager.getInstance().items.add( this );
        chipNavigationBar = (ChipNavigationBar) findViewById( R.id.chipnav );
        chipNavigationBar.setOnItemSelectedListener( this );
        chipNavigationBar.setItemSelected( R.id.home, true, true );
        HomeMenuFragment fragment = new HomeMenuFragment();
        FragmentManager fm = getSupportFragmentManager();
        // The transaction is committed without being added to the back stack, so pressing back
        // does not undo the replace.
        BackStackRecord ft = new BackStackRecord( fm );
        ft.replace( R.id.container, fragment );
        ft.commit();
        drawerLayout = (DrawerLayout) findViewById( R.id.drawer );
        navigationView = (NavigationView) findViewById( R.id.nav_view );
        navigationView.setNavigationItemSelectedListener( this );
        drawerToggle = new ActionBarDrawerToggle( this, drawerLayout, toolbar, R.string.open, R.string.close );
        // Register the toggle as a drawer listener
        if ( drawerLayout.mListeners == null ) {
            drawerLayout.mListeners = new ArrayList<>();
        }
        drawerLayout.mListeners.add( drawerToggle );
        // Drawer menu index 0 stands for R.id.home, and onItemSelected uses indexes 1 and 2 for
        // floatmenu and settingmenu, so the drawer menu order must follow the chip ids.
        navigationView.getMenu().getItem( 0 ).setChecked( true );
        // Enable the drawer indicator if it is not enabled yet
        if ( !drawerToggle.indicatorEnabled ) {
            // Shows the slider icon and picks the open or closed description from whether the
            // drawer at the start edge is open now.
            drawerToggle.setActionBarUpIndicator( drawerToggle.slider, drawerToggle.drawerLayout.isDrawerOpen( Gravity.START ) ? drawerToggle.openedDescription : drawerToggle.closedDescription );
            drawerToggle.indicatorEnabled = true;
        }
        // Brings the indicator in line with the drawer's current open or closed state.
        drawerToggle.syncState();
    }

    /** A drawer item does what the chip of the same id does. */
    @Override
    public boolean onNavigationItemSelected( MenuItem item ) {
        onItemSelected( item.getItemId() );
        return true;
    }

    /**
     * Maps a chip or drawer id to a title, a checked drawer entry and a new fragment; an unknown
     * id changes nothing, because fragment stays null. Only the home branch checks navigationView
     * for null.
     */
    @Override
    public void onItemSelected( int id ) {
        Fragment fragment = null;
        if ( id == R.id.home ) {
            if ( navigationView != null ) {
                navigationView.getMenu().getItem( 0 ).setChecked( true );
            }
            ActionBar actionBar = getSupportActionBar();
            // Throws NullPointerException if no support action bar is set; onCreate sets one from
            // the toolbar before this runs.
            Objects.requireNonNull( actionBar );
            actionBar.setTitle( "Home" );
            fragment = new HomeMenuFragment();
        }
        else if ( id == R.id.floatmenu ) {
            navigationView.getMenu().getItem( 1 ).setChecked( true );
            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull( actionBar );
            actionBar.setTitle( "Floating Bubble" );
            fragment = new BubbleFragment();
        }
        else if ( id == R.id.settingmenu ) {
            navigationView.getMenu().getItem( 2 ).setChecked( true );
            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull( actionBar );
            actionBar.setTitle( "Settings" );
            fragment = new SettingsFragment();
        }
        // Each selection builds a fresh fragment, even when the current id is chosen again.
        if ( fragment != null ) {
            FragmentManager fm = getSupportFragmentManager();
            BackStackRecord ft = new BackStackRecord( fm );
            ft.replace( R.id.container, fragment );
            ft.commit();
        }
    }

    /**
     * Back first closes an open drawer; only when the drawer is closed does it ask before leaving.
     */
    @Override
    public void onBackPressed() {
        if ( drawerLayout.isDrawerOpen( Gravity.START ) ) {
            drawerLayout.closeDrawer( Gravity.START );
        }
        else {
            // The dialog gets a message, a title and two buttons before create(). The close button
            // dismisses and then ends the activity with finishAfterTransition; the cancel button
            // only dismisses.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder( this ).setMessage( getString( R.string.close_app ) );
            String closeText = getString( R.string.close );
            DialogInterface.OnClickListener closeListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick( DialogInterface dialogInterface, int i ) {
                            dialogInterface.dismiss();
                            finishAfterTransition();
                        }
                    };
            builder.P.mPositiveButtonText = closeText;
            builder.P.mPositiveButtonListener = closeListener;
            String cancelText = getString( com.tapjoy.android.R.string.cancel );
            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick( DialogInterface dialogInterface, int i ) {
                            dialogInterface.dismiss();
                        }
                    };
            builder.P.mNegativeButtonText = cancelText;
            builder.P.mNegativeButtonListener = cancelListener;
            String logOutText = getString( R.string.log_out );
            builder.P.mTitle = logOutText;
            builder.create().show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu ) {
        getMenuInflater().inflate( R.menu.whatshome_menu, menu );
        menu.findItem( R.id.action_pro );
        super.onCreateOptionsMenu( menu );
        return true;
    }

    /**
     * Returns true for every item, so no item is passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        int id = item.getItemId();
        if ( id == R.id.action_pro ) {
            // Subscription flag as stored in the preferences, empty when missing
            String adstate = prefsHelper.preferences.contains( "SUBSCRIBED" ) ? prefsHelper.preferences.getString( "SUBSCRIBED", null ) : "";
            // Only the exact, case-sensitive value "TRUE" shows the toast; the empty string used
            // for a missing key does nothing.
            if ( adstate.equals( "TRUE" ) ) {
                Toast.makeText( appContext, "You Are Already Pro User", Toast.LENGTH_SHORT ).show();
            }
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        AdManager.getInstance().items.remove( this );
        super.onDestroy();
    }

    /**
     * Socket callbacks only write to the log under one tag. onStatus ignores its reason.
     */
    @Override
    public void onStatus( int reason ) {
    }
    @Override
    public void onOpen() {
        Log.d( "WhatsHomeActivitysadasLogs", "OPENED" );
    }
    @Override
    public void onClosed() {
        Log.d( "WhatsHomeActivitysadasLogs", "CLOSED" );
    }
    @Override
    public void onConnected() {
        Log.d( "WhatsHomeActivitysadasLogs", "FAILED to show" );
    }
    @Override
    public void onText( String reason ) {
        Log.d( "WhatsHomeActivitysadasLogs", "FAILED :: " + reason );
    }
    @Override
    public void onMessage( String message ) {
        Log.d( "WhatsHomeActivitysadasLogs", message );
    }
    @Override
    public void onClosing( String message, int rewardedCount ) {
        Log.d( "WhatsHomeActivitysadasLogs", "FAILED Rewarded :: " + message );
    }
}
