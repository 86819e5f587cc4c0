package com.chartboost.heliumsdk.impl;

/** The message of MessagePayload's repeated field 4; its own fields are not named in the code, so they are kept as read. */
public final class Note extends OpaqueMessage {
    public static final MessageParser<Note> PARSER = parser(Note::new);

    private Note(UnknownFieldSet fields) {
        super(fields, Note::new);
    }
}
