/*
 * Signals bytes that do not form a valid message.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;

/** Thrown when the bytes being parsed are not a valid message; carries what was read so far. */
public class MessageParseException extends IOException {
    /**
     * The partly read message, set by whoever throws this; null until then.
     */
    public Message3 unfinishedMessage;

    public MessageParseException(String message) {
        super(message);
    }
}
