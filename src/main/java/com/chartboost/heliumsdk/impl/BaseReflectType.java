/*
 * Two instances are equal exactly when their Java types are equal, whatever their subclasses.
 * hashCode uses the same type, so equal instances hash alike.
 */
package com.chartboost.heliumsdk.impl;

import java.lang.reflect.Type;

/** A type read by Java reflection, known by its Java type. */
public abstract class BaseReflectType {
    public abstract Type getJavaType();

    @Override
    public boolean equals(Object other) {
        return other instanceof BaseReflectType && getJavaType().equals(((BaseReflectType) other).getJavaType());
    }

    @Override
    public int hashCode() {
        return getJavaType().hashCode();
    }
}
