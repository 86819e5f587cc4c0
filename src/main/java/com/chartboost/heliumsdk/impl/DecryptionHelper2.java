/*
 * Forwards a byte array and an int key to StringLoader.loadString and returns that string
 * unchanged; the class cannot be instantiated.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class DecryptionHelper2 {
    private DecryptionHelper2() {}

    public static String decode(byte[] bytes, int key) {
        return StringLoader.loadString(bytes, key);
    }
}
