/*
 * Declares what a parent is asked about the requests it holds: whether a child may set its image
 * or report status or failure, and whether any resource is set. It also declares the success and
 * failure callbacks and the top of the coordinator chain.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.request.Request;

/**
 * Coordinates the requests a parent holds, and hears their outcome (its implementation
 * PairRequestCoordinator is also its parent's caller).
 */
public interface RequestCoordinator {
    /** The state of one coordinated request. */
    enum RequestState {
        RUNNING(false),
        PAUSED(false),
        CLEARED(false),
        SUCCESS(true),
        FAILED(true);

        /**
         * This is true only for SUCCESS and FAILED; PAUSED and CLEARED count as not complete.
         */
        private final boolean complete;

        RequestState(boolean complete) {
            this.complete = complete;
        }

        public boolean isComplete() {
            return complete;
        }
    }

    boolean canSetImage(Request request);

    boolean canNotifyStatusChanged(Request request);

    boolean canNotifyFailure(Request request);

    boolean isAnyResourceSet();

    void onRequestSuccess(Request request);

    void onRequestFailed(Request request);

    RequestCoordinator getRoot();
}
