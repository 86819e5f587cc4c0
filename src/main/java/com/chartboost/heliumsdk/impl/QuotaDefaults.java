/*
 * A single compile-time constant 0; Java inlines it into the code that reads it.
 */
package com.chartboost.heliumsdk.impl;

/** The defaults of a new quota entry: no requests used. */
public final class QuotaDefaults {
    public static final int defaultValue = 0;

    private QuotaDefaults() {
    }
}
