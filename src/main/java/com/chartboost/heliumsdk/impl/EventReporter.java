package com.chartboost.heliumsdk.impl;

import java.util.Map;

/** Adds the app's info to tracked requests and hears tracked events. */
public interface EventReporter {
    /** Adds device, session and mediation info to the extras of a request. */
    void collectInfo(String appId, String appSignature, String apiMethod, Map<String, Object> extras);

    /** An event was tracked; a reporter that only adds info ignores it. */
    default void onEvent(String name, String category, String label, Map<String, Object> params) {
    }
}
