/*
 * Static one-line helpers that build or print strings, draw random numbers, read the date and list
 * key store aliases. None of them keeps state between calls.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;
import java.io.PrintStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Random;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    /**
     * Random.nextInt(int) needs a positive bound, so n of zero or below throws
     * IllegalArgumentException; for n = 3 the result is 0, 1 or 2.
     */
    public static int randomIntBelow(int n) {
        return new Random().nextInt(n);
    }

    /**
     * The bit pattern of a float in [0, 1), so the int is never negative: 0.5f gives 0x3F000000.
     */
    public static int nextBits() {
        return Float.floatToIntBits(new Random().nextFloat());
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Joins the two without a separator, so ("count", 5) prints "count5".
     */
    public static void printPrefixed(String text, int n, PrintStream out) {
        out.println(text + n);
    }

    public static void appendDecoded(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    /**
     * Adds the loaded string's characters to list as one char array before asking the store.
     * aliases() throws KeyStoreException if the store has not been loaded.
     */
    public static Enumeration listAliases(byte[] bytes, int key, ArrayList list, KeyStore keyStore) throws KeyStoreException {
        list.add(StringLoader.loadString(bytes, key).toCharArray());
        return keyStore.aliases();
    }

    /**
     * Changes the caller's builder: n stays appended after the line is printed.
     */
    public static void printWithInt(StringBuilder builder, int n, PrintStream out) {
        builder.append(n);
        out.println(builder.toString());
    }

    public static void appendDecodedValue(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    public static int nextValue() {
        return new Random().nextInt();
    }

    /**
     * The current date and time in Date.toString() form, in the default time zone.
     */
    public static char[] charBuffer() {
        return Calendar.getInstance().getTime().toString().toCharArray();
    }
}
