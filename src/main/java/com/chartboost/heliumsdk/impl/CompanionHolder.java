/*
 * One Companion instance, created when CompanionHolder initializes; Companion has no members of
 * its own.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class CompanionHolder {
    public static final CompanionHolder.Companion Companion = new CompanionHolder.Companion();

    public static final class Companion {
    }
}
