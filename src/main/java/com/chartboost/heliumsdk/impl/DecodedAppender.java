/*
 * append writes StringLoader's result for the bytes and key, then the number n, into the caller's
 * builder, which it changes in place.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class DecodedAppender {
    private DecodedAppender() {}

    public static void append(byte[] bytes, int key, StringBuilder builder, int n) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(n);
    }
}
