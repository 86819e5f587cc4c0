package com.chartboost.heliumsdk.impl;

/** Runs the ad loads: whether it has started, and a reload asked of it. */
public final class LoadController {
    private static final LoadController INSTANCE = new LoadController();

    private volatile boolean started;
    private volatile boolean reloadRequested;
    private volatile boolean reloadAll;

    private LoadController() {}

    public static LoadController getInstance() {
        return INSTANCE;
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for a reload (of everything when {@code all}); the loader takes it on its next round. */
    public void requestReload(boolean all) {
        reloadRequested = true;
        reloadAll = reloadAll || all;
    }
}
