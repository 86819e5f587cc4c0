/*
 * Ties a placement to a state flow and a view container. Spec keeps the placement name and a
 * one-way reset flag. The state lives in a MutableStateFlow starting at IDLE, so a collector gets
 * the latest state at once and then each change. The container starts as AdViewWrapper.EMPTY
 * rather than null.
 */
package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** An ad request: its placement, the states it goes through, and the container its ad shows in. */
public class AdRequest {
    /** What is requested: the placement, and whether the request was reset for a new show. */
    public static final class Spec {
        private final String placementName;
        private boolean reset;

        public Spec(String placementName) {
            this.placementName = placementName;
        }

        public String getPlacementName() {
            return placementName;
        }

        /**
         * Nothing in Spec clears the flag, so isReset stays true once it is set.
         */
        public void reset() {
            reset = true;
        }

        public boolean isReset() {
            return reset;
        }
    }

    private final Spec spec;
    private final MutableStateFlow<AdState> states = StateFlowKt.MutableStateFlow(AdState.IDLE);
    private AdViewWrapper container = AdViewWrapper.EMPTY;

    public AdRequest(String placementName) {
        this.spec = new Spec(placementName);
    }

    public String getPlacementName() {
        return spec.getPlacementName();
    }

    public Spec getSpec() {
        return spec;
    }

    /** The request's states, the current one first. */
    public Flow<AdState> getFlow() {
        return states;
    }

    /** Moves the request to a state; its collectors see it. */
    public void setState(AdState state) {
        // StateFlow drops a value equal to the current one, so setting the same state twice
        // notifies collectors only once.
        states.setValue(state);
    }

    public AdViewWrapper getContainer() {
        return container;
    }

    public void setContainer(AdViewWrapper container) {
        this.container = container;
    }
}
