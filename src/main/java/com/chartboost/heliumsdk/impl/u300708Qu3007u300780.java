package com.chartboost.heliumsdk.impl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy { } under the name the code calls. */
public final class u300708Qu3007u300780 {
    private u300708Qu3007u300780() {
    }

    public static <T> Lazy<T> I8i8〇I0QOI〇(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
