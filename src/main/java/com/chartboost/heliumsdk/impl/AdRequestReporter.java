/*
 * Turns the end of an ad request into a session event. reportAdRequest picks the status reporter
 * and builds the event's parameters from the event type's code, the message and the load id. It
 * then dispatches them through SessionReporter. Holder keeps the one reporter that callers share.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Map;

/** Reports how an ad request ended (loaded, failed, no ad) as a session event of its ad, or of the request when there is none. */
public class AdRequestReporter {
    /** The reporter the ad request controllers report through. */
    public static final Holder instance = new Holder();

    public void reportAdRequest(TimeoutProvider timeout, AdRequest2 placement, EventType eventType, String loadId,
                                AdRequestInfo request, AdContext ad, PlacementInfo placementInfo, String message) {
        // The loaded ad is the reporter when there is one; otherwise the request is, so its
        // reported values go with the event.
        StatusReporter reporter = ad != null ? ad : request;
        // A null message becomes an empty string, so makeEventParams never receives null as the
        // message.
        Map<String, String> params = SessionReporter.instance.makeEventParams(eventType.getCode(), message == null ? "" : message, loadId);
        SessionReporter.instance.dispatchEvent(reporter, eventType, timeout, params);
    }

    /** reportAdRequest's default-argument form: bit 128 of the mask leaves the message out. */
    public static void companion(AdRequestReporter reporter, TimeoutProvider timeout, AdRequest2 placement, EventType eventType,
                                 String loadId, AdRequestInfo request, AdContext ad, PlacementInfo placementInfo, String message,
                                 int mask, Object marker) {
        // Example: with mask 128, null is passed as the message, and reportAdRequest turns it into
        // an empty string. Any mask without that bit passes the message as given.
        reporter.reportAdRequest(timeout, placement, eventType, loadId, request, ad, placementInfo,
                (mask & 128) != 0 ? null : message);
    }

    public static final class Holder {
        /**
         * Created once with the holder, so getInstance returns the same reporter on every call.
         */
        private final AdRequestReporter reporter = new AdRequestReporter();

        public AdRequestReporter getInstance() {
            return reporter;
        }
    }
}
