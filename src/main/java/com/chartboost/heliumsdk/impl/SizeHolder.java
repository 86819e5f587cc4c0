/*
 * Exposes one Defaults instance in a static final field, created when SizeHolder is first
 * initialized.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class SizeHolder {
    public static final SizeHolder.Defaults DEFAULT = new SizeHolder.Defaults();

    public static final class Defaults {
    }
}
