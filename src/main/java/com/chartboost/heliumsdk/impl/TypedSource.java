package com.chartboost.heliumsdk.impl;

/**
 * Exposes a value type and whether the source is currently active.
 */
public interface TypedSource extends TypedValueBase {

    ValueType2 getType();

    boolean isActive();
}
