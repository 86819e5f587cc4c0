/*
 * Static Java entry points for kotlin.text search and split. The trailing mask is always ignored,
 * so every argument the caller passes is used as given.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's string extensions (kotlin.text) in the default-argument form the code calls: the last
 * int is the mask of the arguments left at their defaults; the given values are passed on as they are.
 */
public final class StringExtensions {
    private StringExtensions() {
    }

    /**
     * Searches from startIndex and returns -1 when the char is not found. A negative start is
     * treated as 0 by kotlin.text.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    /**
     * Same rules as the char form, but matches a whole substring.
     */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    public static boolean containsString(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * A limit of 0 means no limit, and a negative limit throws. For example, "a,b,c" split on ","
     * with limit 2 gives ["a", "b,c"].
     */
    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    /**
     * Identical to split: both call the same kotlin.text function with the same arguments.
     */
    public static List<String> split$default(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }
}
