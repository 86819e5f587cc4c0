/*
 * Holds one Companion instance and, inside Group, a shared default Rule; each is created when its
 * enclosing class initializes, and neither holds state.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class TextRules {
    public static final TextRules.Companion Companion = new TextRules.Companion();

    public static final class Companion {
    }

    public static final class Group {
        public static final TextRules.Group.Rule DEFAULT = new TextRules.Group.Rule();

        public static final class Rule {
        }
    }
}
