// Stand-in for the ad SDK's app-event listener: only the type is used here.
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
}
