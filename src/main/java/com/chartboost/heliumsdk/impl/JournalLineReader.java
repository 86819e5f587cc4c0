/*
 * Reads bytes one at a time through a BufferedInputStream, so most reads never reach the wrapped
 * stream, and decodes a line only once its LF has been seen.
 */
package com.chartboost.heliumsdk.impl;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/** Reads DiskLruCache2's journal line by line; a line ends at LF (a CR before it is dropped). */
public class JournalLineReader implements Closeable {
    private final InputStream in;
    private final Charset charset;
    private boolean unterminated;

    public JournalLineReader(InputStream in, Charset charset) {
        this.in = new BufferedInputStream(in);
        this.charset = charset;
    }

    /** The next line; EOFException at the end of the stream, also after a last line with no LF. */
    public String I088IQi0O() throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream(80);
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n') {
                byte[] bytes = line.toByteArray();
                // Only one CR right before the LF is dropped: "ab\r\n" gives "ab", and "ab\r\r\n"
                // gives "ab\r". Splitting bytes before decoding needs a charset in which byte 0x0A
                // only ever means LF, such as UTF-8.
                int length = bytes.length > 0 && bytes[bytes.length - 1] == '\r' ? bytes.length - 1 : bytes.length;
                return new String(bytes, 0, length, charset);
            }
            line.write(b);
        }
        // Bytes read after the last LF are thrown away here; only the flag records that there were
        // any.
        unterminated = line.size() > 0;
        throw new EOFException();
    }

    /** Whether the stream ended inside a line (a torn journal). */
    public boolean Q00Q〇〇1O() {
        return unterminated;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
