/*
 * showFailure reads metadata.adUnitId, so a null metadata throws NullPointerException.
 */
package com.chartboost.heliumsdk.impl;

/** The adapter errors, as text. */
public final class AdErrors {
    private AdErrors() {}

    public static String showFailure(AdMetadata metadata) {
        return "Ad for " + metadata.adUnitId + " is not ready to show";
    }
}
