/*
 * Null text gives null without parsing; "1700" gives 1700L, while "12.5", "abc" or a value past
 * Long's range gives null.
 */
package com.chartboost.heliumsdk.impl;

/** Reads a record's timestamp text as milliseconds (null when it is not a number). */
public final class TimestampParser {
    private TimestampParser() {
    }

    public static Long parseMillis(String text) {
        return text == null ? null : kotlin.text.StringsKt.toLongOrNull(text);
    }
}
