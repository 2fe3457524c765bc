/*
 * Shows a grid of fourteen emoticon categories, each a label with an icon, and opens
 * WhatsEmoticonsActivityas for the tapped one. onCreate sets up the toolbar with a back button
 * that uses EmoticonFinishListener. GridImageAdapter draws the cells from the two parallel arrays,
 * and the inner click listener reads the same label array by position.
 */
package com.mitevan.gd.gbversion;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.appcompat.app.AppCompatActivity;

import symbols.texting.cool.fonts.R;

import app.symbols.ui.GridImageAdapter;

import fontstyle.EmoticonFinishListener;

public class WhatsEmoticonGridActivitysds extends AppCompatActivity
{
    public GridView gridView;
    public MaterialToolbar toolbar;


    /**
     * Paired with icons by index, and both arrays hold 14 entries. The click handler also indexes
     * labels by grid position, so any change must keep both arrays the same length and order.
     */
    public String [] labels = {"Love","Happy","Music", "Animals","Angry", "Sad","Sleeping","Excited", "Hungry","Shy", "Other", "Kiss","Smile","Laugh"};
    public int [] icons = {R.drawable.lovewhats,R.drawable.whatshappy,R.drawable.whatsmusic, R.drawable.animalwhats,R.drawable.angrywhats,R.drawable.whatssad,R.drawable.whatssleeping,
            R.drawable.excitedwhats,R.drawable.hungry_whats,R.drawable.shywhats ,R.drawable.whatsother,R.drawable.kisswhats,R.drawable.whatssmile,R.drawable.whatslaugh_teri};
    public static final int defaultPosition = 0;
    @Override
    public void onCreate(  Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.whatsactivity_emoticon_grid );
        toolbar = (MaterialToolbar) findViewById( R.id.toolbar );
        setSupportActionBar( toolbar );
        // getSupportActionBar is checked because it returns null when no action bar is in place.
        if ( getSupportActionBar() != null ) {
            getSupportActionBar().setTitle( "Emoticons" );
            getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        }
        toolbar.setNavigationOnClickListener( new EmoticonFinishListener( this ) );
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences( "font_rcloudapp", Context.MODE_PRIVATE );
        SharedPreferences.Editor editor = sharedpreferences.edit();
        LinearLayout adView = (LinearLayout) findViewById( R.id.banner_container );
        gridView = (GridView) findViewById( R.id.simpleGridView );
        GridImageAdapter adapter = new GridImageAdapter( this, labels, icons );
        gridView.setAdapter( adapter );
        gridView.setOnItemClickListener(new EmoticonItemClickListener() );
    }

    /**
     * An inner, non-static class, so it can read labels and start activities from this instance.
     */
    public class EmoticonItemClickListener implements AdapterView.OnItemClickListener
    {

        public EmoticonItemClickListener() {
        }

        @Override
        public void onItemClick( AdapterView<?> adapterView, View view, int i, long l ) {
            Intent intent = new Intent( WhatsEmoticonGridActivitysds.this, WhatsEmoticonsActivityas.class );
            // Sends the category label as "image" and its grid index as "P"; for example, tapping
            // the third cell sends "Music" and 2.
            intent.putExtra( "image", labels[ i ] );
            intent.putExtra( "P", i );
            startActivity( intent );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
