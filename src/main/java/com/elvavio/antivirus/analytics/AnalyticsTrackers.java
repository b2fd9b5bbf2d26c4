/*
 * Lazily makes and caches one analytics tracker per TrackerType behind a static instance that the
 * whole app shares. initialize must run before getInstance, which returns null until then. Calling
 * initialize again replaces the instance and drops the trackers already cached. get is
 * synchronized so that two threads asking for one type cannot create two trackers.
 */
package com.elvavio.antivirus.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.EnumMap;
import java.util.Map;

/**
 * Holds one tracker per TrackerType, each made once through the analytics instance.
 */
public final class AnalyticsTrackers {

    private static AnalyticsTrackers instance;

    private final Context context;
    private final Map<TrackerType, Tracker> trackers = new EnumMap<>(TrackerType.class);

    private AnalyticsTrackers(Context context) {
        // Keeps the application context, so the long-lived singleton does not hold an activity
        // alive.
        this.context = context.getApplicationContext();
    }

    public static synchronized void initialize(Context context) {
        instance = new AnalyticsTrackers(context);
    }

    public static synchronized AnalyticsTrackers getInstance() {
        return instance;
    }

    public synchronized Tracker get(TrackerType type) {
        if (!trackers.containsKey(type)) {
            trackers.put(type, GoogleAnalytics.getInstance(context).newTracker());
        }
        return trackers.get(type);
    }
}
