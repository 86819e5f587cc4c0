/*
 * A plain holder whose value is written and read directly as a field.
 */
package com.chartboost.heliumsdk.impl;

/** One value read from an ELF section header (its info field). */
public abstract class BaseValue {
    public long value;
}
