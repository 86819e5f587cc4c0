/*
 * Receives load outcomes for one controller and decides what to report. Each callback logs, then
 * asks checkLoadDone whether the refresh timer has taken over, and if so it stops with at most a
 * failure report. Otherwise a skipped load reports NO_AD, a received ad is passed to
 * LoadCallbackCoroutine, and a failure goes to logFailure with the fill report. A received bid
 * below its minimum price is diverted by tryPlayBidAd before any coroutine starts.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

public final class LoadCallback implements LoadListener {
    public final AdRequestController2 controller;

    public LoadCallback(AdRequestController2 qq) {
        this.controller = qq;
    }

    /**
     * Static bridge that lets LoadCallbackCoroutine call the private check.
     */
    public static final boolean isLoadDone(LoadCallback callback) {
        return callback.checkLoadDone();
    }

    @Override
    public void onLoadSkipped() {
        TaggedLogger.TagLogger.info$default(AdRequestController2.getLogTag(this.controller), this.controller.getPlacement() + StringLoader.loadString(new byte[]{}, 225) + this.controller.getLoadId() + StringLoader.loadString(new byte[]{}, 130) + this.controller.getAdRequest() + "]", null, 2);
        // The session event is tracked before the done check, so it is sent even when the timer
        // has taken over.
        this.controller.trackLoadEvent();
        if (checkLoadDone()) {
            return;
        }
        AdRequestReporter.companion(AdRequestReporter.instance.getInstance(), PlacementMapper.toTimeoutProvider(this.controller.getPlacement()), this.controller.getPlacement(), EventType.NO_AD, this.controller.getAdIdString(), this.controller.getAdRequest(), null, PlacementMapper.toPlacementInfo(this.controller.getPlacement()), null, 128, null);
    }

    @Override
    public void onAdReceived(AdContext adContext) {
        NullChecks.checkNotNullParameter(adContext, StringDecoder.decode(new byte[]{}, 36));
        TaggedLogger.TagLogger.info$default(AdRequestController2.getLogTag(this.controller), this.controller.getPlacement() + StringDecoder.decode(new byte[]{}, 120) + this.controller.getLoadId() + StringDecoder.decode(new byte[]{}, 81) + this.controller.getAdRequest() + "]", null, 2);
        AdRequestController2.reportAdEvent(this.controller, adContext);
        // A true result means the ad was already turned into a show error, so it must not also be
        // auctioned.
        if (this.controller.tryPlayBidAd(adContext)) {
            TaggedLogger.TagLogger.debug$default(AdRequestController2.getLogTag(this.controller), this.controller.getPlacement() + StringLoader.loadString(new byte[]{}, 138) + this.controller.getLoadId() + StringDecoder.decode(new byte[]{}, 46) + adContext + "]", null, 2);
            return;
        }
        // Launched on ClockHelper's scope and not awaited, so onAdReceived returns before the
        // auction runs.
        CoroutineBuilders.launch$default(ClockHelper.instance.getScope(), null, null, new LoadCallbackCoroutine(this.controller, adContext, this, null), 3, null);
    }

    @Override
    public void onLoadFailed(int loadId, String reason) {
        NullChecks.checkNotNullParameter(reason, StringLoader.loadString(new byte[]{}, 81));
        TaggedLogger.TagLogger tagLogger = AdRequestController2.getLogTag(this.controller);
        StringBuilder sb = new StringBuilder();
        sb.append(this.controller.getPlacement());
        sb.append(StringDecoder.decode(new byte[]{}, 108));
        sb.append(this.controller.getLoadId());
        sb.append(StringLoader.loadString(new byte[]{}, 167));
        sb.append(this.controller.getAdRequest());
        StringBuildHelper.appendDecodedIntShort(new byte[]{}, 131, sb, loadId);
        TaggedLogger.TagLogger.debug$default(tagLogger, StringBuildHelper.appendDecodedAndReturn(new byte[]{}, 77, sb, reason, ')'), null, 2);
        if (checkLoadDone()) {
            // When the timer has taken over, only the failure report is sent; the state is not
            // reset and the timer is not restarted.
            this.controller.reportFailure(loadId, reason);
            return;
        }
        this.controller.logFailure(loadId, reason, true);
    }

    // True once the refresh timer has already taken over this load.
    private final boolean checkLoadDone() {
        // Calls tryLock on the refresh timer's gate, so each call may change that gate's state and
        // two checks in a row can differ.
        boolean isLocked = AdRequestController2.getRefreshTimer(this.controller).isGateOpen();
        if (isLocked) {
            TaggedLogger.TagLogger.debug$default(AdRequestController2.getLogTag(this.controller), this.controller.getPlacement() + StringDecoder.decode(new byte[]{}, 251) + this.controller.getLoadId() + StringLoader.loadString(new byte[]{}, 133), null, 2);
        }
        return isLocked;
    }
}
