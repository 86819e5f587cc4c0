/*
 * Java-callable bridges to Kotlin's split and trim, decoding the default-argument mask before
 * calling kotlin.text.StringsKt.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/** Kotlin's string functions in the forms the code calls them (hand on to kotlin.text.StringsKt). */
public final class StringsKt {
    private StringsKt() {
    }

    /** split(delimiters, ignoreCase, limit), the mask naming the arguments left to their defaults. */
    public static List<String> split(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask) {
        // Bit 2 forces ignoreCase to false and bit 4 forces limit to 0 (no limit); e.g. mask 6
        // splits case-sensitively without a limit.
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
