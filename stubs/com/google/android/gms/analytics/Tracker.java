// Stand-in for Google Analytics (Play services), which cannot be had here: logs what it is given.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/**
 * Made by GoogleAnalytics.newTracker. send only writes the hit to the log.
 */
public class Tracker {
    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> params) {
        Log.i(GoogleAnalytics.TAG, "send " + trackingId + " " + params);
    }
}
