/*
 * Two stateless singletons made once per class load: the Companion, and Defaults.DEFAULT, an
 * instance of the empty Entry class.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class StringRules {
    public static final StringRules.Companion Companion = new StringRules.Companion();

    public static final class Companion {
    }

    public static final class Defaults {
        /**
         * Built when Defaults loads, which is separate from loading StringRules itself. Every
         * access returns the same Entry.
         */
        public static final StringRules.Defaults.Entry DEFAULT = new StringRules.Defaults.Entry();

        public static final class Entry {
        }
    }
}
