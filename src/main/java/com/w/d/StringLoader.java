/*
 * All five public methods end in loadString, which joins the key, a colon and the hex of
 * Arrays.hashCode(data) between two angle quotation marks. For example, key 7 with new byte[]{1}
 * hashes to 31 + 1 = 32, which is hex 20, giving ‹7:20›.
 */
package com.w.d;

import java.util.Arrays;

/**
 * The app's hidden-string loader. The code keeps its strings out of view behind calls such as
 * {@code StringLoader.loadString(new byte[]{}, 12)}; this build does not decode them. Each member
 * gives back an opaque token made from its arguments: the same arguments give the same token,
 * and never the hidden text.
 */
public final class StringLoader {
    private StringLoader() {}

    public static String loadString(byte[] data, int key) {
        // Arrays.hashCode returns 0 for a null array, so null data gives ‹key:0› rather than
        // throwing.
        return "\u2039" + key + ":" + Integer.toHexString(Arrays.hashCode(data)) + "\u203a";
    }

    public static String decode(byte[] data, int key) {
        return loadString(data, key);
    }

    public static String load(byte[] data, int key) {
        return loadString(data, key);
    }

    public static String newString(byte[] data, int key) {
        return loadString(data, key);
    }

    public static String 〇0iQ0〇I0QQ0(byte[] data, int key) {
        return loadString(data, key);
    }
}
