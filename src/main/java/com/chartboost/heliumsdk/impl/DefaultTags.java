/*
 * Holds two shared JsonReader2 option sets, one built from four names and one from a single name.
 */
package com.chartboost.heliumsdk.impl;

public class DefaultTags {
    public static final JsonReader2.Options defaultTag = JsonReader2.Options.of("", "", "", "");
    public static final JsonReader2.Options emptyTag = JsonReader2.Options.of("");
}
