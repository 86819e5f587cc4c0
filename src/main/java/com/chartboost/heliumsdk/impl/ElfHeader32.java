/*
 * Reads the fixed fields of a 32-bit ELF header into the ElfFileBase fields, using a byte order
 * chosen by the caller rather than read from the file. The section, program-header and
 * string-table getters then build 32-bit entry objects that share the same DataReader and this
 * header.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfHeader32 extends ElfFileBase {
    private final DataReader reader;

    public ElfHeader32(boolean bigEndian, DataReader dataReader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = dataReader;
        // One 4-byte buffer serves every read, because no field read here is wider than 4 bytes in
        // ELF32. Its byte order must be set before the first read.
        ByteBuffer allocate = ByteBuffer.allocate(4);
        allocate.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Header fields are read from their fixed offsets in the 32-bit ELF header
        this.type = dataReader.readShort(allocate, 16L);
        // In 32-bit ELF, the program and section header offsets are 4-byte values at 28 and 32,
        // which is why readInt is used here instead of a long read.
        this.programHeaderOffset = dataReader.readInt(allocate, 28L);
        this.sectionHeaderOffset = dataReader.readInt(allocate, 32L);
        this.programHeaderEntrySize = dataReader.readShort(allocate, 42L);
        this.programHeaderCount = dataReader.readShort(allocate, 44L);
        this.sectionHeaderEntrySize = dataReader.readShort(allocate, 46L);
        this.sectionHeaderCount = dataReader.readShort(allocate, 48L);
        this.sectionHeaderStringIndex = dataReader.readShort(allocate, 50L);
    }

    @Override
    public TimeRecord getSectionHeader(long index) throws IOException {
        // A new section object is created on each call and nothing is cached. The index is not
        // checked here against sectionHeaderCount.
        return new ElfSection32(this.reader, this, index);
    }

    @Override
    public BaseValue getProgramHeader(int index) throws IOException {
        return new ElfProgramHeader32(this.reader, this, index);
    }

    @Override
    public ElfStringTable getSectionData(long offset, int index) throws IOException {
        return new ElfStringTable32(this.reader, this, offset, index);
    }
}
