/*
 * A contract for looking up strings by integer index, plus two static helpers that both pass the
 * byte data and key unchanged to StringLoader.loadString.
 */
package com.chartboost.heliumsdk.impl;

public interface StringTable {
    String getNameOf(int i);

    String getString(int i);

    boolean isStringSet(int i);

    static String decode(byte[] data, int key) {
        return com.w.d.StringLoader.loadString(data, key);
    }

    static String lookup(byte[] data, int key) {
        return com.w.d.StringLoader.loadString(data, key);
    }
}
