/*
 * Passes its value straight to ConstantValue; subclasses fix the primitive type T.
 */
package com.chartboost.heliumsdk.impl;

/** A constant of a primitive type. */
public abstract class PrimitiveDescriptor<T> extends ConstantValue<T> {
    public PrimitiveDescriptor(T value) {
        super(value);
    }
}
