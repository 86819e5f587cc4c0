package com.ironsource.mediationsdk.adunit.events;

import android.text.TextUtils;

import com.chartboost.heliumsdk.impl.IQiu3007u3007;
import com.ironsource.mediationsdk.adunit.events.b;
import com.ironsource.mediationsdk.adunit.events.d;
import com.ironsource.mediationsdk.adunit.events.f;

import java.util.HashMap;

/**
 * Events which are fired on behalf of the ad-unit auction processes.
 */
public final class AuctionEvents extends f {

    /**
     * @param eventSink Passed on to the base event reporter
     */
    public AuctionEvents(d eventSink) {
        super(eventSink);
    }

    /**
     * Reports an auction request
     */
    public final void auctionRequest() {
        a(b.AUCTION_REQUEST);
    }

    /**
     * Reports a successful auction
     *
     * @param duration request duration
     */
    public final void auctionSuccess(long duration) {
        // The duration is stored as given, with no check for zero or negative values.
        HashMap<String, Object> metaData = new HashMap<>();
        metaData.put("duration", duration);
        a(b.AUCTION_SUCCESS, metaData);
    }


    /**
     * Creates an event which indicates a failure
     *
     * @param duration request duration
     * @param errorCode an error code for the failure
     * @param errorMessage an error message for the failure
     */
    public final void auctionFailed(long duration, int errorCode, String errorMessage) {
        HashMap<String, Object> metaData = new HashMap<>();
        metaData.put("duration", duration);
        metaData.put("errorCode", errorCode);
        // errorCode is always sent, but reason only when errorMessage is non-empty, so null and ""
        // both omit it.
        if (!TextUtils.isEmpty(errorMessage)) {
            metaData.put("reason", errorMessage);
        }
        a(b.AUCTION_FAILED, metaData);
    }

    /**
     * Reports a waterfall auction request; the given value is sent as ext1.
     */
    public final void auctionRequestWaterfall(String placementName) {
        // The value is sent under ext1, not placement, so it does not match the placement key used
        // by ad-unit events.
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("ext1", placementName);
        a(b.AUCTION_REQUEST_WATERFALL, metaData);
    }

    /**
     * Reports a waterfall auction result; the given value is sent as ext1.
     *
     * @param winningProviderName Detail sent with the event
     */
    public final void auctionResultWaterfall(String winningProviderName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("ext1", winningProviderName);
        a(b.AUCTION_RESULT_WATERFALL, metaData);
    }

    /**
     * Creates an event which indicates that the ad unit is capped
     *
     * @param auctionId The auction id
     */
    public final void adUnitCapped(String auctionId) {
        // This event is keyed by auctionId rather than placement.
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("auctionId", auctionId);
        a(b.AD_UNIT_CAPPED, metaData);
    }

}
