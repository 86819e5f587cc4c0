/*
 * PARSER builds each Record through the private constructor. That constructor hands its fields and
 * the same factory on to OpaqueMessage.
 */
package com.chartboost.heliumsdk.impl;

/** The message of MessagePayload's repeated field 3; its own fields are not named in the code, so they are kept as read. */
public final class Record extends OpaqueMessage {
    public static final MessageParser<Record> PARSER = parser(Record::new);

    private Record(UnknownFieldSet fields) {
        super(fields, Record::new);
    }
}
