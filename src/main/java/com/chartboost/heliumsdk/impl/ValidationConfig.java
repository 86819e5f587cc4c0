/*
 * A single Range object made when ValidationConfig initializes. The Range class declares nothing,
 * so the field serves only as a shared, unique reference.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ValidationConfig {
    public static final ValidationConfig.Range defaultRange = new ValidationConfig.Range();

    public static final class Range {
    }
}
