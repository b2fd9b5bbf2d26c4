/*
 * Keys for the trackers that AnalyticsTrackers caches; APP is the only kind.
 */
package com.elvavio.antivirus.analytics;

public enum TrackerType {
    APP
}
