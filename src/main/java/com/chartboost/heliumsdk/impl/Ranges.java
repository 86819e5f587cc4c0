/*
 * ALL is one shared empty Range object; Range holds no fields.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class Ranges {
    public static final Ranges.Range ALL = new Ranges.Range();

    public static final class Range {
    }
}
