/*
 * Each question is answered from shared singletons at the moment it is asked, so nothing is cached
 * here. check asks the queue factory for the unit's source, isCoolingDown asks the quota manager,
 * and getState wraps only the placement name, so a State built early becomes ready once the
 * schedule arrives.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Pair;

/**
 * Whether a prefetch attempt of an ad unit may load: not into a full bid queue, not before the ad
 * schedule lists its placement, and not while the unit's request quota is spent.
 */
public final class EligibilityChecker {
    public static final EligibilityChecker INSTANCE = new EligibilityChecker();

    private EligibilityChecker() {
    }

    /** first: the attempt is to be skipped (the unit's queue is full); second: the unit checked. */
    public Pair<Boolean, String> check(String cacheKey, String cacheId, String placement) {
        ItemSource source = QueueFactory.INSTANCE.getQueue().getSource(cacheId);
        // A source that is not a QueueCallback is never reported full, so that unit's attempt is
        // not skipped.
        boolean full = source instanceof QueueCallback && ((QueueCallback) source).isFull();
        return new Pair<>(full, cacheId);
    }

    public State getState(AdRequest2 placement) {
        return new State(placement.getPlacementName());
    }

    public boolean isCoolingDown(String cacheId) {
        // True as soon as the unit is no longer under its limit.
        return !RequestQuotaManager.instance.isUnderLimit(cacheId);
    }

    /** A placement's standing in the ad schedule. */
    public static final class State {
        private final String placementName;

        State(String placementName) {
            this.placementName = placementName;
        }

        /** The app has its ad schedule and the schedule lists the placement. */
        public boolean isReady() {
            // Read on every call, so a schedule loaded after this State was made still counts.
            RemoteConfig2 schedule = AdLoader.INSTANCE.getAdCache();
            // With no schedule yet, the placement is not ready, whatever its name.
            return schedule != null && schedule.find(placementName) != null;
        }
    }
}
