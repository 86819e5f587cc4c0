/*
 * Four interchangeable names for one call. Every method returns StringLoader's string for the same
 * bytes and key.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

/** Hands out the app's hidden strings: each member hands on to {@link StringLoader}. */
public final class StringDecoder {
    private StringDecoder() {}

    /**
     * decode, decodeString, loadString and dex2jar give the same result for the same input, so any
     * of them can stand in for another.
     */
    public static String decode(byte[] data, int key) {
        return StringLoader.loadString(data, key);
    }

    public static String decodeString(byte[] data, int key) {
        return StringLoader.loadString(data, key);
    }

    public static String loadString(byte[] data, int key) {
        return StringLoader.loadString(data, key);
    }

    public static String dex2jar(byte[] data, int key) {
        return StringLoader.loadString(data, key);
    }
}
