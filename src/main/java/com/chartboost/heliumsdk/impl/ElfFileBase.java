/*
 * Header fields read once from an ELF file, plus the lookups that subclasses provide for entries
 * by index.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;

/** An ELF file's header: its byte order, type, and where its program and section headers lie. */
public abstract class ElfFileBase {
    /**
     * Chooses the byte order of every later multi-byte read.
     */
    public boolean bigEndian;
    public int type;
    public long programHeaderOffset;
    public long sectionHeaderOffset;
    public int programHeaderEntrySize;
    public int programHeaderCount;
    public int sectionHeaderEntrySize;
    public int sectionHeaderCount;
    /**
     * Index of the section that holds the section names.
     */
    public int sectionHeaderStringIndex;

    public abstract TimeRecord getSectionHeader(long index) throws IOException;

    public abstract BaseValue getProgramHeader(int index) throws IOException;

    public abstract ElfStringTable getSectionData(long offset, int index) throws IOException;
}
