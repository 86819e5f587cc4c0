/*
 * Callbacks for how one load ends; onLoadFailed gets the numeric load id and a text reason.
 */
package com.chartboost.heliumsdk.impl;

/** Hears how a placement's load ended: skipped, an ad received, or failed with its load id and reason. */
public interface LoadListener {
    void onLoadSkipped();

    void onAdReceived(AdContext adContext);

    void onLoadFailed(int loadId, String reason);
}
