/*
 * The class holds only a nested Group, whose DEFAULT_RULE is one shared Rule that declares no
 * members.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public class RuleSet {

    public static final class Group {
        public static final RuleSet.Group.Rule DEFAULT_RULE = new RuleSet.Group.Rule();

        public static final class Rule {
        }
    }
}
