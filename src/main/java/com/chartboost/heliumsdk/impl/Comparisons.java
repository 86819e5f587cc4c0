/*
 * Four distinct ValidationResult instances, plus nested holders each with their own instances; all
 * are created once, when their class initializes, and have no state, so they differ only by
 * identity.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class Comparisons {
    public static final ValidationResult BASE_RESULT = new ValidationResult();
    public static final ValidationResult DEFAULT = new ValidationResult();
    public static final ValidationResult listError = new ValidationResult();
    public static final ValidationResult validationResult = new ValidationResult();

    /**
     * A nested class initializes on its own: reading SIZE_CHECK_TYPE builds this registry's two
     * instances but none of the outer four, and Ordering's comparator is likewise built only when
     * Ordering is first used.
     */
    public static final class ListValidatorRegistry {
        public static final Comparisons.ListValidatorRegistry.SizeCheckType SIZE_CHECK_TYPE = new Comparisons.ListValidatorRegistry.SizeCheckType();
        public static final Comparisons.ListValidatorRegistry.ListValidatorType defaultType = new Comparisons.ListValidatorRegistry.ListValidatorType();

        public static final class ListValidatorType {
        }

        public static final class SizeCheckType {
        }
    }

    public static final class Ordering {
        public static final Comparisons.Ordering.Comparator INSTANCE = new Comparisons.Ordering.Comparator();

        public static final class Comparator {
        }
    }
}
