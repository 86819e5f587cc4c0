/*
 * Concatenates two strings; a null argument appears as the text null.
 */
package com.chartboost.heliumsdk.impl;

/** Outlined helpers the code calls. */
public final class NameUtil {
    private NameUtil() {}

    public static String join(String first, String second) {
        return first + second;
    }
}
