/*
 * Receives the ad socket callbacks for the splash screen and only logs them. Each callback writes
 * one debug line under the tag SplashListenerLogs, and the ad manager tests read those lines back
 * to see which callbacks fired.
 */
package splash;

import android.app.Activity;
import android.util.Log;

import ads.core.SocketListener;

/**
 * Hears the house ad's events for the splash screen and writes each one to the log.
 */
public class SplashListener implements SocketListener {

    /**
     * Kept for the listener's owner; none of the callbacks here read it.
     */
    public final Activity activity;

    public SplashListener( Activity activity ) {
        this.activity = activity;
    }

    @Override
    public void onStatus( int code ) {
        Log.d( "SplashListenerLogs", "STATUS :: " + code );
    }

    @Override
    public void onText( String message ) {
        Log.d( "SplashListenerLogs", "FAILED :: " + message );
    }

    @Override
    public void onClosing( String error, int code ) {
        // Only the error text is logged; the code is dropped.
        Log.d( "SplashListenerLogs", "FAILED Rewarded :: " + error );
    }

    @Override
    public void onClosed() {
        Log.d( "SplashListenerLogs", "CLOSED" );
    }

    @Override
    public void onOpen() {
        Log.d( "SplashListenerLogs", "OPENED" );
    }

    @Override
    public void onMessage( String message ) {
        // Logged as is, with no prefix, so a config payload appears in the log unchanged.
        Log.d( "SplashListenerLogs", message );
    }

    @Override
    public void onConnected() {
        Log.d( "SplashListenerLogs", "FAILED to show" );
    }
}
