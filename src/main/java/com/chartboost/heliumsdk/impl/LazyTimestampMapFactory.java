/*
 * Zero-argument Kotlin function that builds the empty LinkedHashMap AppStateManager uses to track
 * post timestamps, with keys kept in insertion order, on first lazy access.
 */
package com.chartboost.heliumsdk.impl;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyTimestampMapFactory extends Lambda<Map<String, Long>> implements Function0<Map<String, Long>> {
    public static final LazyTimestampMapFactory INSTANCE = new LazyTimestampMapFactory();

    public LazyTimestampMapFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Map<String, Long> invoke() {
        return new LinkedHashMap();
    }
}
