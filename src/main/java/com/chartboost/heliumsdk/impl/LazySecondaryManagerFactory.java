/*
 * Zero-argument Kotlin function that AppStateManager passes to LazyFactory.lazy; each invoke
 * builds a new DisplayStateMonitor, so the lazy delegate decides how many monitors exist.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LazySecondaryManagerFactory extends Lambda<DisplayStateMonitor> implements Function0<DisplayStateMonitor> {
    public static final LazySecondaryManagerFactory INSTANCE = new LazySecondaryManagerFactory();

    public LazySecondaryManagerFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final DisplayStateMonitor invoke() {
        return new DisplayStateMonitor();
    }
}
