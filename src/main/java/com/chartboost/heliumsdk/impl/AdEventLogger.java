/*
 * Writes ad events to Android's log at info level under the tag AdEvent, as the event name
 * followed by its parameter map. The instance method builds that map for show scenarios. The
 * static defaults form decides whether the detail goes in.
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/** Reports the mediation's ad events (requested, loaded, failed, shown ...) with their parameters. */
public final class AdEventLogger {
    public static final AdEventLogger INSTANCE = new AdEventLogger();
    private static final String TAG = "AdEvent";

    private AdEventLogger() {}

    public static void logEvent(String name, Map<String, String> params) {
        Log.i(TAG, name + " " + params);
    }

    /** An event of a show scenario: what happened, where, why, and an optional detail. */
    public void logEvent(String name, String scenarioId, String action, String reason, String detail) {
        // LinkedHashMap keeps insertion order, so the logged text lists scenario, action and
        // reason, then detail.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("scenario", scenarioId);
        params.put("action", action);
        params.put("reason", reason);
        if (detail != null) {
            params.put("detail", detail);
        }
        logEvent(name, params);
    }

    /** Kotlin's default-argument form of {@link #logEvent(String, String, String, String, String)}: bit 16 leaves out the detail. */
    public static void logEventWithDefaults(AdEventLogger logger, String name, String scenarioId, String action,
            String reason, String detail, int mask, Object marker) {
        // Only bit 16 is checked: mask 16 logs without the detail, and mask 0 passes the detail
        // through; marker is ignored.
        logger.logEvent(name, scenarioId, action, reason, (mask & 16) != 0 ? null : detail);
    }
}
