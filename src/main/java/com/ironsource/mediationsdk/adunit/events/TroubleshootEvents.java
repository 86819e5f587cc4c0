/*
 * Turns troubleshooting conditions of an ad unit into events handed to the inherited reporter
 * method a, each with its own event type from b and a metadata map. Each method builds a fresh
 * HashMap per call, so no state is shared between reports and calls may come in any order. Most
 * methods carry a single "reason" entry, taken from the map the IQiu3007u3007 helper returns for
 * that key and value. Only the error-code methods add "errorCode", only the notification error
 * adds "ext1", and only the bidding-data report merges in caller data.
 */
package com.ironsource.mediationsdk.adunit.events;

import com.chartboost.heliumsdk.impl.IQiu3007u3007;
import com.ironsource.mediationsdk.adunit.events.b;
import com.ironsource.mediationsdk.adunit.events.d;
import com.ironsource.mediationsdk.adunit.events.f;

import java.util.HashMap;
import java.util.Map;

/**
 * Troubleshooting events of an ad-unit.
 */
public final class TroubleshootEvents extends f {

    /**
     * @param eventSink Passed on to the base event reporter
     */
    public TroubleshootEvents(d eventSink) {
        // The sink goes to the base class, which is where every report built here is delivered.
        super(eventSink);
    }

    /**
     * Reports a failed load with "errorCode" and "reason"; the message is stored as given, even
     * when null or empty, unlike auctionFailed, which leaves out an empty message.
     */
    public final void troubleshootLoadFailed(int errorCode, String errorMessage) {
        HashMap<String, Object> metaData = new HashMap<>();
        metaData.put("errorCode", errorCode);
        metaData.put("reason", errorMessage);
        a(b.TROUBLESHOOT_LOAD_FAILED, metaData);
    }

    /**
     * Sends "errorCode", "reason" and "ext1" together, and "ext1" is stored even when
     * additionalData is null.
     */
    public final void troubleshootNotificationError(int errorCode, String errorMessage, String additionalData) {
        HashMap<String, Object> metaData = new HashMap<>();
        metaData.put("errorCode", errorCode);
        metaData.put("reason", errorMessage);
        metaData.put("ext1", additionalData);
        a(b.TROUBLESHOOT_NOTIFICATION_ERROR, metaData);
    }

    /**
     * Sends only the given reason under "reason".
     */
    public final void troubleshootProviderSettingsMissing(String reason) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("reason", reason);
        a(b.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, metaData);
    }

    /**
     * Starts from the "reason" entry and then merges the caller's data, skipping a null or empty
     * map.
     */
    public final void troubleshootBiddingDataMissing(Map<String, Object> data, String reason) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("reason", reason);
        // putAll runs after "reason" is set, so a "reason" key in data replaces the given reason;
        // for example reason "x" with data {reason=y, k=1} sends {reason=y, k=1}.
        if (data != null && !data.isEmpty()) {
            metaData.putAll(data);
        }
        a(b.TROUBLESHOOT_BIDDING_DATA_MISSING, metaData);
    }

    /**
     * Same two entries as troubleshootLoadFailed, under a different event type.
     */
    public final void troubleshootAuctionSuccessfulRecoveryError(int errorCode, String errorReason) {
        HashMap<String, Object> metaData = new HashMap<>();
        metaData.put("errorCode", errorCode);
        metaData.put("reason", errorReason);
        a(b.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, metaData);
    }

    /**
     * In this and the unexpected-callback reports below, the instance name itself is sent as the
     * "reason" value, so the event type alone says which callback was unexpected.
     */
    public final void troubleshootUnexpectedInitSuccess(String instanceName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("reason", instanceName);
        a(b.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, metaData);
    }

    public final void troubleshootUnexpectedInitFailed(String instanceName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("reason", instanceName);
        a(b.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, metaData);
    }

    public final void troubleshootUnexpectedAuctionSuccess(String instanceName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("reason", instanceName);
        a(b.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, metaData);
    }

    public final void troubleshootUnexpectedAuctionFailed(String instanceName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("reason", instanceName);
        a(b.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, metaData);
    }

    public final void troubleshootUnexpectedLoadSuccess(String instanceName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("reason", instanceName);
        a(b.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, metaData);
    }

    public final void troubleshootUnexpectedReloadSuccess(String instanceName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("reason", instanceName);
        a(b.TROUBLESHOOT_UNEXPECTED_RELOAD_SUCCESS, metaData);
    }

    public final void troubleshootUnexpectedLoadFailed(String instanceName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("reason", instanceName);
        a(b.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, metaData);
    }

    public final void troubleshootUnexpectedReloadFailed(String instanceName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("reason", instanceName);
        a(b.TROUBLESHOOT_UNEXPECTED_RELOAD_FAILED, metaData);
    }

    public final void troubleshootUnexpectedShowFailed(String instanceName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("reason", instanceName);
        a(b.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, metaData);
    }

    public final void troubleshootUnexpectedClosed(String instanceName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("reason", instanceName);
        a(b.TROUBLESHOOT_UNEXPECTED_CLOSED, metaData);
    }

    public final void troubleshootUnexpectedTimeout(String instanceName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("reason", instanceName);
        a(b.TROUBLESHOOT_UNEXPECTED_TIMEOUT, metaData);
    }

    public final void troubleshootUnexpectedOpened(String instanceName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("reason", instanceName);
        a(b.TROUBLESHOOT_UNEXPECTED_OPENED, metaData);
    }

    /**
     * The error message is the only metadata sent.
     */
    public final void troubleshootInternalError(String errorMessage) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("reason", errorMessage);
        a(b.TROUBLESHOOT_INTERNAL_ERROR, metaData);
    }

    /**
     * The string parameter named metaData becomes the "reason" value of the map that is actually
     * sent.
     */
    public final void troubleshootingWaterfallOverhead(String metaData) {
        HashMap<String, Object> troubleshootingMetaData = IQiu3007u3007.I088IQi0O("reason", metaData);
        a(b.TROUBLESHOOTING_WATERFALL_OVERHEAD, troubleshootingMetaData);
    }

    /**
     * Like the unexpected-callback reports, the instance name is carried under "reason".
     */
    public final void troubleshootAdExpired(String instanceName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("reason", instanceName);
        a(b.TROUBLESHOOT_AD_EXPIRED, metaData);
    }

    /**
     * The exception detail string is sent as "reason"; this is the last report in the class and
     * takes the same single-entry form.
     */
    public final void troubleshootingBnReloadException(String exceptionMetaData) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("reason", exceptionMetaData);
        a(b.TROUBLESHOOTING_BN_RELOAD_EXCEPTION, metaData);
    }
}
