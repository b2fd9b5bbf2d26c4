// Stand-in for the analytics service's tracker: a sent hit is written to the log.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class q {

    private String screenName;

    /** Sets the screen name. */
    public void a(String screenName) {
        this.screenName = screenName;
    }

    /** Sends a hit. */
    public void a(Map<String, String> hit) {
        Log.i("Analytics", "screen=" + screenName + " " + hit);
    }
}
