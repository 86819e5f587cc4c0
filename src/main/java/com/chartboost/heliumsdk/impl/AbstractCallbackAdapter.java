/*
 * Each of the three show callbacks has an empty body, so a subclass that overrides none of them
 * ignores success, dismissal and errors alike.
 */
package com.chartboost.heliumsdk.impl;

/** A show listener that does nothing of its own: a controller overrides what it hears. */
public abstract class AbstractCallbackAdapter implements ShowListener {
    @Override
    public void onShowSuccess(BidRequest request) {
    }

    @Override
    public void onShowDismissed(BidRequest request) {
    }

    /**
     * The error text is dropped unless a subclass overrides this.
     */
    @Override
    public void onShowError(BidRequest request, String error) {
    }
}
