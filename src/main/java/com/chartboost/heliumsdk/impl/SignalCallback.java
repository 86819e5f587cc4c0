/*
 * A two-method callback taking either the collected signals as one JSON string or an error message
 * string.
 */
package com.chartboost.heliumsdk.impl;

/** Hears the result of a signal collection: the signals as JSON text, or the error. */
public interface SignalCallback {
    void onSignalsCollected(String signals);
    void onSignalsCollectionFailed(String error);
}
