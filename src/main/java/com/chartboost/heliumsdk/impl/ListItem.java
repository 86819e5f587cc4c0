/*
 * PARSER and the superclass create instances only through the private constructor, from an
 * UnknownFieldSet, so no other code can create one.
 */
package com.chartboost.heliumsdk.impl;

/** The message of ListMessage's repeated field 1; its own fields are not named in the code, so they are kept as read. */
public final class ListItem extends OpaqueMessage {
    public static final MessageParser<ListItem> PARSER = parser(ListItem::new);

    private ListItem(UnknownFieldSet fields) {
        super(fields, ListItem::new);
    }
}
