/*
 * Releasing the ad is the handle's only operation.
 */
package com.chartboost.heliumsdk.impl;

/** A handle on an ad that is given back with close(). */
public interface AdHandle {
    void close();
}
