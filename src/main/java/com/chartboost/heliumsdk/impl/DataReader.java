/*
 * Each read sets the caller's buffer to exactly the field width and fills it with positional reads
 * at an absolute offset. Positional reads leave the channel's own position where it was. The
 * buffer must hold at least four bytes, and its byte order decides how the bytes combine.
 */
package com.chartboost.heliumsdk.impl;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** Reads the unsigned fields of an ELF file at given offsets, in the byte order of the buffer handed in. */
public class DataReader {
    private final FileChannel channel;

    public DataReader(FileChannel channel) {
        this.channel = channel;
    }

    /** A 2-byte field. */
    public int readShort(ByteBuffer buffer, long offset) throws IOException {
        fill(buffer, offset, 2);
        // The mask keeps the value unsigned, so bytes FF FF read as 65535 rather than -1.
        return buffer.getShort() & 0xFFFF;
    }

    /** A 4-byte field. */
    public long readInt(ByteBuffer buffer, long offset) throws IOException {
        fill(buffer, offset, 4);
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    /** A 4-byte field (a word), as readInt. */
    public long read(ByteBuffer buffer, long offset) throws IOException {
        return readInt(buffer, offset);
    }

    private void fill(ByteBuffer buffer, long offset, int length) throws IOException {
        buffer.position(0);
        buffer.limit(length);
        long position = offset;
        // Loops because one positional read may return fewer bytes than asked. Hitting end of file
        // before the field is full throws EOFException.
        while (buffer.remaining() > 0) {
            int read = channel.read(buffer, position);
            if (read == -1) {
                throw new EOFException();
            }
            position += read;
        }
        buffer.position(0);
    }
}
