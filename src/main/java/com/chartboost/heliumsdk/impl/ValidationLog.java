/*
 * A single empty Entry object made when ValidationLog first initializes, shared by every reader of
 * DEFAULT.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ValidationLog {
    public static final ValidationLog.Entry DEFAULT = new ValidationLog.Entry();

    public static final class Entry {
    }
}
