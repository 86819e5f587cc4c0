/*
 * Instances keep only the raw unknown fields. DEFAULT_INSTANCE holds an empty field set, and
 * PARSER and the base class build instances through the private constructor.
 */
package com.chartboost.heliumsdk.impl;

/** A message type that ProtoExtensions extends; its own fields are not named in the code, so they are kept as read. */
public final class ExtensionOwner extends OpaqueMessage {
    public static final ExtensionOwner DEFAULT_INSTANCE = new ExtensionOwner(UnknownFieldSet.EMPTY);
    public static final MessageParser<ExtensionOwner> PARSER = parser(ExtensionOwner::new);

    private ExtensionOwner(UnknownFieldSet fields) {
        super(fields, ExtensionOwner::new);
    }
}
