/*
 * The three constants are the enum values themselves, so ValueType.NUMBER == Kind.NUMBER by
 * identity. A switch over Kind therefore covers them.
 */
package com.chartboost.heliumsdk.impl;

/**
 * The type of a value: the constants name the types of an expression function's arguments and
 * result; an item of a value tree (TitledItem) is a ValueType too.
 */
public interface ValueType {
    ValueType NUMBER = Kind.NUMBER;
    ValueType STRING = Kind.STRING;
    ValueType COLOR = Kind.COLOR;

    enum Kind implements ValueType {
        NUMBER, STRING, COLOR
    }
}
