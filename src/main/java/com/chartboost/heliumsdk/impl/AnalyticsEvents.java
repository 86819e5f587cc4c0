/*
 * Builds analytics event payloads for ad lifecycle steps and ad request outcomes, and passes each
 * one to SessionReporter.instance.sendEvent with two fixed strings and an ArrayMap of attributes.
 * The per-ad methods turn an AdContext into an AbstractAd through requireEventData. They let the
 * ad write its own entries first, then add fields from its AdInfo stats, plus an optional detail
 * only when that detail is non-empty. The request-level methods start from a placement string and
 * pick their attribute set by whether an AdResponse exists; without one, they pick by whether
 * statusCode equals 400. No mutable state is kept, so calls may come in any order.
 */
package com.chartboost.heliumsdk.impl;

import androidx.collection.ArrayMap;

import com.w.d.StringLoader;

/**
 * A single shared instance with a private constructor; every field is a static constant, set once
 * when the class initializes.
 */
public final class AnalyticsEvents {
    private static final int badRequestCode = 400;
    private static final int unauthorizedCode = 401;
    public static final AnalyticsEvents instance = new AnalyticsEvents();
    /** The events under the name the ad load controller uses. */
    public static final AnalyticsEvents INSTANCE = instance;
    /**
     * Exposed only through getSuccessCode; nothing in this class compares against it.
     */
    private static final int successCode = 0;
    /**
     * Event names resolved once at class load; trackEvent compares its eventName against failEvent
     * to choose the error payload.
     */
    private static final String installEvent = StringDecoder.decode(new byte[]{}, 158);
    private static final String showEvent = StringLoader.loadString(new byte[]{}, 217);
    private static final String failEvent = StringDecoder.decode(new byte[]{}, 62);
    private static final String loadEvent = StringLoader.loadString(new byte[]{}, 179);
    private static final String closeEvent = StringLoader.loadString(new byte[]{}, 175);

    private AnalyticsEvents() {
    }

    /**
     * Shared path for fail, load and show events. The ad's own entries go in first, then the load
     * id. A fail event records the stats' error code and message and ignores detail. Any other
     * event records detail only if it is non-empty, plus the event name and a fixed value. For
     * example, reportLoad(ad, "") adds no detail key.
     */
    private final void trackEvent(AdContext adContext, String eventName, String detail) {
        AbstractAd requireEventData = requireEventData(adContext);
        AdInfo stats = requireEventData.getStats();
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        // Filled before the fixed keys, so a key written later replaces any value the ad put under
        // the same key.
        requireEventData.addInfo(arrayMap);
        arrayMap.put(StringLoader.loadString(new byte[]{}, 210), stats.getLoadId());
        requireEventData.getState();
        if (Preconditions.isEqual(eventName, failEvent)) {
            arrayMap.put(StringDecoder.decode(new byte[]{}, 46), StringLoader.loadString(new byte[]{}, 32));
            // The int error code is stored as a String, not as a boxed number.
            arrayMap.put(StringLoader.loadString(new byte[]{}, 176), String.valueOf(stats.getErrorCode()));
            arrayMap.put(StringDecoder.decode(new byte[]{}, 180), stats.getErrorMessage());
        } else {
            // detail must be non-null here, because its length is read directly; the public
            // callers pass a checked or literal value.
            if (detail.length() > 0) {
                arrayMap.put(StringLoader.loadString(new byte[]{}, 176), detail);
            }
            arrayMap.put(StringDecoder.decode(new byte[]{}, 120), eventName);
            arrayMap.put(StringDecoder.decode(new byte[]{}, 145), StringLoader.loadString(new byte[]{}, 199));
        }
        SessionReporter.instance.sendEvent(StringDecoder.decode(new byte[]{}, 105), StringDecoder.decode(new byte[]{}, 150), arrayMap);
    }

    // Bit 2 of the mask means the detail argument was omitted and defaults to "".
    public static void trackEvent$default(AnalyticsEvents analyticsEvents, AdContext adContext, String eventName, String detail, int mask, Object marker) {
        if ((mask & 4) != 0) {
            detail = "";
        }
        analyticsEvents.trackEvent(adContext, eventName, detail);
    }

    /**
     * Throws through Preconditions when adContext is null, and with a ClassCastException when it
     * is not an AbstractAd.
     */
    private final AbstractAd requireEventData(AdContext adContext) {
        Preconditions.checkNotNull(adContext, StringDecoder.decode(new byte[]{}, 199));
        return (AbstractAd) adContext;
    }

    /**
     * Reports a failed request for a placement. A present adResponse takes priority and records
     * its ids, line item and content kind. Otherwise a statusCode of 400 gives one fixed pair plus
     * errorMsg, and any other code, such as 401, gives a different pair plus errorMsg. errorMsg is
     * recorded only when adResponse is null.
     */
    public final void reportAdError(String placementInfo, AdResponse adResponse, int statusCode, String errorMsg) {
        Preconditions.checkNotNullParameter(placementInfo, StringLoader.loadString(new byte[]{}, 192));
        Preconditions.checkNotNullParameter(errorMsg, StringLoader.loadString(new byte[]{}, 18));
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put(StringDecoder.decode(new byte[]{}, 179), placementInfo);
        // The response check comes first, so a 400 that still carries a response takes this
        // branch.
        if (adResponse != null) {
            arrayMap.put(StringDecoder.decode(new byte[]{}, 96), adResponse.getId());
            arrayMap.put(StringLoader.loadString(new byte[]{}, 45), ContentTypeFormatter.INSTANCE.kindName(adResponse.getContentType()));
            arrayMap.put(StringDecoder.decode(new byte[]{}, 246), adResponse.getPartnerId());
            arrayMap.put(StringLoader.loadString(new byte[]{}, 24), ContentTypeFormatter.INSTANCE.kindName(adResponse.getContentType()));
            arrayMap.put(StringDecoder.decode(new byte[]{}, 52), adResponse.getLineItemId());
            arrayMap.put(StringDecoder.decode(new byte[]{}, 216), adResponse.getLineItemName());
            arrayMap.put(StringDecoder.decode(new byte[]{}, 125), StringLoader.loadString(new byte[]{}, 85));
        } else if (statusCode == badRequestCode) {
            arrayMap.put(StringDecoder.decode(new byte[]{}, 47), StringLoader.loadString(new byte[]{}, 117));
            arrayMap.put(StringLoader.loadString(new byte[]{}, 129), errorMsg);
        } else {
            arrayMap.put(StringDecoder.decode(new byte[]{}, 241), StringDecoder.decode(new byte[]{}, 52));
            arrayMap.put(StringDecoder.decode(new byte[]{}, 228), errorMsg);
        }
        SessionReporter.instance.sendEvent(StringDecoder.decode(new byte[]{}, 108), StringLoader.loadString(new byte[]{}, 251), arrayMap);
    }

    /**
     * Like reportAdError, but it always records the duration as a boxed Long. When adLoadRequest
     * is non-null, it also adds the ad type, the attempt count, the creative fields and the source
     * name.
     */
    public final void reportAdRequest(String placementInfo, AdResponse adResponse, AdLoadRequest adLoadRequest, long duration, int statusCode, String errorMsg) {
        Preconditions.checkNotNullParameter(placementInfo, StringLoader.loadString(new byte[]{}, 82));
        Preconditions.checkNotNullParameter(errorMsg, StringDecoder.decode(new byte[]{}, 76));
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put(StringLoader.loadString(new byte[]{}, 64), placementInfo);
        arrayMap.put(StringDecoder.decode(new byte[]{}, 221), Long.valueOf(duration));
        if (adResponse != null) {
            arrayMap.put(StringLoader.loadString(new byte[]{}, 91), adResponse.getId());
            arrayMap.put(StringLoader.loadString(new byte[]{}, 194), ContentTypeFormatter.INSTANCE.kindName(adResponse.getContentType()));
            arrayMap.put(StringLoader.loadString(new byte[]{}, 224), adResponse.getPartnerId());
            arrayMap.put(StringLoader.loadString(new byte[]{}, 47), adResponse.getLineItemId());
            // Inside the response branch, a different fixed key/value pair marks whether a load
            // request came with the response.
            if (adLoadRequest != null) {
                arrayMap.put(StringDecoder.decode(new byte[]{}, 230), StringLoader.loadString(new byte[]{}, 48));
            } else {
                arrayMap.put(StringDecoder.decode(new byte[]{}, 44), StringLoader.loadString(new byte[]{}, 210));
            }
        } else if (statusCode == badRequestCode) {
            arrayMap.put(StringLoader.loadString(new byte[]{}, 140), StringDecoder.decode(new byte[]{}, 84));
            arrayMap.put(StringDecoder.decode(new byte[]{}, 159), errorMsg);
        } else {
            arrayMap.put(StringDecoder.decode(new byte[]{}, 55), StringLoader.loadString(new byte[]{}, 129));
            arrayMap.put(StringDecoder.decode(new byte[]{}, 38), errorMsg);
        }
        // Runs whichever branch above was taken.
        if (adLoadRequest != null) {
            arrayMap.put(StringLoader.loadString(new byte[]{}, 188), ContentTypeFormatter.INSTANCE.typeName(adLoadRequest.getAdType()));
            // The attempt count is stored as a String.
            arrayMap.put(StringLoader.loadString(new byte[]{}, 173), String.valueOf(adLoadRequest.getAttemptCount()));
            AdCreative creative = adLoadRequest.getCreative();
            // The creative fields are added only when a creative is attached; no placeholder keys
            // are written otherwise.
            if (creative != null) {
                arrayMap.put(StringDecoder.decode(new byte[]{}, 53), creative.getId());
                arrayMap.put(StringLoader.loadString(new byte[]{}, 149), creative.getName());
                arrayMap.put(StringDecoder.decode(new byte[]{}, 135), creative.getType());
                arrayMap.put(StringDecoder.decode(new byte[]{}, 198), creative.getSize());
            }
            AdSource source = adLoadRequest.getSource();
            String str;
            // Short-circuit: resolve is called only for a non-null source, and a null result also
            // becomes "". So this key is always present whenever adLoadRequest is non-null.
            if (source == null || (str = SourceNameResolver.instance.resolve(source)) == null) {
                str = "";
            }
            arrayMap.put(StringDecoder.decode(new byte[]{}, 195), str);
        }
        SessionReporter.instance.sendEvent(StringDecoder.decode(new byte[]{}, 241), StringLoader.loadString(new byte[]{}, 149), arrayMap);
    }

    /**
     * Records the ad's placement id, and stores a non-empty detail under two separate keys; an
     * empty detail adds neither key.
     */
    public final void reportCompletion(AdContext adContext, String detail) {
        Preconditions.checkNotNullParameter(adContext, StringLoader.loadString(new byte[]{}, 213));
        Preconditions.checkNotNullParameter(detail, StringLoader.loadString(new byte[]{}, 164));
        AbstractAd requireEventData = requireEventData(adContext);
        AdInfo stats = requireEventData.getStats();
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        requireEventData.addInfo(arrayMap);
        arrayMap.put(StringDecoder.decode(new byte[]{}, 180), stats.getPlacementId());
        if (detail.length() != 0) {
            arrayMap.put(StringLoader.loadString(new byte[]{}, 204), detail);
            arrayMap.put(StringDecoder.decode(new byte[]{}, 158), detail);
        }
        SessionReporter.instance.sendEvent(StringDecoder.decode(new byte[]{}, 24), StringDecoder.decode(new byte[]{}, 227), arrayMap);
    }

    /**
     * Constant accessors for the status codes and event names held by this object.
     */
    public final int getSuccessCode() {
        return successCode;
    }

    public final int getBadRequestCode() {
        return badRequestCode;
    }

    public final int getUnauthorizedCode() {
        return unauthorizedCode;
    }

    public final String getInstallEvent() {
        return installEvent;
    }

    /**
     * Always records the stats' request id. The passed requestId is added under two more keys only
     * when it is non-empty.
     */
    public final void reportImpression(AdContext adContext, String requestId) {
        Preconditions.checkNotNullParameter(adContext, StringDecoder.decode(new byte[]{}, 137));
        Preconditions.checkNotNullParameter(requestId, StringDecoder.decode(new byte[]{}, 76));
        AbstractAd requireEventData = requireEventData(adContext);
        AdInfo stats = requireEventData.getStats();
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        requireEventData.addInfo(arrayMap);
        arrayMap.put(StringDecoder.decode(new byte[]{}, 117), stats.getRequestId());
        if (requestId.length() != 0) {
            arrayMap.put(StringDecoder.decode(new byte[]{}, 95), requestId);
            arrayMap.put(StringLoader.loadString(new byte[]{}, 197), requestId);
        }
        SessionReporter.instance.sendEvent(StringDecoder.decode(new byte[]{}, 148), StringLoader.loadString(new byte[]{}, 101), arrayMap);
    }

    /** An impression with no request id of its own. */
    public final void reportImpression(AdContext adContext) {
        // An empty string makes the length check skip both extra keys.
        reportImpression(adContext, "");
    }

    public final String getShowEvent() {
        return showEvent;
    }

    public final String getFailEvent() {
        return failEvent;
    }

    /**
     * The "" detail has no effect, because trackEvent's fail branch never reads detail.
     */
    public final void reportFailEvent(AdContext ad) {
        Preconditions.checkNotNullParameter(ad, StringDecoder.decode(new byte[]{}, 54));
        trackEvent(ad, failEvent, "");
    }

    public final String getLoadEvent() {
        return loadEvent;
    }

    /**
     * reason becomes trackEvent's detail; an empty reason adds no detail key.
     */
    public final void reportLoad(AdContext ad, String reason) {
        Preconditions.checkNotNullParameter(ad, StringDecoder.decode(new byte[]{}, 154));
        Preconditions.checkNotNullParameter(reason, StringDecoder.decode(new byte[]{}, 133));
        trackEvent(ad, loadEvent, reason);
    }

    /**
     * Show events carry no detail.
     */
    public final void reportShow(AdContext ad) {
        Preconditions.checkNotNullParameter(ad, StringDecoder.decode(new byte[]{}, 40));
        trackEvent(ad, showEvent, "");
    }

    public final String getCloseEvent() {
        return closeEvent;
    }

    /**
     * Builds its payload directly instead of through trackEvent: the adapter name always, and a
     * non-empty errorReason under two keys.
     */
    public final void reportFailure(AdContext ad, String errorReason) {
        Preconditions.checkNotNullParameter(ad, StringDecoder.decode(new byte[]{}, 213));
        Preconditions.checkNotNullParameter(errorReason, StringDecoder.decode(new byte[]{}, 150));
        AbstractAd requireEventData = requireEventData(ad);
        AdInfo stats = requireEventData.getStats();
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        requireEventData.addInfo(arrayMap);
        arrayMap.put(StringDecoder.decode(new byte[]{}, 72), stats.getAdapterName());
        if (errorReason.length() != 0) {
            arrayMap.put(StringLoader.loadString(new byte[]{}, 155), errorReason);
            arrayMap.put(StringDecoder.decode(new byte[]{}, 179), errorReason);
        }
        SessionReporter.instance.sendEvent(StringDecoder.decode(new byte[]{}, 191), StringDecoder.decode(new byte[]{}, 4), arrayMap);
    }

    /**
     * Always records the format. An empty state adds one fixed key/value pair; otherwise a
     * different fixed pair is added together with the state itself.
     */
    public final void reportState(AdContext ad, String state) {
        Preconditions.checkNotNullParameter(ad, StringDecoder.decode(new byte[]{}, 162));
        Preconditions.checkNotNullParameter(state, StringLoader.loadString(new byte[]{}, 76));
        AbstractAd requireEventData = requireEventData(ad);
        AdInfo stats = requireEventData.getStats();
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        requireEventData.addInfo(arrayMap);
        arrayMap.put(StringDecoder.decode(new byte[]{}, 68), stats.getFormat());
        if (state.length() == 0) {
            arrayMap.put(StringLoader.loadString(new byte[]{}, 18), StringDecoder.decode(new byte[]{}, 68));
        } else {
            arrayMap.put(StringLoader.loadString(new byte[]{}, 225), StringDecoder.decode(new byte[]{}, 88));
            arrayMap.put(StringLoader.loadString(new byte[]{}, 156), state);
        }
        SessionReporter.instance.sendEvent(StringLoader.loadString(new byte[]{}, 141), StringLoader.loadString(new byte[]{}, 58), arrayMap);
    }
}
