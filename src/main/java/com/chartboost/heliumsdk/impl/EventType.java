/*
 * Codes follow declaration order (AD_LOADED is 0, LOAD_FAILED 1, NO_AD 2), so reordering the
 * constants changes the reported numbers.
 */
package com.chartboost.heliumsdk.impl;

/** The outcomes of an ad load the engine reports. */
public enum EventType {
    AD_LOADED, LOAD_FAILED, NO_AD;

    /** The number the event is reported under: its position. */
    public int getCode() {
        return ordinal();
    }
}
