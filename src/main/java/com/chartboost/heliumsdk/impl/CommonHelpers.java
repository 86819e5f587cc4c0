/*
 * Thin wrappers over string concatenation, Random and StringBuilder, with no state of their own.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Random;

/** Outlined helpers the code calls. */
public final class CommonHelpers {
    private CommonHelpers() {}

    public static String combine(String first, String second) {
        return first + second;
    }

    /**
     * A new Random on each call gives a value in [0, bound); a bound of zero or less throws
     * IllegalArgumentException.
     */
    public static int lookupInt(int bound) {
        return new Random().nextInt(bound);
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * Appends to the caller's builder and returns its whole text: a builder holding "id=", with 5
     * and ';', gives "id=5;".
     */
    public static String appendAndBuild(StringBuilder builder, int value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }
}
