package com.ironsource.mediationsdk.adunit.events;

import android.app.Activity;
import android.text.TextUtils;

import com.chartboost.heliumsdk.impl.IQiu3007u3007;
import com.ironsource.mediationsdk.adunit.events.b;
import com.ironsource.mediationsdk.adunit.events.d;
import com.ironsource.mediationsdk.adunit.events.f;

import java.util.HashMap;
import java.util.Map;

/**
 * Events which are fired during the life-cycle of an ad-unit.
 */
public final class AdUnitEvents extends f {

    /**
     * @param eventSink Passed on to the base event reporter
     */
    public AdUnitEvents(d eventSink) {
        super(eventSink);
    }

    /**
     * Reports that the session is capped.
     */
    public final void sessionCapped() {
        // This is reported through the one-argument a(), without a metadata map, unlike the
        // placement events below.
        a(b.SESSION_CAPPED);
    }

    /**
     * Reports a request to show an ad.
     *
     * @param activity When not null, the event is marked as part of the init-context flow
     * @param placementName The placement name for which this event is related to
     */
    public final void showAd(Activity activity, String placementName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("placement", placementName);
        // a non-null activity marks the init-context flow
        if (activity != null) {
            metaData.put("ext1", "init_context_flow");
        }
        a(b.SHOW_AD, metaData);
    }

    /**
     * Success callback for the show ad request
     *
     * @param placementName The placement name for which this event is related to
     */
    public final void showAdSuccess(String placementName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("placement", placementName);
        a(b.SHOW_AD_SUCCESS, metaData);
    }

    /**
     * Failure callback for the show ad request
     *
     * @param placementName The placement name for which this event is related to
     * @param errorCode An error code for the failure reason
     * @param reason A reason for failure
     * @param ext1 An optional detail regarding the failure context
     */
    public final void showAdFailed(String placementName, int errorCode, String reason, String ext1) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("placement", placementName);
        // errorCode and reason are always sent, reason even when it is null. ext1 is added only
        // for a non-empty value.
        metaData.put("errorCode", errorCode);
        metaData.put("reason", reason);
        if (!TextUtils.isEmpty(ext1)) {
            metaData.put("ext1", ext1);
        }
        a(b.SHOW_AD_FAILED, metaData);
    }

    /**
     * Creates an event which indicates that the ad was closed
     *
     * @param placementName The placement name for which this event is related to
     * @param wasCappedByAdUnit An optional detail, sent as ext1 when not empty
     */
    public final void adClosed(String placementName, String wasCappedByAdUnit){
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("placement", placementName);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves ext1 out of the event.
        if (!TextUtils.isEmpty(wasCappedByAdUnit)) {
            metaData.put("ext1", wasCappedByAdUnit);
        }
        a(b.AD_CLOSED, metaData);
    }

    /**
     * Creates a rewarded event which indicates a reward has been made for the user
     *
     * @param placementName The placement name for which this event is related to
     * @param rewardName The name of the reward which will be given
     * @param rewardAmount The amount of the reward which will be given
     * @param duration Passed on to the base reporter together with the event
     * @param transId The transaction ID related to the event being fired
     * @param timestamp Reported as the event's duration when not zero
     * @param extraData Extra data to be attached to the reward event
     * @param dynamicUserId A custom identifier to be associated with the reward event
     */
    public final void adRewarded(String placementName, String rewardName, int rewardAmount, long duration,
                                 String transId, long timestamp,
                                 Map<String, Object> extraData, String dynamicUserId) {
        // Order matters here. extraData is merged after the fixed keys, so an entry named
        // placement, rewardName, rewardAmount, transId or duration replaces the value set above.
        HashMap<String, Object> metaData = IQiu3007u3007.I0i10("placement", placementName,
                "rewardName", rewardName);
        metaData.put("rewardAmount", rewardAmount);
        metaData.put("transId", transId);
        // The timestamp argument, not duration, is what goes under the "duration" key, and only
        // when it is non-zero. A zero timestamp leaves the key out unless extraData supplies it.
        if (timestamp != 0) {
            metaData.put("duration", timestamp);
        }
        // extraData must not be null, since HashMap.putAll throws NullPointerException on a null
        // map. An empty map adds nothing.
        metaData.putAll(extraData);
        // dynamicUserId is put last, so a non-empty value wins over any dynamicUserId entry in
        // extraData. A null or empty value leaves that entry as extraData set it.
        if (!TextUtils.isEmpty(dynamicUserId)) {
            metaData.put("dynamicUserId", dynamicUserId);
        }
        // The duration argument never enters the metadata map; it goes to the base reporter as a
        // separate argument.
        a(b.AD_REWARDED, metaData, duration);
    }

    /**
     * Reports the show-ad chance status.
     *
     * @param intention Sent as the status of the event
     */
    public final void showAdChance(boolean intention){
        HashMap<String, Object> metaData = new HashMap<>();
        // The status is sent as the string "true" or "false", not as a Boolean.
        metaData.put("status", intention ? "true" : "false");
        a(b.SHOW_AD_CHANCE, metaData);
    }

    /**
     * Creates an event which indicates that the ad has been opened
     *
     * @param placementName The placement name for which this event is related to
     */
    public final void adOpened(String placementName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("placement", placementName);
        a(b.AD_OPENED, metaData);
    }

    /**
     * Creates an event which indicates that an ad was clicked
     *
     * @param placementName The placement name for which this event is related to
     */
    public final void adClicked(String placementName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("placement", placementName);
        a(b.AD_CLICKED, metaData);
    }

    /**
     * Creates an event which indicates that the ad has started
     *
     * @param placementName The placement name for which this event is related to
     */
    public final void adStarted(String placementName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("placement", placementName);
        a(b.AD_STARTED, metaData);
    }

    /**
     * Creates an event which indicates an ad has ended
     *
     * @param placementName The placement name for which this event is related to
     */
    public final void adEnded(String placementName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("placement", placementName);
        a(b.AD_ENDED, metaData);
    }

    /**
     * Creates an event which indicates an ad is now visible
     *
     * @param placementName The placement name for which this event is related to
     */
    public final void adVisible(String placementName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("placement", placementName);
        a(b.AD_VISIBLE, metaData);
    }

    /**
     * Creates an event which indicates an ad has left the application
     *
     * @param placementName The placement name for which this event is related to
     */
    public final void adLeftApplication(String placementName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("placement", placementName);
        a(b.AD_LEFT_APPLICATION, metaData);
    }

    /**
     * Creates an event which indicates an ad has presented the screen
     *
     * @param placementName The placement name for which this event is related to
     */
    public final void adPresentScreen(String placementName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("placement", placementName);
        a(b.AD_PRESENT_SCREEN, metaData);
    }

    /**
     * Creates an event which indicates an ad intention to dismiss the screen
     *
     * @param placementName The placement name for which this event is related to
     */
    public final void adDismissScreen(String placementName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("placement", placementName);
        a(b.AD_DISMISS_SCREEN, metaData);
    }

    /**
     * Creates an event which indicates that the placement is capped
     *
     * @param placementName The placement name for which this event is related to
     */
    public final void placementCapped(String placementName) {
        HashMap<String, Object> metaData = IQiu3007u3007.I088IQi0O("placement", placementName);
        a(b.PLACEMENT_CAPPED, metaData);
    }

}
