/*
 * Static helpers that compare types and classifiers; the class holds no state and is never
 * instantiated.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Objects;

/** Comparisons of types. */
public final class TypeUtils {
    /** No flags: types are compared as they are. */
    public static final int FLAGS = 0;

    private TypeUtils() {
    }

    public static boolean isSameType(Item2 type, ClassifierType other) {
        // Objects.equals gives true when both are null, and otherwise the answer of type's own
        // equals against other.
        return Objects.equals(type, other);
    }

    /** The form a classifier is known by across copies of it: its original. */
    public static ConfigurableSource2 canonicalType(ConfigurableSource2 classifier) {
        return classifier.withDefaults();
    }

    /** Whether the classifier is a type parameter, which stands for any type and has no canonical form. */
    public static boolean isWildcardType(ConfigurableSource2 classifier) {
        // A null classifier gives false.
        return classifier instanceof Item;
    }
}
