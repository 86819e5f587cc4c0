/*
 * Tracks one load request up to its first loaded ad. startSessionJob counts the request. When the
 * TimeoutProvider gives a positive limit, it also posts a main-thread task that sets the finished
 * flag once the limit passes. The controller given to the loaders records errors. On the first
 * load that arrives while the request is unfinished, it marks the request loaded, publishes the ad
 * on the state flow that flow() exposes without its initial null, and calls the listener. The
 * finished flag is the one gate: once either path sets it, later loads are dropped.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Follows one load request: its session, the listener told when its ad has loaded, and the controller
 * its loads report to. The request's time limit (if it has one) ends it: an ad loaded later is not
 * handed on.
 */
public final class AdRequestTracker implements AdRequestHandle {
    private final TimeoutProvider request;
    /**
     * Set once, by the first load or by the time limit, whichever comes first. compareAndSet in
     * onLoaded lets only one load through even when loads race.
     */
    private final AtomicBoolean finished = new AtomicBoolean();
    private volatile boolean loaded;
    private volatile SessionObj session;
    private volatile AdLoadListener listener;
    /**
     * Starts at null, so flow() filters nulls out; a collector sees only the loaded ad.
     */
    private final MutableStateFlow<AdContext> loadedAd = StateFlowKt.MutableStateFlow(null);
    private volatile int errorCode;
    private volatile String errorMessage;

    private final LoadController controller = new LoadController() {
        @Override
        public void onError(int code, String message) {
            // An error does not set finished. A later load can still succeed, and the last error's
            // code and message stay readable.
            errorCode = code;
            errorMessage = message;
            AdMetricsTracker.Companion.getInstance().onError();
        }

        @Override
        public void onLoaded(AdContext ad) {
            if (!finished.compareAndSet(false, true)) {
                return;
            }
            loaded = true;
            loadedAd.setValue(ad);
            AdMetricsTracker.Companion.getInstance().onLoaded();
            // Read once into a local, so a listener cleared on another thread between the check
            // and the call cannot be null here.
            AdLoadListener current = listener;
            if (current != null) {
                current.onAdLoaded();
            }
        }
    };

    public AdRequestTracker(TimeoutProvider request) {
        this.request = request;
    }

    public TimeoutProvider getRequest() {
        return request;
    }

    public SessionObj getSession() {
        return session;
    }

    public void setSession(SessionObj session) {
        this.session = session;
    }

    public void setListener(AdLoadListener listener) {
        this.listener = listener;
    }

    public LoadController getController() {
        return controller;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public Flow<AdContext> flow() {
        return FlowKt.filterNotNull(loadedAd);
    }

    /** The code and message of the last failed load (0 and null while none failed). */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** Counts the request and, when it has a time limit, ends it then. */
    public void startSessionJob() {
        AdMetricsTracker.Companion.getInstance().onRequest(request.getPlacementName());
        long timeout = request.getTimeoutMillis();
        // A limit of zero or less, or a request that has already finished, posts nothing. Example:
        // with a 3000 ms limit, finished is set 3 s after this call, and a load reported after
        // that returns without reaching the listener.
        if (timeout > 0 && !finished.get()) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> finished.set(true), timeout);
        }
    }
}
