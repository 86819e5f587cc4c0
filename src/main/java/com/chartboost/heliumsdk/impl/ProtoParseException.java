/*
 * Being an IOException, it can be thrown from any parse method that declares IOException.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;

/** Thrown when the bytes being parsed are not a valid message; carries what was read so far. */
public class ProtoParseException extends IOException {
    /**
     * Null until a caller sets it; the constructor leaves it unset.
     */
    public Message3 unfinishedMessage;

    public ProtoParseException(String message) {
        super(message);
    }
}
