/*
 * Holds two prebuilt JsonReader2 option sets, made from one and from two empty names, for shared
 * reuse.
 */
package com.chartboost.heliumsdk.impl;

public class EmptyKeys {

    public static final JsonReader2.Options EMPTY = JsonReader2.Options.of("");
    public static final JsonReader2.Options EMPTY_PAIR = JsonReader2.Options.of("", "");
}
