/*
 * Two ConfigEntry objects, one ValidationResult and one Validator from Validator.create, all made
 * once when the class initializes. An exception in that call surfaces as an
 * ExceptionInInitializerError on first use. ListSetting holds a single Companion.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ConstantsHolder {
    public static final ConfigEntry DEFAULT = new ConfigEntry();
    public static final ValidationResult DEFAULT_RESULT = new ValidationResult();
    public static final ConfigEntry longEntry = new ConfigEntry();
    public static final Validator validation = Validator.create();

    public static final class ListSetting {
        public static final ConstantsHolder.ListSetting.Companion Companion = new ConstantsHolder.ListSetting.Companion();

        public static final class Companion {
        }
    }
}
