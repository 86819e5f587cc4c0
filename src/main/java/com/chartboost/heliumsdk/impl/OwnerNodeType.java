/*
 * An opaque message with a shared empty default NODE and a PARSER that keeps every read field as
 * unknown. The constructor is private, so instances come only from these two or from a builder.
 */
package com.chartboost.heliumsdk.impl;

/** A message type that ProtoExtensions extends; its own fields are not named in the code, so they are kept as read. */
public final class OwnerNodeType extends OpaqueMessage {
    public static final OwnerNodeType NODE = new OwnerNodeType(UnknownFieldSet.EMPTY);
    public static final MessageParser<OwnerNodeType> PARSER = parser(OwnerNodeType::new);

    private OwnerNodeType(UnknownFieldSet fields) {
        super(fields, OwnerNodeType::new);
    }
}
