/*
 * Utility that cannot be instantiated. Its two static methods are identical: both pass the byte
 * array and the integer key to StringLoader.loadString and return its result.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

/** Hands out the app's hidden strings: each member hands on to {@link StringLoader}. */
public final class i0iu3007I8OOu30071i {
    private i0iu3007I8OOu30071i() {}

    public static String 〇0iQ0〇I0QQ0(byte[] data, int key) {
        return StringLoader.loadString(data, key);
    }

    public static String decode(byte[] data, int key) {
        return StringLoader.loadString(data, key);
    }
}
