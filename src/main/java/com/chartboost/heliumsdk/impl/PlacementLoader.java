/*
 * Base class for placement loaders. It holds the request, placement, remote configs and load
 * settings, all fixed at construction, plus two volatile fields that are replaced as loading goes
 * on: the current PageLoadRequest, set by IiQi0〇i1, and the Q0801O, set by O〇i0iQiO. Subclasses
 * supply the logger, the step that turns a LoadPageWindow into a PageLoadRequest, and the number
 * of loads run at once.
 */
package com.chartboost.heliumsdk.impl;

/**
 * A loader of a placement's request under its remote config and load settings: it makes a load
 * request for a page window (〇18O0Q0O08〇), keeps the request it runs (IiQi0〇i1) and the state it
 * renders into (O〇i0iQiO).
 */
public abstract class PlacementLoader {
    private final AdRequest2 request;
    private final String placement;
    private final PlacementConfigs remoteConfig;
    private final PlacementLoadConfig loadConfig;
    /**
     * Volatile so that a value written on one thread is visible to reads on another.
     */
    private volatile PageLoadRequest current;
    private volatile Q0801O renderState;

    public PlacementLoader(AdRequest2 request, String placement, PlacementConfigs remoteConfig, PlacementLoadConfig loadConfig) {
        this.request = request;
        this.placement = placement;
        this.remoteConfig = remoteConfig;
        this.loadConfig = loadConfig;
    }

    public abstract LoaderLogger ii0〇Q0Q0();

    public abstract PageLoadRequest 〇18O0Q0O08〇(LoadPageWindow window);

    /** How many loads it runs at once. */
    public abstract int 〇〇i1Q1O1();

    public void IiQi0〇i1(PageLoadRequest request) {
        this.current = request;
    }

    public void O〇i0iQiO(Q0801O renderState) {
        this.renderState = renderState;
    }

    public final AdRequest2 I〇Oi〇iOQOI() {
        return request;
    }

    public final String I088IQi0O() {
        return placement;
    }

    public final PlacementConfigs IO〇iI881OOI() {
        return remoteConfig;
    }

    public final PlacementLoadConfig Qii8QiQQ08() {
        return loadConfig;
    }
}
