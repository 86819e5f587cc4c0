/*
 * Appends a string loaded from a byte table and key, then the int n, to the caller's builder.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class TextAppender {
    private TextAppender() {}

    public static void appendValue(byte[] bytes, int key, StringBuilder builder, int n) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(n);
    }
}
