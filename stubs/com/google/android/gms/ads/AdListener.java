// Stand-in for the ad service's listener; the ad service cannot be had here.
package com.google.android.gms.ads;

/**
 * Lacks onAdLoaded, which the library's listener also offers.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }
}
