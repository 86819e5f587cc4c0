/*
 * Two distinct Rule objects made at class initialization. DEFAULT_RULE != RULE by identity,
 * although both share one empty class.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ValidationConstants {
    public static final ValidationConstants.Rule DEFAULT_RULE = new ValidationConstants.Rule();
    public static final ValidationConstants.Rule RULE = new ValidationConstants.Rule();

    public static final class Rule {
    }
}
