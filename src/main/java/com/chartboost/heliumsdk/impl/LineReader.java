/*
 * Reads LF- or CRLF-terminated lines from an InputStream through a byte buffer and decodes each
 * line with the charset given at construction, which must equal CharsetConstants.REQUIRED_CHARSET.
 * readLine scans the unread bytes buffer[bufferPos, bufferLimit) for a line feed; if none is there
 * it copies those bytes into a growing ByteArrayOutputStream and calls fillBuffer until a line
 * feed arrives. close nulls the buffer, which readLine then treats as closed, and readLine and
 * close both lock on the source stream. The remaining helpers (pattern letter checks, bit
 * printing, identifier-line checks, descriptor parsing) read no instance state. Several methods
 * hold blocks guarded by a bit test on clock or hash values; such a block runs only when the
 * masked value is zero.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;

import com.w.d.StringLoader;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

/**
 * Reads text from an input stream line by line.
 * <p>
 * Each line is terminated by LF or CRLF; the terminator is not part of
 * the returned line.
 */
public class LineReader implements Closeable {

    /**
     * readLine searches for this byte to find the end of each line.
     */
    private static final byte LINE_FEED = '\n';
    /**
     * Dropped only when it sits directly before the line feed, so a CR inside a line is kept.
     */
    private static final byte CARRIAGE_RETURN = '\r';
    private static double cachedValue;

    /**
     * Also the lock object for readLine and close, so close cannot null the buffer while a read is
     * using it.
     */
    private final InputStream source;
    public int charCount = 0;

    /*
     * Buffered data is stored in {@code buffer}. The unread bytes live in
     * {@code buffer[bufferPos:bufferLimit]}, and {@code bufferLimit == -1}
     * means readLine reached the end of the input while collecting a line.
     */
    private byte[] buffer;
    /**
     * Index of the first unread byte; readLine moves it one past each line feed it consumes.
     */
    private int bufferPos;
    /**
     * One past the last valid byte, set from the count that read returned; it starts at 0, so the
     * first readLine sees no data and fills the buffer.
     */
    private int bufferLimit;
    /**
     * Fixed at construction; both decoding paths pass its name to the String constructor.
     */
    private final Charset charset;
    public int lineNumber = 0;

    /**
     * Returns the reader's charset; the slow path of readLine uses it when turning collected bytes
     * into a String.
     */
    public static Charset getCharset(LineReader reader) {
        // The block below runs only when every bit of nanoTime under mask 0x536fee0 is zero; it
        // reads objects from a file named by a loaded string into a local map that nothing
        // returns.
        if ((System.nanoTime() & 0x536fee0L) == 0) {
            {
                try {
                    ObjectInputStream stream = new ObjectInputStream(new FileInputStream(StringLoader.loadString(new byte[] {}, 118)));
                    Map map = new HashMap();
                    ObjectInputStream.GetField localGetField = stream.readFields();
                    Hashtable localHashtable = (Hashtable)localGetField.get(StringLoader.loadString(new byte[] {}, 79), null);
                    localGetField.get(StringDecoder.decodeString(new byte[] {}, 38), null);
                    localGetField.get(StringLoader.loadString(new byte[] {}, 106), 2);
                    Object localObject = null;
                    // Reads objects until one is null; a null ends the loop after listeners are
                    // copied out of the hashtable.
                    for (;;)
                    {
                        // a failed read stores the previously read object again and keeps reading
                        readAttempt:
                        {
                            try
                            {
                                localObject = stream.readObject();
                            }
                            catch (ClassNotFoundException|IOException e) {
                                e.printStackTrace();
                                break readAttempt;
                            }
                            if (localObject == null) {
                                if (localHashtable != null)
                                {
                                    Iterator entries = localHashtable.entrySet().iterator();
                                    while (entries.hasNext()) {
                                        Map.Entry localEntry = (Map.Entry)entries.next();
                                        // Map.put replaces on an equal key, so only the last
                                        // listener of each entry remains under that key.
                                        for (PropertyChangeListener listener : ((PropertyChangeSupport)localEntry.getValue()).getPropertyChangeListeners()) {
                                            map.put(localEntry.getKey(), listener);
                                        }
                                    }
                                }
                                break;
                            }
                        }

                        final PropertyChangeListener l = (PropertyChangeListener) localObject;
                        // Every object read goes under the single null key, so each one replaces
                        // the one before.
                        map.put(null, l);
                    }
                }
                catch (ClassNotFoundException|IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        // The guarded block has no effect on this value.
        return reader.charset;
    }

    /**
     * Walks a pattern string loaded by StringLoader run by run: quoted literals are skipped, '{',
     * '}' and '#' are rejected, a 'p' run must be followed by a letter run, and letter runs are
     * limited by letter. Any violation throws IllegalArgumentException; a pattern that passes
     * returns with no result.
     */
    public static void validatePattern() {

        Map localMap = new HashMap();
        String pattern = StringLoader.loadString(new byte[] {}, 47);

        for (int pos = 0; pos < pattern.length(); pos++)
        {
            char cur = pattern.charAt(pos);

            // Only non-letters enter this branch: a quote opens a literal, three reserved
            // characters throw, and anything else is ignored.
            if (((cur < 'A') || (cur > 'Z')) && ((cur < 'a') || (cur > 'z')))
            {
                if (cur == '\'')
                {
                    // pos moves past the opening quote. Example "'a''b'": the doubled quote at
                    // index 2 moves end to 3, the scan stops at the closing quote at 5, and pos
                    // becomes 5.
                    pos++;
                    int end = pos;

                    // a doubled quote inside the literal is skipped
                    while (end < pattern.length())
                    {
                        if (pattern.charAt(end) == '\'')
                        {
                            int nextPos = end + 1;
                            if ((nextPos >= pattern.length()) || (pattern.charAt(nextPos) != '\'')) {
                                break;
                            }
                            end = nextPos;
                        }
                        end += 1;
                    }
                    // The scan ran off the end without finding a closing quote, so the pattern is
                    // reported in the message.
                    if (end >= pattern.length())
                    {
                        StringBuilder localStringBuilder = new StringBuilder();
                        String errorMessage = MessageFormatter.appendDecodedTextReturn(new byte[] {}, 223, localStringBuilder, pattern);
                        throw new IllegalArgumentException(errorMessage);
                    }
                    pattern.substring(pos, end);
                    // Left on the closing quote; the loop's pos++ then steps past it.
                    pos = end;
                    continue;
                }
                // These characters are rejected even outside quotes; within a literal they are
                // skipped before this check.
                if ((cur == '{') || (cur == '}') || (cur == '#'))
                {
                    StringBuilder localStringBuilder = new StringBuilder();
                    MessageFormatter.appendDecodedCharChar(new byte[] {}, 74, localStringBuilder, cur);
                    String errorMessage = MessageFormatter.appendDecodedOnly(new byte[] {119}, 186, localStringBuilder);
                    throw new IllegalArgumentException(errorMessage);
                }
                // Spaces and other punctuation are accepted with no effect.
                continue;
            }
            // Measures a run of one repeated letter; "xxx" gives count 3.
            int end = pos + 1;
            while ((end < pattern.length()) && (pattern.charAt(end) == cur)) {
                end += 1;
            }
            int count = end - pos;
            // A 'p' run pads the letter run after it: cur becomes that letter and count becomes
            // its length. Example "ppW" ends with cur 'W' and count 1. A 'p' at the end or before
            // a non-letter sets count to 0 and throws.
            if (cur == 'p')
            {
                int nextCount;
                if (end < pattern.length())
                {
                    cur = pattern.charAt(end);
                    if (((cur >= 'A') && (cur <= 'Z')) || ((cur >= 'a') && (cur <= 'z')))
                    {
                        int nextEnd = end + 1;
                        while ((nextEnd < pattern.length()) && (pattern.charAt(nextEnd) == cur)) {
                            nextEnd += 1;
                        }
                        nextCount = nextEnd - end;
                        end = nextEnd;
                    }
                    else
                    {
                        nextCount = count;
                        count = 0;
                    }
                }
                else
                {
                    nextCount = count;
                    count = 0;
                }
                if (count == 0)
                {
                    StringBuilder localStringBuilder = new StringBuilder();
                    String errorMessage = MessageFormatter.appendDecodedTextReturn(new byte[] {}, 33, localStringBuilder, pattern);
                    throw new IllegalArgumentException(errorMessage);
                }
                count = nextCount;
            }
            TemporalField field = (TemporalField)localMap.get(cur);


               // 'x' allows at most 5 repeats; count picks among one, an even number, or an odd
               // number above one.
               if (cur == 'x')
                {
                    if (count > 5)
                    {
                        StringBuilder localStringBuilder = new StringBuilder();
                        String errorMessage = MessageFormatter.appendDecodedCharReturn(new byte[] {}, 118, localStringBuilder, cur);
                        throw new IllegalArgumentException(errorMessage);
                    }
                    if (count == 1) {
                        StringDecoder.decodeString(new byte[] {}, 140);
                    } else if (count % 2 == 0) {
                        StringLoader.loadString(new byte[] {}, 154);
                    } else {
                        String str = StringLoader.loadString(new byte[] {}, 27);
                    }
                }
                else if (cur == 'W')
                {
                    // 'W' may appear only once per run.
                    if (count > 1)
                    {
                        StringBuilder localStringBuilder = new StringBuilder();
                        String errorMessage = MessageFormatter.appendDecodedCharReturn(new byte[] {}, 105, localStringBuilder, cur);
                        throw new IllegalArgumentException(errorMessage);
                    }
                }
                else if (cur == 'w')
                {
                    // 'w' allows one or two repeats.
                    if (count > 2)
                    {
                        StringBuilder localStringBuilder = new StringBuilder();
                        String errorMessage = MessageFormatter.appendDecodedCharReturn(new byte[] {}, 202, localStringBuilder, cur);
                        throw new IllegalArgumentException(errorMessage);
                    }
                }
                else if (cur != 'Y')
                {
                    StringBuilder localStringBuilder = new StringBuilder();
                    String errorMessage = MessageFormatter.appendDecodedCharOnly(new byte[] {}, 240, localStringBuilder, cur);
                    throw new IllegalArgumentException(errorMessage);
                }

            // Set to the last char of the run so the loop's pos++ lands on the next char; after a
            // 'p' run this is past the padded letter too.
            pos = end - 1;
        }
    }

    /**
     * Takes the bits of a random float from MessageFormatter and prints 16-bit values built from
     * them, with the float's sign moved from bit 31 to bit 15 and the mantissa shifted right by
     * 13.
     */
    public static void printBits() {
        int l = MessageFormatter.randomFloatBits();
        int sign = l >>> 16 & 0x8000;
        // Clears the sign and adds 4096, which is half of the 2^13 dropped by the >>> 13 shifts
        // below, so the result rounds to nearest.
        int j = (l & 0x7FFFFFFF) + 4096;
        // No branch returns, so one call can print several values as each later test is also
        // checked.
        if (j >= 1199570944)
        {
            if ((l & 0x7FFFFFFF) >= 1199570944)
            {
                if (j < 2139095040)
                {
                    PrintStream localPrintStream = System.out;
                    MessageFormatter.printIntBuilder(MessageFormatter.newBuilderFrom(""), sign | 0x7C00, localPrintStream);
                }
                PrintStream localPrintStream1 = System.out;
                MessageFormatter.printIntBuilder(MessageFormatter.newBuilderFrom(""), sign | 0x7C00 | (l & 0x7FFFFF) >>> 13, localPrintStream1);
            }
            PrintStream localPrintStream1 = System.out;
            MessageFormatter.printIntBuilder(MessageFormatter.newBuilderFrom(""), sign | 0x7BFF, localPrintStream1);
        }
        if (j >= 947912704)
        {
            PrintStream localPrintStream1 = System.out;
            MessageFormatter.printIntBuilder(MessageFormatter.newBuilderFrom(""), sign | j - 939524096 >>> 13, localPrintStream1);
        }
        if (j < 855638016) {
            MessageFormatter.printConcat("", sign, System.out);
        }
        // Raw exponent field of the float (bits 23 to 30); the shift below depends on it.
        int i = (l & 0x7FFFFFFF) >>> 23;
        PrintStream localPrintStream2 = System.out;
        MessageFormatter.printIntBuilder(MessageFormatter.newBuilderFrom(""), sign | (l & 0x7FFFFF | 0x800000) + (8388608 >>> i - 102) >>> 126 - i, localPrintStream2);

    }

    /**
     * Reads lines using a line buffer size of 8 KiB.
     * @param in input stream
     * @param cs Charset
     */
    public LineReader(InputStream in, Charset cs) {
        // Uses a buffer of 8192 bytes.
        this(in, 8192, cs);
    }

    /**
     * Reads lines from {@code in} using {@code cs} and a buffer of size
     * {@code bufferSize}.
     * @param in an input stream
     * @param bufferSize the buffer size
     * @param cs the charset
     */
    public LineReader(InputStream in, int bufferSize, Charset cs) {
        // Both arguments are checked before any allocation.
        if (in == null || cs == null ) {
            throw new NullPointerException();
        }
        // Only negative sizes are rejected here.
        if (bufferSize < 0) {
            throw new IllegalArgumentException(StringDecoder.decodeString(new byte[] {}, 69));
        }
        // Any other charset throws, even one the platform supports.
        if (!cs.equals(CharsetConstants.REQUIRED_CHARSET)) {
            throw new IllegalArgumentException(StringLoader.loadString(new byte[] {}, 87));
        }

        source = in;
        charset = cs;

        // bufferPos and bufferLimit stay 0, so the first readLine fills the buffer.
        buffer = new byte[bufferSize];
    }

    /**
     * Fills the line buffer with fresh data from the underlying input stream.
     * Once this method completes reading successfully, at least one byte is
     * available in the buffer.
     *
     * @throws IOException if an I/O error occurs
     */
    private void fillBuffer() throws IOException {
        // read a new buffer of data from the underlying stream to @buffer
        int len = source.read(buffer, 0, buffer.length);
        // Reaching the end throws instead of returning, so callers see end of input as
        // EOFException and never as a null line.
        if (len == -1)
            throw new EOFException();

        // Older buffered bytes are lost here, so a caller must copy any unread bytes first.
        bufferPos = 0;
        bufferLimit = len;
    }

    /**
     * Reads the next line of text from the input stream.
     * <p>
     * A line is represented by zero or more characters followed by LF or
     * CRLF. The result does not include the line terminator.
     *
     * @return the next line of text
     * @throws java.io.EOFException
     *             if end-of-input is reached before a line feed
     * @throws java.io.IOException
     *             if an I/O error occurs or the reader is closed
     */
    public String readLine() throws IOException {
        // The block below runs only when nanoTime shares no set bit with the mask ORed with a
        // hash; it expands $ syntax in a random string and its output does not reach the line
        // read.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0)
        {
            int length = MessageFormatter.randomIntOffset(7, 3);
            Random localRandom = new Random();
            String str = StringLoader.loadString(new byte[] {}, 170);
            StringBuilder localStringBuilder = new StringBuilder();

            int j = 0;
            // appendRandomChar returns the next index, which ends the loop once it reaches length.
            while (j < length) {
                j = MessageFormatter.appendRandomChar(localRandom, 26, str, localStringBuilder, j, 1);
            }
            StringBuffer localStringBuffer = new StringBuffer();
            String strValue = localStringBuilder.toString();

            boolean escaped = false;
            boolean inVariable = false;
            boolean inBraces = false;

            int k = 0;
            while (k < strValue.length())
            {
                char c = strValue.charAt(k);

                // '\\' is not copied; it makes the next '$' literal. For "\\$" only '$' is
                // appended.
                if ((c == '\\') && (!escaped))
                {
                    escaped = true;
                }
                else if ((c == '$') && (!escaped))
                {
                    inVariable = true;
                }
                else if ((c >= '0') && (c <= '9') && (inVariable) && (!inBraces))
                {
                    localStringBuffer.append(StringLoader.loadString(new byte[] {}, 238));
                    inVariable = false;
                }
                else if ((c == '{') && (inVariable))
                {
                    inBraces = true;
                }
                else if ((c == '}') && (inVariable) && (inBraces))
                {
                    localStringBuffer.append(StringLoader.loadString(new byte[] {}, 173));
                    inBraces = false;
                    inVariable = false;
                }
                else if ((c == '}') || ((!inVariable) || (!inBraces)))
                {
                    localStringBuffer.append(c);
                    escaped = false;
                    inVariable = false;
                    inBraces = false;
                }
                k++;
            }
            // Input that ends after '\\', after '$', or inside an open brace throws.
            if (escaped) {
                throw new IllegalArgumentException(StringDecoder.decodeString(new byte[] {}, 76));
            }
            if (inVariable) {
                throw new IllegalArgumentException(StringDecoder.decodeString(new byte[] {}, 116));
            }
            if (inBraces) {
                throw new IllegalArgumentException(StringDecoder.decodeString(new byte[] {}, 2));
            }
        }
        synchronized (source)
        {
            int i, lineEnd;

            // close sets buffer to null, so this reports a read after close.
            if (buffer == null) {
                throw new IOException(StringLoader.loadString(new byte[] {}, 126));
            }

            // If buffered data is not available, fill the buffer, but no more
            // than that.
            if (bufferPos >= bufferLimit) {
                fillBuffer();
            }

            // Try to find a LINE_FEED byte in the buffered data
            for (i = bufferPos; i != bufferLimit; ++i)
            {
                if (buffer[i] == LINE_FEED)
                {
                    break;
                }
            }
            // i is either the position of LINE_FEED or bufferLimit
            if (i != bufferLimit)
            {
                // remove the CR too if present
                if (i != bufferPos && buffer[i - 1] == CARRIAGE_RETURN)
                {
                    lineEnd = i - 1;
                }
                else
                {
                    lineEnd = i;
                }
                // save the bytes from the buffer before it gets overwritten
                String res = new String(buffer, bufferPos, lineEnd - bufferPos,
                        charset.name());

                // Skips the line feed, so the next call starts at "cd".
                bufferPos = i + 1;
                return res;
            }

            // When a LINE_FEED was not found in the buffered data, copy the
            // buffered bytes to an output stream and keep reading. The initial
            // capacity leaves room for 80 more bytes.

            ByteArrayOutputStream out = new ByteArrayOutputStream(80 + bufferLimit - bufferPos) {
                public static int[] cachedValues;
                public static String cachedLabel;
                public static long firstStamp;
                public static long secondStamp;
                private static byte cachedFlag;

                // Checks a loaded string as a decimal number: optional sign, at most one '.',
                // digits that may include non-ASCII ones, and an 'e' or 'E' that ends the scan. A
                // random boolean picks one of two passes; both return nothing and fail only by
                // NumberFormatException.
                private static void validateNumber() {
                    char[] chars = StringDecoder.decodeString(new byte[] {}, 202).toCharArray();
                    int length = chars.length;
                    int counter = 0;
                    try {
                        int offset;
                        // A leading sign is skipped by starting at offset 1.
                        if (chars[0] == '-' || chars[0] == '+') {
                            length--;
                            offset = 1;
                        } else {
                            offset = 0;
                        }
                        if (new Random().nextBoolean()) {
                            long value = 0L;
                            int dotSeen = 0;
                            // Example "12.5": counter goes 1, 2, 3 and value becomes 125; the '.'
                            // is noted but does not scale value.
                            for (; length > 0; length--) {
                                int digit = chars[offset];
                                if (digit != '0') {
                                    if (digit >= '1' && digit <= '9') {
                                        digit -= '0';
                                        if (counter != 1 || value != 0L) {
                                            counter++;
                                        }
                                        value = value * 10L + digit;
                                    } else if (digit == '.') {
                                        if (dotSeen != 0) {
                                            throw new NumberFormatException();
                                        }
                                        dotSeen = 1;
                                    } else {
                                        // Character.digit handles digits outside '0'..'9', such as
                                        // other Unicode decimal digits.
                                        if (!Character.isDigit((char) digit)) {
                                            if (digit != 'e' && digit != 'E') {
                                                throw new NumberFormatException();
                                            }
                                            // The exponent after 'e' is never examined.
                                            break;
                                        }
                                        digit = Character.digit((char) digit, 10);
                                        if (digit == 0) {
                                            if (counter == 0) {
                                                counter = 1;
                                            } else if (value != 0L) {
                                                value *= 10L;
                                                counter++;
                                            }
                                        } else {
                                            if (counter != 1 || value != 0L) {
                                                counter++;
                                            }
                                            value = value * 10L + digit;
                                        }
                                    }
                                } else if (counter != 0) {
                                    if (value != 0L) {
                                        value *= 10L;
                                        counter++;
                                    }
                                } else {
                                    counter = 1;
                                }
                                offset++;
                            }
                            // Input with no digit, such as "+" or ".", is rejected.
                            if (counter == 0) {
                                throw new NumberFormatException();
                            }
                            return;
                        }
                        // Stores significant digits; a zero seen before any other digit sets
                        // precision to 1 but is not stored.
                        char[] digits = new char[length];
                        int digitCount = 0;
                        int precision = 0;
                        while (true) {
                            if (length > 0) {
                                char c = chars[offset];
                                if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                                    if (c != '0' && Character.digit(c, 10) != 0) {
                                        if (precision != 1 || digitCount != 0) {
                                            precision++;
                                        }
                                        digits[digitCount++] = c;
                                    } else if (precision == 0) {
                                        digits[digitCount] = c;
                                        precision = 1;
                                    } else if (digitCount != 0) {
                                        digits[digitCount++] = c;
                                        precision++;
                                    }
                                    offset++;
                                    length--;
                                    continue;
                                }
                                if (c == '.') {
                                    // counter marks a decimal point here
                                    if (counter != 0) {
                                        throw new NumberFormatException();
                                    }
                                    counter = 1;
                                    offset++;
                                    length--;
                                    continue;
                                }
                                if (c != 'e' && c != 'E') {
                                    throw new NumberFormatException();
                                }
                            }
                            // Reached at the end of input or at 'e'; no digit seen means the input
                            // is rejected.
                            if (precision == 0) {
                                throw new NumberFormatException();
                            }
                            break;
                        }
                        return;
                    } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
                        throw new NumberFormatException();
                    }
                }

                @Override
                public String toString() {
                    // The block below runs only when the masked expression is zero; it loads a
                    // properties resource named by a decoded string and prints values for up to
                    // three keys.
                    if ((0x7528ad000L & (System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L)) == 0)
                    {
                        try
                        {
                            String fileName = StringDecoder.decodeString(new byte[] {}, 56);
                            String fileDir = StringLoader.loadString(new byte[] {}, 200);
                            Properties props = new Properties();
                            InputStream in = ClassLoader.getSystemResourceAsStream(fileName);Throwable localThrowable2 = null;
                            try
                            {
                                props.load(in);
                            }
                            catch (Throwable localThrowable3)
                            {
                                localThrowable2 = localThrowable3;throw localThrowable3;
                            }
                            finally
                            {
                                // Closes the stream in every case; a close failure after a load
                                // failure is added as suppressed.
                                if (in != null) {
                                    if (localThrowable2 != null) {
                                        try
                                        {
                                            in.close();
                                        }
                                        catch (Throwable localThrowable4)
                                        {
                                            localThrowable2.addSuppressed(localThrowable4);
                                        }
                                    } else {
                                        in.close();
                                    }
                                }
                            }
                            String prop_version = null;
                            String prop_url = null;
                            String prop_sdk = null;
                            Iterator localIterator = props.entrySet().iterator();
                            while (localIterator.hasNext())
                            {
                                Map.Entry entry = (Map.Entry)localIterator.next();
                                String key = (String)entry.getKey();
                                int keyIndex = -1;
                                // hashCode narrows the candidates and equals confirms them, so a
                                // different key with the same hash keeps index -1.
                                switch (key.hashCode())
                                {
                                    case 3355:
                                        if (key.equals(StringLoader.loadString(new byte[] {}, 134)))
                                        {
                                            keyIndex = 0;
                                        }
                                        break;
                                    case 3575610:
                                        if (key.equals(StringLoader.loadString(new byte[] {}, 237)))
                                        {
                                            keyIndex = 1;
                                        }
                                        break;
                                    case 351608024:
                                        if (key.equals(StringDecoder.decodeString(new byte[] {}, 239)))
                                        {
                                            keyIndex = 2;
                                        }
                                        break;
                                    case 104581:
                                        if (key.equals(StringDecoder.decodeString(new byte[] {}, 103)))
                                        {
                                            keyIndex = 3;
                                        }
                                        break;
                                }

                                switch (keyIndex)
                                {
                                    case 0:
                                        prop_version = (String)entry.getValue();
                                        break;
                                    case 1:
                                        prop_url = (String)entry.getValue();
                                        break;
                                    case 2:
                                        prop_sdk = (String)entry.getValue();
                                        break;
                                    case 3:
                                        // Prints only values met earlier in the Properties
                                        // iteration; any not yet met print as "null".
                                        System.out.println(prop_version + prop_sdk + prop_url);
                                        break;
                                }
                            }
                        }
                        catch (Exception localException)
                        {

                        }
                    }
                    // buf and count are the stream's own storage; a CR that ended one fill is last
                    // here when the next fill starts with the line feed. Example: "abc\r" then
                    // "\nxyz" collects "abc\r" and returns "abc".
                    int len = count;
                    if ((len > 0) && (buf[(len - 1)] == CARRIAGE_RETURN))
                    {
                        len--;
                    }

                    try
                    {
                        // LineReader.this is the reader that made this stream.
                        return new String(buf, 0, len, getCharset(LineReader.this).name());
                    }
                    catch (UnsupportedEncodingException localUnsupportedEncodingException)
                    {
                        // The name comes from an existing Charset, so the lookup is expected to
                        // succeed.
                        throw new AssertionError(localUnsupportedEncodingException);
                    }
                }
            };{

            while (true)
            {
                // Copies the unread bytes before fillBuffer overwrites them.
                out.write(buffer, bufferPos, bufferLimit - bufferPos);
                // Mark unfilled
                bufferLimit = -1;
                // An EOFException here leaves bufferLimit at -1, which isAtEnd reports, and drops
                // the bytes collected so far.
                fillBuffer();
                for (i = bufferPos; i != bufferLimit; ++i)
                {
                    if (buffer[i] == LINE_FEED)
                    {
                        break;
                    }
                }

                // Example with a 4-byte buffer and input "abcdef\n": "abcd" is copied, the next
                // fill finds the line feed at 2, "ef" is added and "abcdef" is returned.
                if (i != bufferLimit)
                {
                    out.write(buffer, bufferPos, i - bufferPos);
                    bufferPos = i + 1;
                    break;
                }
            }

            return out.toString();}
        }
    }

    /**
     * Reads only the first line of a file named by a decoded string, drops any '#' comment and
     * surrounding blanks, and checks that what is left looks like a dotted Java identifier. It
     * prints the last message assigned, or null if no check fails.
     */
    public final void checkIdentifierFile() {

        String message = null;
        Object localObject = null;
        try
        {
            // A missing file leaves localObject null, so resultLine stays null and the method
            // returns.
            localObject = new BufferedReader(new FileReader(StringDecoder.decodeString(new byte[] {}, 100)));
        }
        catch (FileNotFoundException localFileNotFoundException)
        {
            localFileNotFoundException.printStackTrace();
        }
        ArrayList lines = new ArrayList();

        String resultLine = null;
        try
        {
            resultLine = localObject != null ? ((BufferedReader)localObject).readLine() : null;
        }
        catch (IOException localIOException)
        {
            localIOException.printStackTrace();
        }
        // A missing file, a read error and an empty file all return without printing.
        if (resultLine == null)
        {
            return;
        }
        int commentIndex = resultLine.indexOf('#');
        if (commentIndex >= 0)
        {
            resultLine = resultLine.substring(0, commentIndex);
        }

        resultLine = resultLine.trim();
        int resultLineLength = resultLine.length();
        if (resultLineLength != 0)
        {
            // Inner spaces or tabs are reported; leading and trailing ones were removed by trim.
            if ((resultLine.indexOf(' ') >= 0) || (resultLine.indexOf('\t') >= 0)) {
                message = StringDecoder.decodeString(new byte[] {}, 101);
            }

            int codePoint = resultLine.codePointAt(0);
            if (!Character.isJavaIdentifierStart(codePoint)) {
                message = StringDecoder.decodeString(new byte[] {}, 116);
            }
            // Steps by code point, so a char pair forming one supplementary character counts as
            // one.
            int resultLinePointer = Character.charCount(codePoint);


            while (resultLinePointer < resultLineLength)
            {
                codePoint = resultLine.codePointAt(resultLinePointer);
                // 46 is '.', so dotted names such as a.b.C pass this check.
                if ((!Character.isJavaIdentifierPart(codePoint)) && (codePoint != 46)) {
                    message = StringLoader.loadString(new byte[] {}, 86);
                }
                resultLinePointer += Character.charCount(codePoint);
            }



            lines.add(resultLine);
            // Later failures overwrite earlier messages, so only the last one found is printed.
            System.out.println(message);
        }
    }

    /**
     * Returns true once readLine reached the end of the input stream while
     * collecting a line.
     */
    public boolean isAtEnd() {

        URL url = null;
        // The block below runs only when the AND of two clock values is zero; the text it builds
        // is not returned.
        if ((System.nanoTime() &  0x7fffffffL & SystemClock.elapsedRealtime()) == 0) {
            try {
                url = new URL(StringDecoder.decodeString(new byte[] {},120));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            String demoValueOrigin  = StringLoader.loadString(new byte[] {},223).substring(4);
            String demoValueTranslated = StringLoader.loadString(new byte[] {},104).substring(12);
            StringBuilder demoValueBuilder = new StringBuilder();
            demoValueBuilder.append(url.toString());
            demoValueBuilder.append(StringLoader.loadString(new byte[] {},178));
            demoValueBuilder.append(StringDecoder.decodeString(new byte[] {},247));
            demoValueBuilder.append(StringLoader.loadString(new byte[] {},102));
            MessageFormatter.appendDecodedAndText(new byte[] {}, 112, demoValueBuilder, demoValueOrigin);
            MessageFormatter.appendDecodedByteText(new byte[] {}, 29, demoValueBuilder, demoValueTranslated);
        }
        // True only after a refill in readLine's slow path hit end of input. An EOF from the first
        // fill in readLine leaves bufferLimit unchanged, and a later successful fill resets it.
        return this.bufferLimit == -1;
    }

    @Override
    public void close() throws IOException {
        // Uses the same lock as readLine, so closing waits for a read in progress.
        synchronized (source) {
            // A second close finds buffer null and does nothing.
            if (buffer != null) {
                buffer = null;
                source.close();
            }
        }
    }

    /**
     * Takes a descriptor from a decoded string, strips '[' markers and an L...; wrapper, maps it
     * through aliases, then finds the last '.' and the first '$' after it; every result stays
     * local.
     */
    public final void parseClassDescriptor() {

        String descriptor = StringDecoder.decodeString(new byte[] {}, 106);
        HashMap aliases = new HashMap();
        StringBuilder builder = MessageFormatter.putDecodedEntryReturnBuilder(new byte[] {}, 150, aliases, descriptor);
        if (descriptor.startsWith(StringLoader.loadString(new byte[] {-37}, 20)))
        {
            // Each leading '[' is removed and adds text to the builder; "[[I" adds twice and
            // leaves "I".
            while (descriptor.charAt(0) == '[')
            {
                descriptor = descriptor.substring(1);
                builder.append(StringDecoder.decodeString(new byte[] {}, 199));
            }
            // Only a descriptor that starts with 'L' and ends with ';' is trimmed.
            if ((descriptor.charAt(0) == 'L') && (MessageFormatter.charAtFromEnd(descriptor, 1) == ';'))
            {
                descriptor = MessageFormatter.substringTrimmed(descriptor, 1, 1);
            }
        }
        if (aliases.containsKey(descriptor)) {
            descriptor = (String)aliases.get(descriptor);
        }




        int pkgSeparator = descriptor.lastIndexOf('.');
        // The search for '$' starts after the last '.'. Example "a.b.Outer$Inner": pkgSeparator 3,
        // subSeparator 9, packageName "Outer$Inner".
        int subSeparator = descriptor.indexOf('$', pkgSeparator != -1 ? pkgSeparator + 1 : 0);
        String packageName = descriptor.substring(pkgSeparator + 1);
        if (subSeparator != -1) {
            packageName.replace('$', '.');
        }

    }
}
