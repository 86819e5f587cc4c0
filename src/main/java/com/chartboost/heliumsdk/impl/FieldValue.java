/*
 * Adds no behaviour; the constructor passes the value straight to ConstantValue.
 */
package com.chartboost.heliumsdk.impl;

/** The value a field of a described class holds: a constant. */
public abstract class FieldValue<T> extends ConstantValue<T> {
    public FieldValue(T value) {
        super(value);
    }
}
