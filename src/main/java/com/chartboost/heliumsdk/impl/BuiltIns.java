/*
 * Leaves the primitive and Nothing types of a module to subclasses and derives the int type from
 * the primitive lookup. It also fails loudly when a required type is missing.
 */
package com.chartboost.heliumsdk.impl;

/** The built-in types of a module (the primitive types, Nothing ...). */
public abstract class BuiltIns {
    public abstract ClassifierType getPrimitiveType(PrimitiveType type);

    public abstract ClassifierType getNothingType();

    public ClassifierType getIntType() {
        return getPrimitiveType(PrimitiveType.INT);
    }

    /** A built-in type that must be there was not: fails with the index of the call site. */
    public static void reportNull(int index) {
        // Always throws; the index only tells call sites apart in the message.
        throw new IllegalStateException("built-in type missing (" + index + ")");
    }
}
