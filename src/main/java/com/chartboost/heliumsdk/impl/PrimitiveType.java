package com.chartboost.heliumsdk.impl;

/** The primitive types the built-ins hold. */
public enum PrimitiveType {
    BYTE, INT
}
