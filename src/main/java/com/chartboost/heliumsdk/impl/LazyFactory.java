/*
 * Two names for one call: both lazy and create return Kotlin's default synchronized lazy, which
 * runs the initializer on first access and caches the result.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy { } under the names the code calls. */
public final class LazyFactory {
    private LazyFactory() {}

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) { return LazyKt.lazy(initializer); }

    public static <T> Lazy<T> create(Function0<? extends T> initializer) { return LazyKt.lazy(initializer); }
}
