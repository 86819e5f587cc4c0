/*
 * Base64-encodes a text's UTF-8 bytes without line breaks; each 3 input bytes give 4 characters,
 * e.g. abc becomes YWJj.
 */
package com.chartboost.heliumsdk.impl;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Encodes a text (a store key) as Base64 of its UTF-8 bytes, on one line. */
public final class TextEncoder {
    private TextEncoder() {
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
