/*
 * Random helpers and append helpers that work on a caller's builder. The random helpers make a new
 * Random on each call.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;
import java.util.Random;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class StringHelper {
    private StringHelper() {}

    /**
     * Returns a value from n2 to n2 + n1 - 1, and n1 must be positive. For example, n1 = 5 and n2
     * = 0 give 0 to 4.
     */
    public static int randomIntOffset(int n1, int n2) {
        return new Random().nextInt(n1) + n2;
    }

    /**
     * The index is below n1, so n1 must be positive and no larger than text.length(). The returned
     * n2 + n3 does not depend on the chosen char.
     */
    public static int appendRandomChar(Random random, int n1, String text, StringBuilder builder, int n2, int n3) {
        builder.append(text.charAt(random.nextInt(n1)));
        return n2 + n3;
    }

    /**
     * Returns the builder's whole content after appending the loaded string and the text.
     */
    public static String buildWithDecoded(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    /**
     * A void form of buildWithDecoded: the builder changes in place.
     */
    public static void appendDecodedAndText(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }
}
