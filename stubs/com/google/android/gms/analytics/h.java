// Stand-in for the analytics service's instance; the analytics service cannot be had here.
package com.google.android.gms.analytics;

import android.content.Context;

public class h {

    private static h instance;

    /** The analytics instance. */
    public static synchronized h a(Context context) {
        if (instance == null) {
            instance = new h();
        }
        return instance;
    }

    public q newTracker() {
        return new q();
    }

    /** Dispatches local hits; the stand-in sends each hit at once, so none wait. */
    public void i() {
    }
}
