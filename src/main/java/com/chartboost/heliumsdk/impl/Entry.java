/*
 * Instances keep their raw unknown fields. PARSER and the base class both build instances through
 * the one private constructor, which takes the fields as read.
 */
package com.chartboost.heliumsdk.impl;

/** The message of Message2's repeated field 1; its own fields are not named in the code, so they are kept as read. */
public final class Entry extends OpaqueMessage {
    public static final MessageParser<Entry> PARSER = parser(Entry::new);

    private Entry(UnknownFieldSet fields) {
        super(fields, Entry::new);
    }
}
