// Stand-in for the ad SDK's ad listener: only the type is used here.
package com.google.android.gms.ads;

public abstract class AdListener {
}
