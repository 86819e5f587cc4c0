/*
 * Each helper does one small step with a new or a given Random: random ints, an array copy or
 * buffer limit of length n1 - n2 + n3, and appending one random character of a text.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Random;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class FillerUtils {
    private FillerUtils() {}

    public static int randomCount() {
        return new Random().nextInt();
    }

    public static void copyRemaining(int n1, int n2, int n3, Object[] array1, int n4, Object[] array2, int n5) {
        // For n1 = 10, n2 = 4 and n3 = 1, seven elements go from array1[n4] to array2[n5].
        System.arraycopy(array1, n4, array2, n5, n1 - n2 + n3);
    }

    public static int randomBetween(int n1, int n2) {
        // nextInt(n1) needs n1 > 0; n1 = 5 and n2 = 3 give a value from 3 to 7.
        return new Random().nextInt(n1) + n2;
    }

    public static int appendRandomChar(Random random, int n1, String text, StringBuilder builder, int n2, int n3) {
        builder.append(text.charAt(random.nextInt(n1)));
        return n2 + n3;
    }

    public static void limitBuffer(int n1, int n2, int n3, ByteBuffer buffer) {
        ((Buffer) buffer).limit(n1 - n2 + n3);
    }

    public static boolean readFlag(byte[] bytes, int key) {
        StringLoader.loadString(bytes, key);
        return new Random().nextBoolean();
    }
}
