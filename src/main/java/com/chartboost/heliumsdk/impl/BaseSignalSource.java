/*
 * Adds to SdkHost one check, isReady, that subclasses must answer.
 */
package com.chartboost.heliumsdk.impl;

/** A registry of bid sources by key, and whether it is ready to hand them out. */
public abstract class BaseSignalSource implements SdkHost {
    public abstract boolean isReady();
}
