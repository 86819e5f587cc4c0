/*
 * Holds four public fields and two methods: one returns StringBuildHelper.randomIntBelow(71), and
 * one always ends by throwing.
 */
package com.chartboost.heliumsdk.impl;

public class FaultProbe {
    public boolean enabled;
    public int count;
    public double ratio;
    public byte level;

    public int getErrorCode() {
        return StringBuildHelper.randomIntBelow(71);
    }

    public void throwError() {
        try {
            throw new Exception("");
        } catch (final Exception exc) {
            // The empty-message Exception is always rethrown wrapped in an unchecked
            // RuntimeException.
            throw new RuntimeException(exc);
        }
    }
}
