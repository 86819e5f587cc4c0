/*
 * Holds a shared Rule, plus a nested Section whose Mode object is separate.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ValidatorConfig {
    public static final ValidatorConfig.Rule defaultRule = new ValidatorConfig.Rule();

    public static final class Rule {
    }

    public static final class Section {
        /**
         * Made when Section initializes, not when ValidatorConfig does. A nested class is
         * initialized on its own first use.
         */
        public static final ValidatorConfig.Section.Mode DEFAULT_MODE = new ValidatorConfig.Section.Mode();

        public static final class Mode {
        }
    }
}
