/*
 * Wraps an immutable-looking byte array that is handed in without copying. Joining two sets copies
 * into a new array only when both are non-empty; otherwise one of the inputs is returned as is.
 * The nested Output stream collects written bytes and turns them into a set. Builder reaches
 * build() through UnknownFieldSetBuilder, which returns the same result as toFieldSet().
 */
package com.chartboost.heliumsdk.impl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bytes of a message kept as they were read: the fields a message does not know (copied through
 * when it is written again), or the value of a bytes field.
 */
public class UnknownFieldSet {
    /**
     * Shared empty set. Output hands it back whenever nothing was written, so all empty results
     * built that way are this one instance.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(new byte[0]);

    /**
     * Held by reference, not copied, so a caller that still holds the array sees it change along
     * with this set.
     */
    final byte[] bytes;

    UnknownFieldSet(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    /** These bytes followed by the other's. */
    public UnknownFieldSet concat(UnknownFieldSet other) {
        // Returning an input unchanged skips the copy. The result may therefore be the same object
        // as this or as other.
        if (other.size() == 0) {
            return this;
        }
        if (size() == 0) {
            return other;
        }
        // Example: 3 bytes joined with 2 bytes gives a new 5-byte array. This set's bytes fill
        // offsets 0 to 2 and the other's fill offsets 3 to 4.
        byte[] joined = new byte[bytes.length + other.bytes.length];
        System.arraycopy(bytes, 0, joined, 0, bytes.length);
        System.arraycopy(other.bytes, 0, joined, bytes.length, other.bytes.length);
        return new UnknownFieldSet(joined);
    }

    public UnknownFieldSet mergeFrom(UnknownFieldSet other) {
        return concat(other);
    }

    void writeTo(OutputStream out) throws IOException {
        // Writes the raw bytes with no length prefix, so the reader must already know where they
        // end.
        out.write(bytes);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Output newOutput() {
        return new Output();
    }

    /** Collects bytes written to it into a field set. */
    public static class Output extends ByteArrayOutputStream {
        public UnknownFieldSet toFieldSet() {
            return size() == 0 ? EMPTY : new UnknownFieldSet(toByteArray());
        }
    }

    public static class UnknownFieldSetBuilder extends Output {
        public UnknownFieldSet build() {
            return toFieldSet();
        }
    }

    public static final class Builder extends UnknownFieldSetBuilder {
    }
}
