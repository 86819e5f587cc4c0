/*
 * Reads four 4-byte fields of one program header entry, in the file's byte order, into a
 * TimeRecord.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** A 32-bit ELF program header entry: type, file offset, virtual address, size in memory. */
public class ElfSection32 extends TimeRecord {
    public ElfSection32(DataReader reader, ElfFileBase header, long index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entry start: offset 52, entry size 32 and index 1 give 84; the fields follow at +0, +4,
        // +8 and +20, skipping the two words at +12 and +16.
        long base = header.programHeaderOffset + index * header.programHeaderEntrySize;
        primaryTime = reader.readInt(buffer, base);
        secondaryTime = reader.readInt(buffer, base + 4L);
        tertiaryTime = reader.readInt(buffer, base + 8L);
        quaternaryTime = reader.readInt(buffer, base + 20L);
    }
}
