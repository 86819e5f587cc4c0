/*
 * Holds the arrays it is given and returns them directly, so a caller that changes a returned
 * array changes the buffer too.
 */
package com.chartboost.heliumsdk.impl;

/** Bytes kept in segments; the directory holds, for each segment, the offset where it ends. */
public final class SegmentedBuffer {
    private final byte[][] segments;
    private final int[] directory;

    public SegmentedBuffer(byte[][] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }

    public byte[][] getSegments() {
        return segments;
    }

    public int[] getDirectory() {
        return directory;
    }
}
