package com.chartboost.heliumsdk.impl;

/** Kotlin's Result checks, as the coroutine code calls them. */
public final class QI0ii {
    private QI0ii() {
    }

    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    public static void I8i8〇I0QOI〇(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
