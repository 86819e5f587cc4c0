/*
 * Reads one 4-byte field of a section header entry, in the file's byte order.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The info field of a 32-bit ELF section header entry. */
public class ElfProgramHeader32 extends BaseValue {
    public ElfProgramHeader32(DataReader reader, ElfFileBase header, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The field lies 28 bytes past the entry start: offset 4096, entry size 40 and index 2
        // read at 4096 + 80 + 28 = 4204.
        value = reader.readInt(buffer, header.sectionHeaderOffset + (long) index * header.sectionHeaderEntrySize + 28L);
    }
}
