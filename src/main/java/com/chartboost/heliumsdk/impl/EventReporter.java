package com.chartboost.heliumsdk.impl;

import java.util.Map;

/** Adds the app's info to tracked requests and hears tracked events. */
public interface EventReporter {
    /** Adds device, session and mediation info to the extras of a request. */
    void collectInfo(String appId, String appSignature, String apiMethod, Map<String, Object> extras);

    /** An event was tracked; a reporter that only adds info ignores it. */
    default void onEvent(String name, String category, String label, Map<String, Object> params) {
    }

    /** The reporter the ad request controllers report through. */
    Holder instance = new Holder();

    /** Reports how an ad request ended (loaded, failed, no ad) as a session event of the ad, or of the request when there is no ad. */
    default void reportAdRequest(TimeoutProvider timeout, AdRequest2 placement, EventType eventType, String loadId,
                                 AdRequestInfo request, AdContext ad, PlacementInfo placementInfo, String message) {
        StatusReporter reporter = ad != null ? ad : request;
        SessionReporter.instance.dispatchEvent(reporter, eventType, timeout,
                SessionReporter.instance.makeEventParams(eventType.getCode(), message == null ? "" : message, loadId));
    }

    /** reportAdRequest's default-argument form: bit 128 of the mask leaves the message out. */
    static void companion(EventReporter reporter, TimeoutProvider timeout, AdRequest2 placement, EventType eventType,
                          String loadId, AdRequestInfo request, AdContext ad, PlacementInfo placementInfo, String message,
                          int mask, Object marker) {
        reporter.reportAdRequest(timeout, placement, eventType, loadId, request, ad, placementInfo,
                (mask & 128) != 0 ? null : message);
    }

    final class Holder {
        private final EventReporter reporter = new EventCollector();

        public EventReporter getInstance() {
            return reporter;
        }
    }
}
