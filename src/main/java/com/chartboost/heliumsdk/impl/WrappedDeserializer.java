/*
 * parse() is a plain map lookup, so matching relies on FqNameKey's equals and hashCode. A key
 * stored with a null value looks the same as a missing one.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Map;

/** A Deserializer that answers from the map it wraps (no value for a key it doesn't hold). */
public final class WrappedDeserializer<T> implements Deserializer<T> {
    private final Map<FqNameKey, T> values;

    public WrappedDeserializer(Map<FqNameKey, T> values) {
        this.values = values;
    }

    @Override
    public T parse(final FqNameKey key) {
        return values.get(key);
    }
}
