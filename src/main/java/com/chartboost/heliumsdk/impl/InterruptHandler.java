/*
 * Callback that receives an InterruptedException for the implementer to handle.
 */
package com.chartboost.heliumsdk.impl;

public interface InterruptHandler {
    void handleInterrupt(InterruptedException ie);
}
