/*
 * Supplies, on each invoke, a new AtomicInteger whose starting value comes from the system clock;
 * INSTANCE is shared.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.internal.Lambda;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public final class CounterSupplier extends Lambda<AtomicInteger> implements Function0<AtomicInteger> {
    public static final CounterSupplier INSTANCE = new CounterSupplier();

    public CounterSupplier() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final AtomicInteger invoke() {
        // Clock millis modulo 65535 give 0..65534, e.g. 131075 ms yields 5.
        return new AtomicInteger((int) (System.currentTimeMillis() % ((long) 65535)));
    }
}
