package com.chartboost.heliumsdk.impl;

import java.util.Objects;

/** Comparisons of types. */
public final class TypeUtils {
    /** No flags: types are compared as they are. */
    public static final int FLAGS = 0;

    private TypeUtils() {
    }

    public static boolean isSameType(Item2 type, ClassifierType other) {
        return Objects.equals(type, other);
    }
}
