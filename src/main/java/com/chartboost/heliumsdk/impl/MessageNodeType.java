/*
 * Defines a message type with no fields of its own: DEFAULT holds an empty unknown-field set, and
 * PARSER builds instances through the private constructor.
 */
package com.chartboost.heliumsdk.impl;

/** A message type that ProtoExtensions extends; its own fields are not named in the code, so they are kept as read. */
public final class MessageNodeType extends OpaqueMessage {
    public static final MessageNodeType DEFAULT = new MessageNodeType(UnknownFieldSet.EMPTY);
    public static final MessageParser<MessageNodeType> PARSER = parser(MessageNodeType::new);

    private MessageNodeType(UnknownFieldSet fields) {
        super(fields, MessageNodeType::new);
    }
}
