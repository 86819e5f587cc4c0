/*
 * Callbacks that the ad loading code calls as a load moves along.
 */
package com.chartboost.heliumsdk.impl;

/** What a loading ad reports to whoever loads it: the load started, the request went out, or it failed. */
public interface AdCallback {
    void startLoading(AdContext ad);

    void onLoadStart();

    /**
     * The code and message are passed on as given; nothing here defines their values.
     */
    void onError(int code, String message);
}
