/*
 * Callers give up work through dispose(); what that releases is left to each implementer.
 */
package com.chartboost.heliumsdk.impl;

/** A scheduled piece of work, or a subscription, that can be given up. */
public interface Disposable {

    void dispose();
}
