/*
 * Static instances created once at class initialization: a Kind, several ValidationResult objects
 * and a DefaultResult, plus a nested ConfigValues with two entries of its own. Each nested class
 * initializes on its own, so reading ConfigValues.entry does not by itself create the outer
 * class's fields.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class Constants {
    public static final Constants.Kind DEFAULT_KIND = new Constants.Kind();
    public static final ValidationResult DEFAULT_RESULT = new ValidationResult();
    public static final ValidationResult DEFAULT_VALUE = new ValidationResult();
    public static final ValidationResult LIST_RESULT = new ValidationResult();
    public static final ValidationResult VALIDATION = new ValidationResult();
    public static final ValidationResult VALIDATION_RESULT = new ValidationResult();
    public static final DefaultResult defaultResult = new DefaultResult();
    public static final ValidationResult result = new ValidationResult();

    public static final class ConfigValues {
        public static final Constants.ConfigValues.Entry DEFAULT_ENTRY = new Constants.ConfigValues.Entry();
        public static final Constants.ConfigValues.ConfigEntry entry = new Constants.ConfigValues.ConfigEntry();

        public static final class ConfigEntry {
        }

        public static final class Entry {
        }
    }

    public static final class Kind {
    }
}
