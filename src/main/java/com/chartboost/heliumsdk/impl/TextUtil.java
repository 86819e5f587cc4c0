/*
 * Small helpers that append loaded strings and single values to a caller's StringBuilder, pick
 * random numbers and characters, and give the current date as characters. Every random helper
 * makes a new java.util.Random per call, except appendRandomChar, which uses the caller's.
 * Builders are changed in place; the format and finish helpers also return everything the builder
 * holds so far.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;
import java.util.Calendar;
import java.util.Random;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class TextUtil {
    private TextUtil() {}

    public static int randomLength(int n1, int n2) {
        // Yields n2 to n2+n1-1, e.g. (5, 3) gives 3 to 7; n1 must be positive or nextInt throws
        // IllegalArgumentException.
        return new Random().nextInt(n1) + n2;
    }

    public static int appendRandomChar(Random random, int n1, String text, StringBuilder builder, int n2, int n3) {
        // The index is below n1, so n1 must not exceed text's length; the returned n2 + n3 does
        // not depend on the pick.
        builder.append(text.charAt(random.nextInt(n1)));
        return n2 + n3;
    }

    public static boolean decodeFlag(byte[] bytes, int key) {
        StringLoader.loadString(bytes, key);
        return new Random().nextBoolean();
    }

    public static String formatMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String formatCharMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String formatLetterMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static void appendCharMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
    }

    public static String finishMessage(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    public static int randomShift() {
        return new Random().nextInt();
    }

    public static int randomBelow(int n) {
        // n must be positive; the result lies in 0 to n-1.
        return new Random().nextInt(n);
    }

    public static char[] currentDateChars() {
        // Built from Date.toString in the default time zone, so the characters vary with device
        // settings.
        return Calendar.getInstance().getTime().toString().toCharArray();
    }
}
