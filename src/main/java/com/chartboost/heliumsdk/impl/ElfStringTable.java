/*
 * Subclasses set tag and value by reading one entry's bytes from the file.
 */
package com.chartboost.heliumsdk.impl;

/** An entry of an ELF dynamic table: its tag and its value. */
public abstract class ElfStringTable {
    public long tag;
    public long value;
}
