/*
 * Two charsets and three helpers: read a whole reader into a string, empty a directory tree, and
 * close a resource quietly.
 */
package com.chartboost.heliumsdk.impl;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets and file helpers DiskLruCache2 calls. */
public final class DiskLruCacheUtil {
    public static final Charset i8IQIO1 = StandardCharsets.US_ASCII;
    public static final Charset Q00Q〇〇1O = StandardCharsets.UTF_8;

    private DiskLruCacheUtil() {}

    /** Reads the reader to its end, then closes it. */
    public static String I〇Oi〇iOQOI(Reader reader) throws IOException {
        try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[1024];
            int count;
            // Reads in 1024-char chunks until read returns -1; a 2500-char input takes three reads
            // of 1024, 1024 and 452.
            while ((count = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, count);
            }
            return writer.toString();
        } finally {
            // Closing in finally releases the reader even when a read throws.
            reader.close();
        }
    }

    /** Deletes what the directory holds, recursively; the directory itself stays. */
    public static void I8i8〇I0QOI〇(File dir) throws IOException {
        File[] files = dir.listFiles();
        // listFiles gives null when the path is not a directory or cannot be read, so that case
        // fails with an exception instead of silently doing nothing.
        if (files == null) {
            throw new IOException("not a readable directory: " + dir);
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // A subdirectory is emptied first, because File.delete refuses a directory that
                // still has entries.
                I8i8〇I0QOI〇(file);
            }
            if (!file.delete()) {
                throw new IOException("failed to delete file: " + file);
            }
        }
    }

    public static void 〇0iQ0〇I0QQ0(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }
}
