// Stand-in for the Flurry analytics SDK, which cannot be had here: logs what it is given.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Static entry points the app calls. Nothing is sent anywhere; each call is written to the log
 * (tag "FlurryAgent"), unless setLogEnabled(false) has been called.
 */
public final class FlurryAgent {
    private static final String TAG = "FlurryAgent";

    private static volatile boolean logEnabled = true;

    private FlurryAgent() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String apiKey) {
        log("init apiKey=" + apiKey);
    }

    public static void onStartSession(Context context) {
        log("onStartSession " + name(context));
    }

    public static void onEndSession(Context context) {
        log("onEndSession " + name(context));
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        log("logEvent " + eventId + " " + parameters);
    }

    private static String name(Context context) {
        return context == null ? "null" : context.getClass().getName();
    }

    private static void log(String message) {
        if (logEnabled) {
            Log.i(TAG, message);
        }
    }
}
