/*
 * Static Java entry points that pass straight on to kotlin.text comparisons. Any mask argument is
 * ignored, and ignoreCase is always passed as given.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.text.StringsKt;

/**
 * Kotlin's string comparisons (kotlin.text) under the name the code calls; where a trailing int is
 * given it is the mask of the arguments left at their defaults.
 */
public final class StringChecks {
    private StringChecks() {
    }

    /**
     * Kotlin's String?.equals accepts nulls: two nulls are equal, and a null against a non-null is
     * not.
     */
    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /**
     * The mask is not used to restore a default, so the ignoreCase the caller passes is always the
     * one applied.
     */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /**
     * With ignoreCase set, the comparison is case-insensitive. For example, "Hello" contains "LL"
     * only when ignoreCase is true.
     */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Replaces every occurrence, not only the first. For example, replace("aAa", "a", "b", true)
     * gives "bbb", and with false it gives "bAb".
     */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
