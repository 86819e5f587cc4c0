/*
 * A single-method interface, so a lambda can implement it.
 */
package com.chartboost.heliumsdk.impl;

/** Hears that an ad finished loading. */
public interface AdStateListener {
    void onAdLoaded();
}
