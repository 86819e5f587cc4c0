/*
 * decode passes bytes and key unchanged to StringLoader.loadString and returns its result, so
 * equal arguments always give equal strings.
 */
package com.stringcodec.core;

import com.w.d.StringLoader;

/** Hands out the app's hidden strings: each member hands on to {@link StringLoader}. */
public final class StringCipher {
    private StringCipher() {}

    public static String decode(byte[] bytes, int key) {
        return StringLoader.loadString(bytes, key);
    }
}
