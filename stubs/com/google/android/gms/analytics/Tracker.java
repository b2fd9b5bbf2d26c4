// Stand-in for the analytics service's tracker: a sent hit is written to the log.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        // Logs the hit instead of sending it to the service.
        Log.i("Analytics", "screen=" + screenName + " " + hit);
    }
}
