/*
 * GROUP is an instance with no fields. PARSER and the superclass both receive the constructor as
 * the way to make new instances from an UnknownFieldSet.
 */
package com.chartboost.heliumsdk.impl;

/** A message type that ProtoExtensions extends; its own fields are not named in the code, so they are kept as read. */
public final class GroupNodeType extends OpaqueMessage {
    public static final GroupNodeType GROUP = new GroupNodeType(UnknownFieldSet.EMPTY);
    public static final MessageParser<GroupNodeType> PARSER = parser(GroupNodeType::new);

    private GroupNodeType(UnknownFieldSet fields) {
        super(fields, GroupNodeType::new);
    }
}
