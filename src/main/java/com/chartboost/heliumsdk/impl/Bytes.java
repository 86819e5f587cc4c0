/*
 * Gives a set of unknown-field bytes its own type, with concatenation and an output stream that
 * builds one.
 */
package com.chartboost.heliumsdk.impl;

/** Unknown fields (see {@link UnknownFieldSet}) under the name some of the messages use. */
public class Bytes extends UnknownFieldSet {
    /**
     * Shared empty value that every empty output returns.
     */
    public static final Bytes EMPTY = new Bytes(new byte[0]);

    Bytes(byte[] bytes) {
        super(bytes);
    }

    public Bytes concat(Bytes other) {
        // Joins through the parent's concat, then wraps the joined bytes as Bytes again.
        return new Bytes(concat((UnknownFieldSet) other).bytes);
    }

    public static Output newOutput() {
        return new Output();
    }

    public static class Output extends UnknownFieldSet.Output {
        public Bytes toBytes() {
            // An empty output gives the shared EMPTY instead of a new object.
            return size() == 0 ? EMPTY : new Bytes(toByteArray());
        }
    }
}
