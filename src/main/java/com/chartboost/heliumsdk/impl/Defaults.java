/*
 * Creates two shared objects when Defaults loads: an empty Options marker and a ValidationMode,
 * both held in final static fields.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class Defaults {
    public static final Defaults.Options OPTIONS = new Defaults.Options();
    public static final ValidationMode VALIDATION = new ValidationMode();

    public static final class Options {
    }
}
