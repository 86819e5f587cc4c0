/*
 * Static objects made when the class initializes. COMPANION and Companion are two different
 * Companion instances. DEFAULT, defaultResult and defaultRule are three different ValidationResult
 * instances, so only identity distinguishes them.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ValidationRules {
    public static final ValidationRules.Companion COMPANION = new ValidationRules.Companion();
    public static final ValidationRules.Companion Companion = new ValidationRules.Companion();
    public static final ValidationResult DEFAULT = new ValidationResult();
    public static final ValidationRuleSet RULE_SET = new ValidationRuleSet();
    public static final ValidationResult defaultResult = new ValidationResult();
    public static final ValidationResult defaultRule = new ValidationResult();

    public static final class Companion {
    }

    public static final class ListValidatorRegistry {
        /**
         * Made when ListValidatorRegistry itself initializes, which is independent of the outer
         * class. Reading the outer fields does not create it.
         */
        public static final ValidationRules.ListValidatorRegistry.ListValidatorType DEFAULT_TYPE = new ValidationRules.ListValidatorRegistry.ListValidatorType();

        public static final class ListValidatorType {
        }
    }
}
