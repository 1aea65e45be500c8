// Stand-in for the Mixpanel Android SDK, which cannot be had here: logs what it is given.
package com.mixpanel.android.mpmetrics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance per project token. Nothing is sent anywhere; people updates and flushes are
 * written to the log (tag "MixpanelAPI").
 */
public class MixpanelAPI {
    private static final String TAG = "MixpanelAPI";

    private static final Map<String, MixpanelAPI> instances = new HashMap<String, MixpanelAPI>();

    private final String token;
    private final People people;

    private MixpanelAPI(String token) {
        this.token = token;
        this.people = new People(token);
    }

    public static MixpanelAPI getInstance(Context context, String token) {
        synchronized (instances) {
            MixpanelAPI api = instances.get(token);
            if (api == null) {
                api = new MixpanelAPI(token);
                instances.put(token, api);
            }
            return api;
        }
    }

    public People getPeople() {
        return people;
    }

    public void flush() {
        Log.i(TAG, "flush " + token);
    }

    /**
     * Profile updates for the user last passed to identify.
     */
    public static class People {
        private final String token;
        private volatile String distinctId;

        People(String token) {
            this.token = token;
        }

        public void identify(String distinctId) {
            this.distinctId = distinctId;
            Log.i(TAG, "identify " + token + " " + distinctId);
        }

        public void increment(String property, double value) {
            Log.i(TAG, "increment " + distinctId + " " + property + " by " + value);
        }

        public void set(String property, Object value) {
            Log.i(TAG, "set " + distinctId + " " + property + " = " + value);
        }
    }
}
