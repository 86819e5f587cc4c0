/*
 * The constructor reads one entry at position index of a 32-bit table, using the header's byte
 * order, and keeps each 4-byte field in the base class's long tag and value.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Entry index of a 32-bit ELF dynamic table that starts at offset (8 bytes an entry). */
public class ElfStringTable32 extends ElfStringTable {
    public ElfStringTable32(DataReader reader, ElfFileBase header, long offset, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Each entry is a 4-byte tag followed by a 4-byte value, so index 3 at offset 100 starts
        // at 124; the 8L keeps the product in long arithmetic.
        long entry = offset + index * 8L;
        tag = reader.readInt(buffer, entry);
        value = reader.readInt(buffer, entry + 4L);
    }
}
