// Stand-in for the ad SDK's ad settings object: only the type is used here.
package com.google.android.gms.ads.internal.client;

public class zzbh {
}
