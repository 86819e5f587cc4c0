/*
 * Holds one shared FilterMode in Defaults.DEFAULT_MODE, made when Defaults first initializes; the
 * outer class itself holds nothing.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class LongFilterSupport {

    public static final class Defaults {
        public static final LongFilterSupport.Defaults.FilterMode DEFAULT_MODE = new LongFilterSupport.Defaults.FilterMode();

        public static final class FilterMode {
        }
    }
}
