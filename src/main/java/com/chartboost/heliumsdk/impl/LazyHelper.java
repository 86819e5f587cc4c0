/*
 * Wraps an initializer in Kotlin's default lazy, which runs it on the first read and caches the
 * result.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy { } under the name the code calls. */
public final class LazyHelper {
    private LazyHelper() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
