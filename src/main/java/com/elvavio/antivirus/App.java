/*
 * Application entry point that, when the process starts, sets the default font, starts loading a
 * full-screen interstitial ad, builds the dependency graph, prepares the virus database, installs
 * a crash handler and initializes analytics, in that order. The single ad object lives here:
 * InterstitialListener reloads it after each close, open or failed load, and callers display it
 * through showInterstitial. Crash reports flow from CrashReporter into reportException, which
 * sends a non-fatal exception hit to the app tracker. Other code reaches all of this through
 * getApp(), which depends on BaseApplication.onCreate having accepted the package check and set
 * the shared instance.
 */
package com.elvavio.antivirus;

import com.valnerio.mvvmframework.base.app.BaseApplication;
import com.valnerio.mvvmframework.base.module.ApplicationModule;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.StandardExceptionParser;
import com.google.android.gms.analytics.Tracker;
import com.elvavio.antivirus.analytics.AnalyticsTrackers;
import com.elvavio.antivirus.analytics.TrackerType;
import com.elvavio.antivirus.database.VirusDatabase;
import com.elvavio.antivirus.di.AppComponent;
import com.elvavio.antivirus.di.DaggerAppComponent;
import com.elvavio.antivirus.di.DataModule;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import java.io.IOException;

public class App extends BaseApplication {

    private AppComponent appComponent;
    private InterstitialAd interstitialAd;

    /**
     * Returns null when BaseApplication.onCreate returned early on a package mismatch, because
     * instance is then never assigned.
     */
    public synchronized static App getApp() {
        return (App) instance;
    }

    public void reportException(Throwable ex) {
        if (ex == null) {
            return;
        }
        // The description is built from the current thread name and the throwable, and the hit is
        // marked non-fatal even when it comes from the uncaught-exception path.
        getTracker()
                .send(new HitBuilders.ExceptionBuilder()
                        .setDescription(
                                new StandardExceptionParser(this, null).getDescription(
                                        Thread.currentThread().getName(), ex)).setFatal(false)
                        .build());
    }

    @Override
    protected String getExpectedSignature() {
        // Base64 text that BaseApplication.onCreate decodes and compares with the MD5 hex of the
        // package name.
        return "OTJmYTNhZTY4NDMxN2U0ZDY1NzUzNDAyZWVkOGNmOGU=";
    }

    public void trackScreen(String screen) {
        Tracker tracker = getTracker();

        tracker.setScreenName(screen);
        tracker.send(new HitBuilders.ScreenViewBuilder()
                .build()
        );
        // Sends queued hits now instead of waiting for the next periodic dispatch.
        GoogleAnalytics.getInstance(this).dispatchLocalHits();
    }

    public AppComponent getComponent() {
        return appComponent;
    }

    public synchronized Tracker getTracker() {
        return AnalyticsTrackers.getInstance().get(TrackerType.APP);
    }

    /**
     * Requires onCreate to have created interstitialAd; protected access also opens it to
     * InterstitialListener in the same package.
     */
    protected void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }

    public void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public boolean isInterstitialLoaded() {
        // Unlike showInterstitial this does not test for null, so it may only be called after
        // onCreate has run.
        return interstitialAd.isLoaded();
    }

    @Override
    public void onCreate() {
        // Runs first so the base class can run its package check and set instance before anything
        // here relies on getApp().
        super.onCreate();

        // Runs after super.onCreate, so this is the later of the two initDefault calls, and it
        // also sets the default font path.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-Light.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new InterstitialListener(App.this));
        loadInterstitial();

        appComponent = DaggerAppComponent.builder()
                .applicationModule(new ApplicationModule(App.this))
                .dataModule(new DataModule())
                .build();

        try {
            VirusDatabase.getInstance(App.this).prepareDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread
                .getDefaultUncaughtExceptionHandler();
        // The previous handler is kept so that CrashReporter can report the crash and then hand it
        // on.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(App.this,
                defaultUncaughtExceptionHandler));

        AnalyticsTrackers.initialize(this);
        AnalyticsTrackers.getInstance().get(TrackerType.APP);
    }
}
