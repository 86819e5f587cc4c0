/*
 * An immutable answer from an ad network provider: its three fields are set once in the
 * constructor. The Companion builds the standard answer for a call the provider does not handle.
 */
package com.chartboost.heliumsdk.impl;

/** The answer of an ad network provider: whether it can act, a code and a message. */
public final class AdResult {
    public static final Companion Companion = new Companion();

    private final boolean success;
    private final int code;
    private final String message;

    public AdResult(boolean success, int code, String message) {
        this.success = success;
        this.code = code;
        this.message = message;
    }

    /** An answer holds nothing to give back. */
    public void close() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The provider does not handle this call. */
        public AdResult unsupported() {
            // Not successful, code 0 and an empty message; each call creates a new instance.
            return new AdResult(false, 0, "");
        }
    }
}
