/*
 * Exposes one shared Check instance, POSITIVE, created once when Checks is first initialized;
 * Check declares no members.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class LongSettings {

    public static final class Checks {
        public static final LongSettings.Checks.Check POSITIVE = new LongSettings.Checks.Check();

        public static final class Check {
        }
    }
}
