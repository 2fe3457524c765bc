/*
 * Shows the splash layout for 3000 ms, then opens WhatsHomeActivitysadas and finishes itself.
 * Meanwhile it registers a SplashListener with the shared AdManager and points AdManager at this
 * activity. It starts a LoadTask unless the lookup under the key "pro" returns true.
 */
package com.mitevan.gd.gbversion;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import androidx.appcompat.app.AppCompatActivity;

import splash.SplashListener;

import ads.mediation.AdManager;

import symbols.texting.cool.fonts.R;

public class SplashActivity extends AppCompatActivity
{
    public Handler handler;
    public AdManager appState;

    public SplashActivity() {
        // Bound to the main looper, so the delayed start of the home screen runs on the UI thread.
        handler = new Handler( Looper.getMainLooper() );
    }

    @Override
    public void onCreate(  Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_splash );
        appState = AdManager.getInstance();
        appState.items.add( new SplashListener( this ) );
        appState.activity = this;
        // The lookup defaults to false, so the LoadTask also starts when no "pro" value is stored.
        if (!MMKV.d().a("pro",false))
        {
            appState.new LoadTask().execute( "YOUR_APP_ID" );
        }
        else
        {
            Log.d( "PolarLiteLogs", "user is pro" );
        }

        handler.postDelayed(new Runnable() {
            public void run() {

                Intent intent = new Intent(SplashActivity.this, WhatsHomeActivitysadas.class);
                startActivity(intent);
                // Finishing takes the splash off the back stack, so pressing back on the home
                // screen does not return here.
                finish();
            }
        }, 3000);

    }

    @Override
    public void onDestroy()
    {
        // A splash that is rotated or left before its 3000 ms opens no home; a new one posts its own.
        handler.removeCallbacksAndMessages( null );
        super.onDestroy();
    }
}
