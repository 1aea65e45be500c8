// Stand-in for Google Analytics (Play services), which cannot be had here: logs what it is given.
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

/**
 * One instance per process. newTracker gives a Tracker that only logs the hits sent to it.
 */
public class GoogleAnalytics {
    static final String TAG = "GoogleAnalytics";

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        Log.i(TAG, "newTracker " + trackingId);
        return new Tracker(trackingId);
    }
}
