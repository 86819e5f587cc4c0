/*
 * Six separate ValidationResult instances and one FilterSetting are each made once, when the class
 * initializes. None takes arguments, yet each field holds its own object, so an identity
 * comparison tells them apart.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class FilterRegistry {
    public static final ValidationResult DEFAULT = new ValidationResult();
    public static final ValidationResult DEFAULT_RESULT = new ValidationResult();
    public static final ValidationResult VALIDATION = new ValidationResult();
    public static final ValidationResult VALIDATION_RESULT = new ValidationResult();
    public static final FilterSetting activeSetting = new FilterSetting();
    public static final ValidationResult defaultResult = new ValidationResult();
    public static final ValidationResult validationResult = new ValidationResult();

    public static final class Entries {
        /**
         * Entries initializes on its own, so touching FilterRegistry alone does not create this
         * Entry.
         */
        public static final FilterRegistry.Entries.Entry DEFAULT = new FilterRegistry.Entries.Entry();

        public static final class Entry {
        }
    }
}
