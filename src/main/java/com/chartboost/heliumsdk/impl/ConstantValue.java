/*
 * Base class holding one immutable value reference. Each subclass decides how its type is found
 * for a given module.
 */
package com.chartboost.heliumsdk.impl;

/** A compile-time constant, as a type system describes it: its value, and its type in a module. */
public abstract class ConstantValue<T> {
    protected final T value;

    public ConstantValue(T value) {
        this.value = value;
    }

    public abstract TypeProjection getType(ModuleDescriptor module);
}
