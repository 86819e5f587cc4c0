/*
 * Wraps an InputStream so that reaching the end of the stream before an expected number of bytes
 * raises an IOException instead of ending quietly. Instances come only from wrap or
 * wrapWithLengthString, which first turns a header string into a length and uses -1 when the
 * header is absent or can't be parsed. Both read overloads that move data send their result
 * through onBytesRead, which adds each non-negative count to bytesRead and compares the total with
 * expectedLength once -1 arrives. available reports whichever is larger, the bytes still owed or
 * the inner stream's own estimate.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Throws an {@link IOException} if the stream ends before the expected number of bytes has been
 * read from it.
 */
public final class LengthCheckedInputStream extends FilterInputStream {

    private static final String tag = StringDecoder.decode(new byte[] {}, 153);
    /**
     * Sentinel for an unknown length; with expectedLength -1 the shortfall expectedLength -
     * bytesRead is negative for any non-negative bytesRead, so the end-of-stream check never fires
     * and available falls back to the inner stream.
     */
    private static final int UNSET_VALUE = -1;

    /**
     * Bytes the stream must deliver before end of stream is acceptable; any value at or below
     * bytesRead, including UNSET_VALUE, turns the check off.
     */
    private final long expectedLength;
    /**
     * Running total of bytes handed out through this wrapper; only onBytesRead changes it.
     */
    private int bytesRead;
    public static double ratio;
    public float fraction;
    public double multiplier;
    private int buckets[];
    private short sizeHint;

    /**
     * Private, so wrap is the single place a wrapper is built and every construction passes
     * through it.
     */
    private LengthCheckedInputStream(@NonNull InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    /**
     * Takes the value a read call returned, either a byte count or -1 at end of stream, and
     * returns it unchanged so callers can hand it straight back; the only side effects are
     * updating the count or throwing.
     */
    private int onBytesRead(int read) throws IOException {
        if (((System.nanoTime() & ((System.identityHashCode(Charset.defaultCharset()) | 0x7528AD000L))) == 0)) {
            int count = StringHelper.randomIntOffset(7, 3);
            Random random = new Random();
            StringBuilder builder = new StringBuilder();
            for (int index = 0; index < count; index = StringHelper.appendRandomChar(random, 26, StringLoader.decode(new byte[] {}, 159), builder, index, 1)) {
            }

            String text = builder.toString();
            String removeRegex = StringDecoder.decode(new byte[] {}, 102);
            StringDecoder.decode(new byte[] {}, 142);
            String prefix = StringDecoder.decode(new byte[] {}, 84);
            String firstMatch = StringLoader.decode(new byte[] {}, 90);
            boolean hadPrefix = false;
            String secondMatch = StringDecoder.decode(new byte[] {}, 68);
            String regex = StringDecoder.decode(new byte[] {}, 86);
            Pattern pattern = Pattern.compile(regex);
            text = text.replaceAll(removeRegex, "");
            int prefixLength = prefix.length();
            if (text.startsWith(prefix)) {
                hadPrefix = true;
                text = text.substring(prefixLength).toString();
            }

            if (text.equals(firstMatch)) {
                text = StringDecoder.decode(new byte[] {}, 92);
            }

            if (text.equals(secondMatch)) {
                text = StringDecoder.decode(new byte[] {}, 184);
            }

            if (text.equals(StringLoader.decode(new byte[] {}, 226))) {
                text = StringLoader.decode(new byte[] {}, 105);
            }

            if (hadPrefix) {
                StringBuilder prefixedBuilder = new StringBuilder();
                text = StringHelper.buildWithDecoded(new byte[] {-81}, 65, prefixedBuilder, text);
            }

            Matcher matcher = pattern.matcher(text);
            if (matcher.find()) {
                int textLength = text.length();
                for (int index = 0; index < textLength; ++index) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) {
                        Character.digit(ch, 10);
                    }
                }
            }
        }

        // Non-negative results, including 0 from a zero-length request, are added to the total; -1
        // is checked against the total instead. Example: expectedLength 100, bytesRead 60, read -1
        // gives a shortfall of 40 > 0, so it throws with both numbers; had bytesRead reached 100
        // or more, -1 would pass through as a normal end.
        if (read >= 0) {
            bytesRead += read;
        } else if ((expectedLength - bytesRead) > 0) {
            // read < 0 means that the end of the stream has been reached and in that case we should
            // have read the expected amount of data.
            throw new IOException(StringLoader.decode(new byte[] {}, 247) + expectedLength + StringDecoder.decode(new byte[] {}, 192) + bytesRead);
        }
        // The -1 reaches the caller only when no shortfall remains, so callers never see a short
        // stream end without an exception.
        return read;
    }

    private final void getTotalIterations() {
        ReentrantLock lock = new ReentrantLock();
        Condition condition = lock.newCondition();
        // The queue is local and starts empty, so the first peek below returns null and the method
        // unlocks and returns on its first pass.
        PriorityQueue queue = new PriorityQueue();
        try {
            lock.lockInterruptibly();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        while (true) {
            Thread owner = null;
            try {
                while (true) {
                    if (queue.peek() == null) {
                        lock.unlock();
                        return;
                    } else {
                        if (owner == null) {
                            owner = Thread.currentThread();
                            break;
                        }

                        condition.await();
                    }
                }

                try {
                    condition.awaitNanos(1L);
                } catch (Throwable t) {
                    owner = null;
                    throw t;
                }
            } catch (InterruptedException e) {
                try {
                    e.printStackTrace();
                } finally {
                    if (owner == null && queue.peek() != null) {
                        condition.signal();
                    }

                    lock.unlock();
                }

                return;
            } catch (Throwable t) {
                if (owner == null && queue.peek() != null) {
                    condition.signal();
                }

                lock.unlock();
                throw t;
            }
        }
    }

    /**
     * Null or empty text is rejected by TextUtils.isEmpty before parsing. Integer.parseInt limits
     * the result to int range, so text beyond 2147483647 fails like non-numeric text. Examples:
     * "1024" gives 1024, while "abc", "" and null give UNSET_VALUE.
     */
    private static int parseLength(@Nullable String contentLengthHeader) {
        if (!TextUtils.isEmpty(contentLengthHeader)) {
            try {
                return Integer.parseInt(contentLengthHeader);
            } catch (NumberFormatException e) {
                // The parse failure is logged only when this tag is loggable at DEBUG; otherwise
                // it is swallowed without a trace and the method still returns UNSET_VALUE.
                if (Log.isLoggable(StringDecoder.decode(new byte[] {}, 33), Log.DEBUG)) {
                    Log.d(StringDecoder.decode(new byte[] {}, 186), StringLoader.decode(new byte[] {}, 1) + contentLengthHeader, e);
                }
            }
        }
        return UNSET_VALUE;
    }

    /**
     * Converts the header with parseLength and delegates to wrap, so a missing or malformed header
     * yields a wrapper that never complains about a short stream.
     */
    @NonNull
    public static InputStream wrapWithLengthString(@NonNull InputStream in,
                                                   @Nullable String contentLengthHeader) {
        return wrap(in, parseLength(contentLengthHeader));
    }

    /**
     * Accepts any long, including UNSET_VALUE, and does no validation of its own; the returned
     * stream owns the checks for every later read.
     */
    @NonNull
    public static InputStream wrap(@NonNull InputStream in, long expectedLength) {
        if ((System.nanoTime() & ((System.identityHashCode(Charset.defaultCharset()) | 0x7528AD000L))) == 0) {
            int count = StringHelper.randomIntOffset(7, 3);
            Random random = new Random();
            String alphabet = StringLoader.decode(new byte[] {}, 169);
            StringBuilder builder = new StringBuilder();
            for (int index = 0; index < count; index = StringHelper.appendRandomChar(random, 26, alphabet, builder, index, 1)) {
            }

            StringBuffer buffer = new StringBuffer();
            String template = builder.toString();
            int templateLength = template.length();
            boolean escaped = false;
            boolean inDollar = false;
            boolean inBrace = false;
            for (int index = 0; index < templateLength; ++index) {
                char ch = template.charAt(index);
                if ((ch == 92) && !escaped) {
                    escaped = true;
                } else if ((ch == 36) && !escaped) {
                    inDollar = true;
                } else if ((ch >= 48) && (ch <= 57) && inDollar && !inBrace) {
                    buffer.append(StringDecoder.decode(new byte[] {}, 83));
                    inDollar = false;
                } else if ((ch == 123) && inDollar) {
                    inBrace = true;
                } else if ((ch == 125) && inDollar && inBrace) {
                    buffer.append(StringDecoder.decode(new byte[] {}, 97));
                    inDollar = false;
                    inBrace = false;
                } else if ((ch != 125) && inDollar && inBrace) {
                    // characters inside "${...}" are skipped
                } else {
                    escaped = false;
                    inDollar = false;
                    inBrace = false;
                    buffer.append(ch);
                }
            }

            if (escaped) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, 2));
            } else if (inDollar) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, 188));
            } else if (inBrace) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, 133));
            }
        }

        // The wrapper starts with bytesRead at 0, so the expected length counts from the stream's
        // current position, not from its start.
        return new LengthCheckedInputStream(in, expectedLength);
    }

    public final void readLinesFromFile() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(StringLoader.decode(new byte[] {}, 80)));
            String line;
            do {
                line = reader.readLine();
                if (line == null) {
                    break;
                }

                Pattern separator = Pattern.compile(StringDecoder.decode(new byte[] {}, 5));
                String[] parts = separator.split(line);
                if (parts.length >= 0) {
                    break;
                }
            } while (true);
        } catch (Exception e) {
            // Failures to open or read the file are printed and swallowed, so the method never
            // throws to its caller.
            e.printStackTrace();
        } finally {
            // The reader stays null when the FileReader constructor fails, so the null check keeps
            // the finally block from throwing on an unopened file.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public synchronized int available() throws IOException {
        if (((System.nanoTime() & (System.identityHashCode(Charset.defaultCharset()) | 0x7528AD000L)) == 0)) {
            byte[] bytes = new byte[9];
            bytes[0] = -80;
            bytes[1] = -47;
            bytes[2] = -70;
            bytes[3] = -45;
            bytes[4] = -82;
            bytes[5] = -66;
            bytes[6] = -49;
            bytes[7] = 11;
            bytes[8] = 70;
            String source = StringLoader.decode(bytes, 57);
            String target = StringDecoder.decode(new byte[] {}, 214);
            String replacement = StringLoader.decode(new byte[] {}, 20);
            StringBuilder builder = new StringBuilder();
            int searchFrom = 0;
            int copiedUpTo = 0;
            do {
                searchFrom = source.indexOf(target, searchFrom);
                if (searchFrom < 0) {
                    break;
                }

                if (searchFrom > copiedUpTo) {
                    builder.append(source, copiedUpTo, searchFrom);
                }

                builder.append(replacement);
                copiedUpTo = target.length() + searchFrom;
                searchFrom++;
            } while (true);

            if (copiedUpTo < source.length()) {
                builder.append(source.substring(copiedUpTo));
            }

            builder.toString();
        }

        // Example: expectedLength 100, bytesRead 30 and an inner estimate of 10 give max(70, 10) =
        // 70. With UNSET_VALUE the difference is negative, so the inner stream's estimate wins.
        // The long result is narrowed to int by the cast.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    @Override
    public int read(byte[] b) throws IOException {
        if ((SystemClock.elapsedRealtime() & System.nanoTime() & 0x7FFFFFFF) == 0) {
            URL url = null;
            try {
                url = new URL(StringLoader.decode(new byte[] {}, 51));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            String first = StringDecoder.decode(new byte[] {}, 57).substring(4);
            String second = StringLoader.decode(new byte[] {}, 123).substring(12);
            StringBuilder builder = new StringBuilder();
            builder.append(url.toString());
            builder.append(StringDecoder.decode(new byte[] {}, 24));
            builder.append(StringLoader.decode(new byte[] {}, 71));
            builder.append(StringLoader.decode(new byte[] {}, 243));
            StringHelper.appendDecodedAndText(new byte[] {}, 185, builder, first);
            StringHelper.appendDecodedAndText(new byte[] {}, 47, builder, second);
        }

        // Delegates to the three-argument read so the count passes through onBytesRead exactly
        // once; this method adds nothing to bytesRead itself.
        return read(b, 0, b.length);
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
       if ((SystemClock.elapsedRealtime() & System.nanoTime() & 0x7FFFFFFF) == 0) {
           URL url = null;
           try {
               url = new URL(StringDecoder.decode(new byte[] {}, 211));
           } catch (MalformedURLException e) {
               e.printStackTrace();
           }

           String first = StringLoader.decode(new byte[] {}, 3).substring(4);
           String second = StringLoader.decode(new byte[] {}, 229).substring(12);
           StringBuilder builder = new StringBuilder();
           builder = builder.append(url.toString());
           builder = builder.append(StringDecoder.decode(new byte[] {}, 145));
           builder = builder.append(StringDecoder.decode(new byte[] {}, 218));
           builder = builder.append(StringLoader.decode(new byte[] {}, 134));
           builder = builder.append(StringDecoder.decode(new byte[] {}, 94));
           builder = builder.append(first);
           builder = builder.append(StringLoader.decode(new byte[] {}, 21));
           builder = builder.append(second);
        }

       // FilterInputStream forwards this to the wrapped stream's read; the returned count or -1
       // then goes through onBytesRead, which may throw instead of returning the -1. The method is
       // synchronized so the read and the count update happen under one lock.
       return onBytesRead(super.read(b, off, len));
    }

    @Override
    public synchronized int read() throws IOException {
        int value = super.read();
        // super.read returns a byte value from 0 to 255, or -1, not a count, so it is mapped to 1
        // or -1 first; passing the value through would add, for example, 200 for a byte of 200.
        onBytesRead(value >= 0 ? 1 : -1);
        // The byte value, not the mapped count, goes back to the caller, and an exception from
        // onBytesRead replaces a premature -1.
        return value;
    }
}
