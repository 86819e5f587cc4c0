/*
 * Holds one shared ValidationRule instance, created when this class is first loaded;
 * ValidationRule has no members.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class MinValueRule {
    public static final MinValueRule.ValidationRule RULE = new MinValueRule.ValidationRule();

    public static final class ValidationRule {
    }
}
