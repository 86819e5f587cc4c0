/*
 * A LazyResultProvider bound to one AdRequestInfo. The request is fixed in the constructor, and
 * subclasses read it through getRequest.
 */
package com.chartboost.heliumsdk.impl;

/** An ad loader that knows the request it loads for. */
public abstract class AdSource2 extends LazyResultProvider {
    private final AdRequestInfo request;

    protected AdSource2(AdRequestInfo request) {
        this.request = request;
    }

    public AdRequestInfo getRequest() {
        return request;
    }
}
