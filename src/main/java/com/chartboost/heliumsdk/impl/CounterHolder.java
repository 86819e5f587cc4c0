/*
 * Holds one CachedValue, created with the holder, and exposes both the object and its count.
 */
package com.chartboost.heliumsdk.impl;

public final class CounterHolder {
    private CachedValue counter = new CachedValue();

    public final int getCount() {
        return counter.getCount();
    }

    public final CachedValue getCounter() {
        return counter;
    }


}
