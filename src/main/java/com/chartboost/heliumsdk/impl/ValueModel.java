/*
 * A single empty Config object made when ValueModel first initializes, shared as CONFIG.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ValueModel {
    public static final ValueModel.Config CONFIG = new ValueModel.Config();

    public static final class Config {
    }
}
