/*
 * Joins the parts with no separator: "a", "b", "c" give "abc", and a null part appears as "null".
 */
package com.chartboost.heliumsdk.impl;

/** Builds a preference key from its parts. */
public final class KeyFormatter {
    private KeyFormatter() {
    }

    public static String build(String first, String second, String third) {
        return first + second + third;
    }
}
