/*
 * Fixes US-ASCII as the one charset the journal reader accepts; the class cannot be instantiated.
 */
package com.chartboost.heliumsdk.impl;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset the disk cache's journal is read in: LineReader takes only this one. */
public final class CharsetConstants {
    public static final Charset REQUIRED_CHARSET = StandardCharsets.US_ASCII;

    private CharsetConstants() {
    }
}
