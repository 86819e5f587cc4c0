/*
 * A load task that reuses the placement's ready ad when there is one and starts an ordinary load
 * otherwise.
 */
package com.chartboost.heliumsdk.impl;

/** A placement whose ad is loaded and ready: the ad is handed to the request at once, with no new load. */
public final class CachedLoadTask extends DefaultLoadTask {
    public CachedLoadTask(SessionObj session, TimeoutProvider request, RemoteConfig2 schedule, AdConfig config,
                          LoadController controller, TaggedLogger logger) {
        super(session, request, schedule, config, controller, logger);
    }

    @Override
    public boolean execute() {
        PlacementState state = schedule.stateFor(session.getPlacementId());
        AdContext ad = state.getAd();
        // With no ad yet, or one that is not ready, it runs the inherited load and returns that
        // result.
        if (ad == null || !ad.isReady()) {
            return load();
        }
        // Without a controller the ready ad is reported to no one, yet the task still returns
        // true.
        if (controller != null) {
            controller.onLoaded(ad);
        }
        return true;
    }
}
