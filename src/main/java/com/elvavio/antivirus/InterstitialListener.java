/*
 * Keeps the app's single interstitial ad reloading: each open, close or failed load asks App for a
 * fresh ad, so one can be ready for the next show.
 */
package com.elvavio.antivirus;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener {

    final App app;

    InterstitialListener(App app) {
        this.app = app;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        app.loadInterstitial();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        app.loadInterstitial();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        app.loadInterstitial();
    }
}
