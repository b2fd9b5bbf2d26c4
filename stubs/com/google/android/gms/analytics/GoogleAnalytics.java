// Stand-in for the analytics service's instance; the analytics service cannot be had here.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /**
     * Takes no tracking id, unlike the library's newTracker overloads.
     */
    public Tracker newTracker() {
        return new Tracker();
    }

    /** The stand-in sends each hit at once, so none wait. */
    public void dispatchLocalHits() {
    }
}
