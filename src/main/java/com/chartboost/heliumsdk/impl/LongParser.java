/*
 * Parses text into a Long: "42" gives 42, while "4x" or out-of-range digits give null.
 */
package com.chartboost.heliumsdk.impl;

/** Kotlin's String.toLongOrNull(). */
public final class LongParser {
    private LongParser() {
    }

    public static Long parse(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
