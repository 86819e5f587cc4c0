/*
 * Reads the field 44 bytes into section header entry index, which sits at sectionHeaderOffset plus
 * index times entry size, in the file's byte order.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FileValueReader extends BaseValue {
    public FileValueReader(DataReader reader, ElfFileBase elfFile, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(elfFile.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        value = reader.read(buffer, elfFile.sectionHeaderOffset + (index * elfFile.sectionHeaderEntrySize) + 44L);
    }
}
