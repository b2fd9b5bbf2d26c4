// Stand-in for the ad service's interstitial ad: no ad is fetched; a load completes on the main
// looper, and showing opens and closes the ad at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    /**
     * Ignores the context, which the library uses to set up the ad.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.i("InterstitialAd", "Requesting an ad for " + adUnitId);
        // Marks the ad loaded on the next main-looper pass without fetching anything or calling
        // onAdLoaded, as the library would.
        handler.post(() -> loaded = true);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
