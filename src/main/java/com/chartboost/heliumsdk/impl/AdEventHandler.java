/*
 * A single callback that receives an error as text, not as a code.
 */
package com.chartboost.heliumsdk.impl;

/** Receives an adapter's errors. */
public interface AdEventHandler {
    void handleError(String error);
}
