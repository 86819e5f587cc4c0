/*
 * Bundles an ad request, placement, remote config and page window. Subclasses supply the logger,
 * and each finished load records its status.
 */
package com.chartboost.heliumsdk.impl;

/** A load request of a placement over a page window: told each finished load's status (I0〇〇0I181OiI). */
public abstract class PageLoadRequest {
    private final AdRequest2 request;
    private final String placement;
    private final PlacementConfigs remoteConfig;
    private final LoadPageWindow window;
    /**
     * Volatile, so a status written on one load's thread is seen by readers on other threads; only
     * the latest status is kept.
     */
    private volatile int lastStatus;

    public PageLoadRequest(AdRequest2 request, String placement, PlacementConfigs remoteConfig, LoadPageWindow window) {
        this.request = request;
        this.placement = placement;
        this.remoteConfig = remoteConfig;
        this.window = window;
    }

    public abstract LoaderLogger ii0〇Q0Q0();

    public AdRequest2 I〇Oi〇iOQOI() {
        return request;
    }

    /** A load of the request finished with the status. */
    public void I0〇〇0I181OiI(int status) {
        // Overwrites any earlier status.
        lastStatus = status;
    }
}
