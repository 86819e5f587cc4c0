/*
 * A singleton that writes an event name and its parameters as one info line under the AppEvents
 * tag. newParams gives a fresh insertion-ordered map, so parameters print in the order they were
 * added, and both name getters answer the same default.
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/** The app's event log of the start screens: events with their parameters, written to the log. */
public final class ConsentStore {
    public static final ConsentStore INSTANCE = new ConsentStore();
    public static final String TAG = "AppEvents";
    public static final String DEFAULT_EVENT = "app_event";

    private ConsentStore() {
    }

    public Map<String, String> newParams() {
        return new LinkedHashMap<>();
    }

    public String defaultEventName() {
        return DEFAULT_EVENT;
    }

    public String getEventName() {
        return DEFAULT_EVENT;
    }

    public void logEvent(String name, Map<String, String> params) {
        Log.i(TAG, name + " " + params);
    }
}
