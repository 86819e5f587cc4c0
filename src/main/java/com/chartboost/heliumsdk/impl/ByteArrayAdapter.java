/*
 * Makes and measures byte arrays for an array pool, under its own tag.
 */
package com.chartboost.heliumsdk.impl;

/** LruArrayPool's factory of byte arrays (as IntArrayAdapter makes int arrays). */
public final class ByteArrayAdapter implements TaggedArrayFactory<byte[]> {

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }

    /** Bytes per element. */
    @Override
    public int getVersion() {
        // One byte per element, so an array's size in bytes equals its length.
        return 1;
    }

    @Override
    public byte[] newArray(int size) {
        return new byte[size];
    }

    @Override
    public int sizeOf(byte[] array) {
        // Counts elements, and each element here is one byte.
        return array.length;
    }
}
