/*
 * Remembers the result of the last user DAO lookup by id and returns it again when the same id is
 * queried next.
 */
package com.chartboost.heliumsdk.impl;

/**
 * Caches the value of the most recently queried key.
 */
public final class ValueCache2 {

    private int lastKey;
    private CachedValue lastValue;

    public Object query(Object param) {
        return query(((Number) param).intValue());
    }

    public CachedValue query(int key) {
        if (key == lastKey) return lastValue;
        CachedValue value = AppDatabaseProvider.INSTANCE.getUserDao().findById(key);
        lastKey = key;
        lastValue = value;
        return value;
    }
}
