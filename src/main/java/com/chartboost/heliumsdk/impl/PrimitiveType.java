/*
 * Eight constants, one per Java primitive; ordinals run from BOOLEAN at 0 to DOUBLE at 7.
 */
package com.chartboost.heliumsdk.impl;

/** The primitive types the built-ins hold. */
public enum PrimitiveType implements DecodeInput {
    BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE
}
