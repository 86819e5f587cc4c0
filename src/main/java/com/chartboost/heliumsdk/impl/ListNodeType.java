/*
 * LIST is a shared instance built from the empty field set; PARSER and the superclass create
 * further instances from parsed fields through the private constructor.
 */
package com.chartboost.heliumsdk.impl;

/** A message type that ProtoExtensions extends; its own fields are not named in the code, so they are kept as read. */
public final class ListNodeType extends OpaqueMessage {
    public static final ListNodeType LIST = new ListNodeType(UnknownFieldSet.EMPTY);
    public static final MessageParser<ListNodeType> PARSER = parser(ListNodeType::new);

    private ListNodeType(UnknownFieldSet fields) {
        super(fields, ListNodeType::new);
    }
}
