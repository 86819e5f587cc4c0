/*
 * Keeps every field of the message as unknown fields through OpaqueMessage; PARSER builds each
 * instance through the private constructor.
 */
package com.chartboost.heliumsdk.impl;

/** The message of MessagePayload's repeated field 5; its own fields are not named in the code, so they are kept as read. */
public final class Attachment extends OpaqueMessage {
    public static final MessageParser<Attachment> PARSER = parser(Attachment::new);

    private Attachment(UnknownFieldSet fields) {
        super(fields, Attachment::new);
    }
}
