/*
 * Builds the navigation drawer's list from a string-array resource and hands item taps to the
 * hosting activity. onCreate loads the labels into a static array. onCreateView wraps each label
 * in a DrawerItem, gives the list to NavDrawerAdapter under a vertical LinearLayoutManager, and
 * installs a RecyclerTouchListener. The host must call setUp before any tap, because the click
 * handler uses callbacks, drawerLayout and fragmentView, which only setUp assigns. The host must
 * implement DrawerCallbacks and must also be a WhatsMainActivityasdf, because setUp and the click
 * handler cast it to each.
 */
package com.mitevan.gd.gbversion;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.symbols.ui.NavDrawerAdapter;

import fontstyle.DelayedRefresh;
import fontstyle.NavToggle;

import models.DrawerItem;

import symbols.texting.cool.fonts.R;

public class NavDrawerFragment
        extends Fragment {
    public RecyclerView recyclerView;
    public ui.DrawerToggle drawerToggle;
    /**
     * Static, so all instances share it. onCreate refills it, and onCreateView reads it, so onCreate
     * must run before onCreateView.
     */
    public static String[] navDrawerLabels;
    public DrawerLayout drawerLayout;
    /**
     * Assigned in setUp from the host activity and cast again in the click handler, so it stays
     * null until setUp runs.
     */
    public DrawerCallbacks callbacks;
    /**
     * The drawer's own view, found by id in setUp; the click handler passes it to closeDrawer to
     * choose which drawer to close.
     */
    public View fragmentView;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        navDrawerLabels = getActivity().getResources().getStringArray( R.array.nav_drawer_labels );
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        View layout = inflater.inflate( R.layout.whatsfragment_navigation_drawer, container, false );

        recyclerView = layout.findViewById( R.id.drawerList );
        FragmentActivity activity = getActivity();
        ArrayList<DrawerItem> items = new ArrayList<>();
        // Makes one DrawerItem per label in resource order, so list position i shows label i, and
        // i is the position handed to onDrawerItemSelected.
        for ( int i = 0; i < navDrawerLabels.length; ++i ) {
            DrawerItem item = new DrawerItem();
            item.label = navDrawerLabels[ i ];
            items.add( item );
        }
        NavDrawerAdapter adapter = new NavDrawerAdapter( activity, items );
        recyclerView.setAdapter( adapter );
        recyclerView.setLayoutManager( new LinearLayoutManager( getActivity() ) );
        // A tap on an item is passed to the hosting activity and closes the drawer
        recyclerView.mOnItemTouchListeners.add( new RecyclerTouchListener( getActivity(), recyclerView, new ItemClickListener() {
            @Override
            public void onClick( int position ) {
                ( (WhatsMainActivityasdf) callbacks ).onDrawerItemSelected( position );
                drawerLayout.closeDrawer( fragmentView, true );
            }
        } ) );

        return layout;
    }

    /**
     * Joins the fragment to its drawer: fragmentView is the drawer view (fragmentId), the hosting
     * activity gets the taps, and a NavToggle on the toolbar follows the drawer, synced once the
     * drawer has been laid out.
     */
    public void setUp( int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar ) {
        fragmentView = hostActivity().findViewById( fragmentId );
        this.drawerLayout = drawerLayout;
        callbacks = (DrawerCallbacks) hostActivity();
        drawerToggle = new NavToggle( this, hostActivity(), drawerLayout, toolbar, R.string.open, R.string.close, toolbar );
        // The listener list is created here if it is still null, so the add below cannot fail on a
        // drawer that has no listeners yet.
        if ( drawerLayout.mListeners == null ) {
            drawerLayout.mListeners = new ArrayList<>();
        }
        drawerLayout.mListeners.add( drawerToggle );
        drawerLayout.post( new DelayedRefresh( this ) );
    }

    public FragmentActivity hostActivity() {
        return getActivity();
    }

    /**
     * Turns touches on the list into item clicks. Each event goes through the gesture detector in
     * onInterceptTouchEvent, and a completed single tap over a row reports that row's adapter
     * position to the ItemClickListener.
     */
    public static class RecyclerTouchListener
            implements RecyclerView.OnItemTouchListener {

        public GestureDetector gestureDetector;
        public ItemClickListener listener;

        public RecyclerTouchListener( Context context, RecyclerView recyclerView, ItemClickListener listener ) {
            this.listener = listener;

            // onSingleTapUp returns true, so the detector reports true on the up event of a tap.
            // That is what triggers the click in onInterceptTouchEvent.
            gestureDetector = new GestureDetector( context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp( MotionEvent e ) {
                    return true;
                }

                @Override
                public void onLongPress( MotionEvent e ) {
                    View child = recyclerView.findChildViewUnder( e.getX(), e.getY() );

                    if ( child != null && listener != null ) {
                        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder( child );
                        if ( holder != null ) {
                            holder.getAdapterPosition();
                        }
                    }
                }
            } );
        }

        /**
         * Left empty because this listener only observes events in onInterceptTouchEvent and never
         * takes over a gesture.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent( boolean disallowIntercept ) {
        }

        @Override
        public void onTouchEvent( RecyclerView rv, MotionEvent e ) {
        }

        @Override
        public boolean onInterceptTouchEvent( RecyclerView rv, MotionEvent e ) {
            View child = rv.findChildViewUnder( e.getX(), e.getY() );

            // Because of the && order, the detector sees an event only while a row lies under the
            // finger and a listener exists. Example: a finger goes down on row 2 and comes up
            // within tap time; the up event returns true and onClick(2) fires.
            if ( child != null && listener != null && gestureDetector.onTouchEvent( e ) ) {
                RecyclerView.ViewHolder holder = rv.getChildViewHolder( child );
                // Passes -1 when no view holder is found for the child.
                listener.onClick( holder != null ? holder.getAdapterPosition() : -1 );
            }

            // Always false, so the RecyclerView keeps handling every event itself and scrolling is
            // not blocked.
            return false;
        }
    }
    /**
     * Receives the adapter position of a tapped row, or -1.
     */
    public interface ItemClickListener {

        void onClick( int position );
    }

    /**
     * Has no members; setUp casts the host activity to it, so a host that does not implement it
     * makes setUp throw ClassCastException.
     */
    public interface DrawerCallbacks
    {
    }
}
