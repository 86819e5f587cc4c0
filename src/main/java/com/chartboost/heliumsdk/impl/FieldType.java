/*
 * Two constants; declaration order gives INT32 ordinal 0 and MESSAGE ordinal 1.
 */
package com.chartboost.heliumsdk.impl;

/** The wire type of an extension's values, as the extensions declare it. */
public enum FieldType {
    INT32,
    MESSAGE
}
