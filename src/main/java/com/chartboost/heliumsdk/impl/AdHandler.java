/*
 * Subclasses supply both steps: show answers through its callback, and load runs the given
 * AdLoadTask.
 */
package com.chartboost.heliumsdk.impl;

/** Shows ad requests and runs the loads that follow them. */
public abstract class AdHandler {
    public abstract void show(AdRequest request, AdShowRequest showRequest, AdShowCallback callback);

    public abstract void load(AdRequest request, AdLoadTask loadTask);
}
