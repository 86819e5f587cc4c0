/*
 * Keeps three volatile flags on the shared controller: whether loading has started, whether a
 * reload was asked for, and whether that reload covers everything. start and requestReload only
 * set flags. getInstance and get return the same instance. The base onError and onLoaded do
 * nothing, and the protected constructor lets subclasses exist.
 */
package com.chartboost.heliumsdk.impl;

/**
 * Runs the ad loads: whether it has started, and a reload asked of it. A load request has its own
 * controller (its tracker's), told of the loaded ad or of the error that ended a load.
 */
public class LoadController {
    private static final LoadController INSTANCE = new LoadController();

    private volatile boolean started;
    private volatile boolean reloadRequested;
    private volatile boolean reloadAll;

    protected LoadController() {}

    public static LoadController getInstance() {
        return INSTANCE;
    }

    /** The app's controller, as the ad cache reaches it to start its loads. */
    public static LoadController get() {
        return INSTANCE;
    }

    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for a reload (of everything when {@code all}); the loader takes it on its next round. */
    public void requestReload(boolean all) {
        reloadRequested = true;
        // Once any request asks for everything, reloadAll stays true: requestReload(true) followed
        // by requestReload(false) leaves it true.
        reloadAll = reloadAll || all;
    }

    /** A load of the request failed (the app-wide controller has no request to tell). */
    public void onError(int code, String message) {
    }

    /** The request's ad loaded. */
    public void onLoaded(AdContext ad) {
    }
}
