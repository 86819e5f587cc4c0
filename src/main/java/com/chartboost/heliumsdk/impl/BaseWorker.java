/*
 * Keeps one AdRequest and tags its work with the placement name, which is read again on every
 * getTag call.
 */
package com.chartboost.heliumsdk.impl;

/** A worker of one ad request: it logs under the request's placement name. */
public abstract class BaseWorker {
    private final AdRequest request;

    public BaseWorker(AdRequest request) {
        this.request = request;
    }

    public String getTag() {
        return request.getPlacementName();
    }
}
