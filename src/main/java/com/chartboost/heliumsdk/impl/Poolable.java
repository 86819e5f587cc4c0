/*
 * One method, offer, that an implementer uses to return itself to its pool.
 */
package com.chartboost.heliumsdk.impl;

/** An object that goes back to its pool when it is no longer used. */
public interface Poolable {
    void offer();
}
