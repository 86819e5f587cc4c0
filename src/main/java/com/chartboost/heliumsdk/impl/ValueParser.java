/*
 * parse reads one value from the reader and receives a scale factor. Any IOException propagates to
 * the caller.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;

/** Reads one value of an animated property. */
public interface ValueParser<V> {
    V parse(JsonReader2 reader, float scale) throws IOException;
}
