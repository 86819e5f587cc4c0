/*
 * Entry declares no members, so DEFAULT_ENTRY carries no data beyond its identity.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class RuleRegistry {
    public static final RuleRegistry.Entry DEFAULT_ENTRY = new RuleRegistry.Entry();

    public static final class Entry {
    }
}
