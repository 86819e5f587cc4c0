/*
 * A subclass must override getProperties or getUnderlyingPairs, since each only returns the
 * other's result; the constructor ignores its marker argument.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

import kotlin.Pair;

/**
 * How a value class is represented: its underlying properties, by name and type. Subclasses give
 * them under one of two names; each name answers through the other.
 */
public abstract class PropertyHolder<Type extends PropertyValue> {

    protected PropertyHolder(Object marker) {
    }

    public List<Pair<Name, Type>> getProperties() {
        return getUnderlyingPairs();
    }

    public List<Pair<Name, Type>> getUnderlyingPairs() {
        return getProperties();
    }
}
