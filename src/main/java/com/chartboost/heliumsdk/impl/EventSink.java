/*
 * Forwards events to the shared EventDispatcher and offers two helpers for shaping them first: a
 * blank check on the action, and a merge that lays the params, turned into text, over a set of
 * defaults.
 */
package com.chartboost.heliumsdk.impl;

import java.util.LinkedHashMap;
import java.util.Map;

/** Where the session reporter's events go: the analytics dispatcher. */
public final class EventSink {
    public static final EventSink INSTANCE = new EventSink();

    private EventSink() {
    }

    @SuppressWarnings("unchecked")
    public void dispatch(String category, String action, String label, Map<String, ?> params) {
        // The unchecked cast passes the same map through, without copying or converting its
        // values.
        EventDispatcher.Companion.getInstance().trackEvent(category, action, label, (Map<String, Object>) params);
    }

    /** Whether an action names something (a blank one is reported under the other label). */
    public boolean isValid(String action) {
        // null, empty and whitespace-only actions all count as blank; for example, "  " gives
        // false.
        return action != null && !action.trim().isEmpty();
    }

    /** The defaults overlaid with the params, as text. */
    public Map<String, String> mergeMaps(Map<String, ?> params, Map<String, String> defaults) {
        // The defaults are copied first so that params win on a clash, and insertion order is
        // kept; for example, defaults {a=1, b=2} with params {b=3} give {a=1, b=3}.
        Map<String, String> merged = new LinkedHashMap<>(defaults);
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            // String.valueOf turns a null value into the text "null".
            merged.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return merged;
    }
}
