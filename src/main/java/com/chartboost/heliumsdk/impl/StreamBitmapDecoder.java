/*
 * Adapts raw InputStream sources to a BitmapDownsampler: handles and decode cast the source and
 * delegate to handlesStream and decodeStream, which both hand the work to the pipeline.
 * decodeStream wraps the source in a BufferedStreamReader (unless it already is one), then a
 * PooledInputStream obtained from that reader, then a LimitedInputStream, and passes a
 * BitmapDecodeCallbacks holding the reader and the pooled stream. The callbacks call
 * updateMarkLimit on the reader in prepare and, in onDecoded, return the bitmap to the pool and
 * rethrow any IOException the pooled stream recorded. The other helpers parse loaded strings into
 * locals and return nothing.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.w.d.StringLoader;

import java.awt.font.NumericShaper;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

/**
 * Decodes bitmaps from input streams.
 */
public class StreamBitmapDecoder implements ResourceDecoder {
    /**
     * The downsampler becomes the pipeline used by both handlesStream and decodeStream; the array
     * pool is handed to every BufferedStreamReader this decoder creates.
     */
    public StreamBitmapDecoder(BitmapDownsampler downsampler, ArrayPool arrayPool) {
        pipeline = downsampler;
        this.arrayPool = arrayPool;
    }

    /**
     * Checks that a loaded string has numeric syntax: an optional sign, then digits with at most
     * one dot, with the scan stopping at an exponent marker. Bad input throws
     * NumberFormatException; nothing is returned and no field is touched. A random coin flip picks
     * one of two scanning loops that apply the same rules.
     */
    private static void validateNumber() {
        // An empty string makes the read of numberStringChars[0] throw
        // ArrayIndexOutOfBoundsException, which the catch at the end turns into
        // NumberFormatException.
        String numberString = StringDecoder.decode(new byte[]{}, 34);
        char[] numberStringChars = numberString.toCharArray();
        int numberStringLen = numberStringChars.length;
        boolean dot = false;
        int digits = 0;
        try {
            int i = 0;
            // A leading sign is skipped and not counted, so for "+12" the scan starts at index 1
            // with 2 characters left.
            if (numberStringChars[0] == '-' || numberStringChars[0] == '+') {
                i++;
                numberStringLen--;
            }

            // The first loop builds a long significand from the digits; the second copies the
            // significant digits into a char array.
            if (new Random().nextBoolean()) {
                long significand = 0L;
                while (numberStringLen > 0) {
                    int ch = numberStringChars[i];
                    if (ch == '0') {
                        // Only the first leading zero counts as a digit; later zeros count only
                        // once significand is nonzero. Trace of "007": the first '0' sets digits
                        // to 1, the second is ignored, and '7' leaves digits at 1 because digits
                        // is 1 and significand is still 0, then sets significand to 7.
                        if (digits == 0) {
                            digits = 1;
                        } else if (significand != 0L) {
                            significand *= 10L;
                            digits++;
                        }
                    } else if (ch >= '1' && ch <= '9') {
                        ch -= '0';
                        if (digits != 1 || significand != 0L) {
                            digits++;
                        }

                        // The long is not range-checked, so very long digit strings wrap around;
                        // the check only relies on digits being nonzero, not on this value.
                        significand = significand * 10L + ch;
                    } else if (ch == '.') {
                        if (dot) {
                            throw new NumberFormatException();
                        }

                        dot = true;
                    } else if (Character.isDigit((char) ch)) {
                        ch = Character.digit((char) ch, 10);
                        if (ch == 0) {
                            if (digits == 0) {
                                digits = 1;
                            } else if (significand != 0L) {
                                significand *= 10L;
                                digits++;
                            }
                        } else {
                            if (digits != 1 || significand != 0L) {
                                digits++;
                            }

                            significand = significand * 10L + ch;
                        }
                    } else {
                        // Any character other than e or E rejects the string; e or E ends the
                        // scan, so nothing after the exponent marker is checked.
                        if (ch != 'e' && ch != 'E') {
                            throw new NumberFormatException();
                        }
                        break;
                    }
                    ++i;
                    --numberStringLen;
                }
                // Strings with no digit at all, such as "." or "-", are rejected here.
                if (digits == 0) {
                    throw new NumberFormatException();
                }
            } else {
                // The buffer has room for the characters after the sign, which is the most that
                // mul can reach.
                char[] chars = new char[numberStringLen];
                int mul = 0;
                while (numberStringLen > 0) {
                    char ch = numberStringChars[i];
                    if (ch >= '0' && ch <= '9' || Character.isDigit(ch)) {
                        if (ch != '0' && Character.digit(ch, 10) != 0) {
                            if (digits != 1 || mul != 0) {
                                digits++;
                            }
                            chars[mul++] = ch;
                        } else if (digits == 0) {
                            // A lone leading zero is stored without advancing mul, so the next
                            // significant digit overwrites it.
                            chars[mul] = ch;
                            digits = 1;
                        } else if (mul != 0) {
                            chars[mul++] = ch;
                            digits++;
                        }
                    } else if (ch == '.') {
                        if (dot) {
                            throw new NumberFormatException();
                        }
                        dot = true;
                    } else if (ch == 'e' || ch == 'E') {
                        break;
                    } else {
                        throw new NumberFormatException();
                    }
                    --numberStringLen;
                    ++i;
                }
                if (digits == 0) {
                    throw new NumberFormatException();
                }
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            // Index errors, for example from an empty string, are reported as a number-format
            // failure.
            throw new NumberFormatException();
        } catch (NegativeArraySizeException ex) {
            throw new NumberFormatException();
        }
    }

    public static short sampleShort;
    public static boolean sampleFlag;
    public static char sampleChar;

    /**
     * The decoder's single downsampler; it alone decides whether a stream is supported and does
     * the actual decoding.
     */
    private final BitmapDownsampler pipeline;
    /**
     * Handed to each BufferedStreamReader that decodeStream creates, never to readers supplied by
     * the caller.
     */
    private final ArrayPool arrayPool;
    private int[] sampleSizes;

    /**
     * Reads only the first line of the file named by a loaded string, strips a '#' comment, trims
     * it, and checks that it is a dotted Java identifier. Each failed check overwrites
     * errorMessage, so only the last failure is printed, and a valid line prints "null".
     */
    public final void loadConfigFile() {
        String errorMessage = null;
        String filename = StringLoader.loadString(new byte[]{}, 29);
        BufferedReader in;
        try {
            in = new BufferedReader(new FileReader(filename));
        } catch (FileNotFoundException e) {
            // A missing file leaves the reader null, which makes line null below so the method
            // returns without printing.
            e.printStackTrace();
            in = null;
        }

        ArrayList<String> packages = new ArrayList<>();
        String line;
        try {
            line = in != null ? in.readLine() : null;
        } catch (IOException e) {
            e.printStackTrace();
            line = null;
        }
        if (null == line) return;
        String pkg;
        // Everything from the first '#' on is dropped, so "com.example # note" becomes
        // "com.example" after trimming.
        int i = line.indexOf('#');
        if (i >= 0) {
            pkg = line.substring(0, i);
        } else {
            pkg = line;
        }
        pkg = pkg.trim();
        final int len = pkg.length();
        if (len != 0) {
            // Spaces or tabs left after trimming can only be inside the name, which makes it
            // invalid.
            if (pkg.indexOf(' ') >= 0 || pkg.indexOf('\t') >= 0) {
                errorMessage = StringLoader.loadString(new byte[]{}, 163);
            }
            int cp = pkg.codePointAt(0);
            if (!Character.isJavaIdentifierStart(cp)) {
                errorMessage = StringLoader.loadString(new byte[]{}, 156);
            }
            // Steps by code point, so a surrogate pair advances two chars; dots are allowed
            // between identifier parts.
            for (i = Character.charCount(cp); i < len; i += Character.charCount(cp)) {
                cp = pkg.codePointAt(i);
                if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                    errorMessage = StringDecoder.decode(new byte[]{}, 0);
                }
            }
            // The list is local, so the accepted name is not kept after the method returns.
            packages.add(pkg);
            System.out.println(errorMessage);
        }
    }

    private static float scaleFactor;

    /**
     * A source that is not an InputStream fails with ClassCastException here.
     */
    @Override
    public boolean handles(@NonNull Object source, @NonNull TypedMap options) throws IOException {
        return handlesStream((InputStream) source, options);
    }

    /**
     * Casts the source to InputStream and forwards to decodeStream; the guarded block before that
     * never changes the result.
     */
    @Override
    public Resource decode(@NonNull Object source, int width, int height, @NonNull TypedMap options)
            throws IOException {
        // Template check behind a guard that practically never holds.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            // Builds a random string whose length comes from randomIntOffset; appendRandomChar
            // appends one character and returns the next loop index.
            int length = MessageFormatter.randomIntOffset(7, 3);
            Random random = new Random();
            String alphabet = StringLoader.loadString(new byte[]{}, 20);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < length; i = MessageFormatter.appendRandomChar(random, 26, alphabet, builder, i, 1)) {}
            StringBuffer buffer = new StringBuffer();
            String template = builder.toString();
            boolean escaped = false;
            boolean dollar = false;
            boolean brace = false;
            // Scans the string as a template: a backslash escapes the next character, and "$"
            // followed by a digit or by "{...}" is replaced with a loaded string.
            for (int i = 0; i < template.length(); i++) {
                char c = template.charAt(i);
                if (c == '\\' && !escaped) {
                    escaped = true;
                } else if (c == '$' && !escaped) {
                    dollar = true;
                } else if (c >= '0' && c <= '9' && dollar && !brace) {
                    buffer.append(StringDecoder.decode(new byte[]{}, 10));
                    dollar = false;
                } else if (c == '{' && dollar) {
                    brace = true;
                } else {
                    if (c == '}' && dollar && brace) {
                        buffer.append(StringLoader.loadString(new byte[]{}, 198));
                    } else {
                        if (c != '}' && dollar && brace) {
                            // Characters inside an open "${" are skipped; continue also leaves
                            // escaped and dollar as they are.
                            continue;
                        }
                        buffer.append(c);
                        escaped = false;
                    }
                    dollar = false;
                    brace = false;
                }
            }
            // A template that ends inside an escape, after a bare "$" or inside an open brace is
            // rejected with IllegalArgumentException.
            if (escaped) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 132));
            }
            if (dollar) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 65));
            }
            if (brace) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 56));
            }
        }
        return decodeStream((InputStream) source, width, height, options);
    }

    /**
     * Wraps the stream for decoding, runs the pipeline, and releases the wrappers on both success
     * and failure.
     */
    public Resource<Bitmap> decodeStream(
            @NonNull InputStream source, int width, int height, @NonNull TypedMap options)
            throws IOException {
        BufferedStreamReader bufferedStream;
        LimitedInputStream limitedInputStream;
        PooledInputStream pooledInputStream;
        // Set only when a BufferedStreamReader is created here, so a reader passed in by the
        // caller is never released by this method.
        boolean ownsBufferedStream = false;

        // True only when every bit of that mask is zero in the current millisecond time.
        boolean ss = (System.currentTimeMillis() & 0x5265c00L) == 0L;
        if (ss) {
            // Locks the NumericShaper class object, so it contends with any other code that
            // synchronizes on that class.
            synchronized (NumericShaper.class) {
                try {
                    int randomOffset = MessageFormatter.randomInt();
                    char[] ch = {};
                    // randomOffset is kept only when its bit matches the bit at bitIndex(30),
                    // otherwise it becomes Integer.MIN_VALUE; because ch is empty, offset is 0 in
                    // every case, so the date characters are shifted by zero.
                    if (((1 << MessageFormatter.bitIndex(30)) & (1 << randomOffset)) == 0) {
                        randomOffset = Integer.MIN_VALUE;
                    }
                    char offset = randomOffset >= 0 && randomOffset < ch.length ? ch[randomOffset] : 0;
                    int index = (randomOffset == 16) ? 49 : 48;
                    char[] dateChars = MessageFormatter.currentDateChars();
                    for (int dci = 0; dci < 3; dci++) {
                        char dateChar = dateChars[dci];
                        if ((dateChar >= index) && (dateChar <= '9'))
                            dateChars[dci] = (char) (dateChar + offset);
                    }
                } catch (Throwable e) {
                    // Any failure inside the block is reported as IllegalMonitorStateException.
                    throw new IllegalMonitorStateException();
                }
            }
        }
        if (source instanceof BufferedStreamReader) {
            bufferedStream = (BufferedStreamReader) source;
        } else {
            bufferedStream = new BufferedStreamReader(source, arrayPool);
            ownsBufferedStream = true;
        }

        // The pooled stream wraps the buffered reader and the LimitedInputStream wraps the pooled
        // stream; the pipeline reads only through the outermost wrapper.
        pooledInputStream = PooledInputStream.obtain(bufferedStream);
        limitedInputStream = new LimitedInputStream(pooledInputStream);

        // The callbacks need the reader for updateMarkLimit in prepare and the pooled stream for
        // getError in onDecoded.
        BitmapDecodeCallbacks bitmapDecodeCallbacks = new BitmapDecodeCallbacks(bufferedStream, pooledInputStream);
        try {
            return pipeline.decode(limitedInputStream, width, height, options, bitmapDecodeCallbacks);
        } finally {
            // Runs after the pipeline returns or throws; the pooled stream is released before the
            // reader it wraps.
            pooledInputStream.release();
            if (ownsBufferedStream) {
                bufferedStream.release();
            }
        }
    }

    public static long timeoutMillis;

    /**
     * The result always comes from pipeline.handles(source); the guarded block before it does not
     * affect the return value.
     */
    public boolean handlesStream(@NonNull InputStream source, @NonNull TypedMap options) {
        // URL-style decoding behind a guard that practically never holds.
        if ((SystemClock.elapsedRealtime() & 0x7fffffffL) == 0L) {
            // The guarded block URL-decodes a loaded string: '+' becomes a space, and each run of
            // "%XX" escapes is collected into bytes and decoded with the loaded encoding name.
            String value = StringDecoder.decode(new byte[]{}, 128);
            String enc = StringLoader.loadString(new byte[]{}, 220);
            int maxLength = value.length();
            StringBuilder out = new StringBuilder(maxLength);
            int i = 0;
            byte[] bytes = null;
            while (i < maxLength) {
                char c = value.charAt(i);
                switch (c) {
                    case '+':
                        out.append(' ');
                        i++;
                        break;
                    case '%':
                        try {
                            if (bytes == null) {
                                // Allocated once at the first '%' with one slot per three
                                // remaining chars; for "%41%42" that is 6/3 = 2 slots, and later
                                // runs reuse the same array.
                                bytes = new byte[(maxLength - i) / 3];
                            }
                            int pos = 0;

                            while (((i + 2) < maxLength) &&
                                    (c == '%')) {
                                // Parses the two chars after '%' as hex; an input such as "%-1"
                                // parses to a negative value and is rejected on the next line.
                                int v = Integer.parseInt(value.substring(i + 1, i + 3), 16);
                                if (v < 0)
                                    throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 136) +
                                            value.substring(i, i + 3));
                                bytes[pos++] = (byte) v;
                                i += 3;
                                if (i < maxLength)
                                    c = value.charAt(i);
                            }

                            // A '%' with fewer than two characters after it ends the loop still on
                            // '%' and is rejected here.
                            if ((i < maxLength) && (c == '%'))
                                throw new IllegalArgumentException(
                                        StringDecoder.decode(new byte[]{}, 114));

                            try {
                                // Only the first pos bytes belong to this run; if the encoding
                                // name is unsupported the trace is printed and the run is dropped.
                                out.append(new String(bytes, 0, pos, enc));
                            } catch (UnsupportedEncodingException uee) {
                                uee.printStackTrace();
                            }
                        } catch (NumberFormatException e) {
                            // Non-hex characters after '%' surface as IllegalArgumentException
                            // carrying the parser's message.
                            throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 180) +
                                    e.getMessage());
                        }
                        break;
                    default:
                        out.append(c);
                        i++;
                        break;
                }
            }
        }
        return pipeline.handles(source);
    }


    /**
     * Listener handed to the downsampler; it holds the same reader and pooled stream that
     * decodeStream releases afterward.
     */
    public static class BitmapDecodeCallbacks implements BitmapDownsampler.DecodeListener {
        private final PooledInputStream pool;
        private final BufferedStreamReader source;
        public char delimiter;
        public double ratio;
        private float weight;

        public BitmapDecodeCallbacks(BufferedStreamReader source, PooledInputStream pool) {
            this.source = source;
            this.pool = pool;
        }

        /**
         * Parses a pattern of limit/text pairs: a number, then '<', '#' or '≤', then text, with
         * pairs separated by '|'. Quoted text is literal, and limits must strictly increase. The
         * arrays are local, so nothing is kept.
         */
        private final void parseFormat() {
            int NUMBER = 0;
            int TEXT = 1;
            String pattern = StringDecoder.decode(new byte[]{}, 35);
            StringBuffer word[] = new StringBuffer[2];
            for (int i = 0; i < word.length; i++)
                word[i] = new StringBuffer();
            // Room for 30 ranges; a pattern with more throws ArrayIndexOutOfBoundsException.
            double[] range = new double[30];
            String[] format = new String[30];
            int numRanges = 0;
            double number = 0;
            // Starting at NaN makes number <= prevLimit false for the first limit, so any first
            // value is accepted.
            double prevLimit = Double.NaN;
            int M = NUMBER;
            boolean iQuote = false;
            for (int iPat = 0; iPat < pattern.length(); iPat++) {
                char c = pattern.charAt(iPat);
                if (c == '\'') {
                    // A doubled quote is a literal quote, a single one toggles quoting.
                    if (iPat + 1 < pattern.length() && pattern.charAt(iPat + 1) == c) {
                        word[M].append(c);
                        iPat++;
                    } else {
                        iQuote = !iQuote;
                    }
                } else if (iQuote) {
                    word[M].append(c);
                } else if (c == '<' || c == '#' || c == '\u2264') {
                    if (word[NUMBER].length() == 0) {
                        throw new IllegalArgumentException();
                    }
                    try {
                        String limit = word[NUMBER].toString();
                        // Two loaded strings select positive and negative infinity; any other text
                        // must parse as a double or an IllegalArgumentException is thrown.
                        if (limit.equals(
                                StringDecoder.decode(new byte[]{}, 241))) {
                            number = Double.POSITIVE_INFINITY;
                        } else if (limit.equals(
                                StringDecoder.decode(new byte[]{}, 24))) {
                            number = Double.NEGATIVE_INFINITY;
                        } else {
                            number = Double.parseDouble(word[NUMBER].toString());
                        }
                    } catch (Exception e) {
                        throw new IllegalArgumentException();
                    }
                    if (c == '<' && number != Double.POSITIVE_INFINITY) {
                        int sign = number > Double.NEGATIVE_INFINITY ? 1 : number == Double.NEGATIVE_INFINITY ? 0 : -1;
                    }
                    // Equal or falling limits are rejected: "1#a|1#b" fails at the second limit
                    // because 1 <= 1.
                    if (number <= prevLimit) {
                        throw new IllegalArgumentException();
                    }
                    word[NUMBER].setLength(0);
                    M = TEXT;
                } else if (c == '|') {
                    // A '|' stores the current limit and text, then switches back to reading a
                    // number; prevLimit only advances here.
                    range[numRanges] = number;
                    format[numRanges] = word[TEXT].toString();
                    ++numRanges;
                    word[TEXT].setLength(0);
                    M = NUMBER;
                    prevLimit = number;
                } else {
                    word[M].append(c);
                }
            }
            // A final pair without a trailing '|' is stored as well.
            if (M == TEXT) {
                range[numRanges] = number;
                format[numRanges] = word[TEXT].toString();
            }
        }

        /**
         * Leader-style wait on a new lock, condition and queue; because the queue is created
         * empty, the first peek returns null and the method returns through the finally block,
         * which unlocks.
         */
        public static void awaitQueue() {
            ReentrantLock lock = new ReentrantLock();
            Condition available = lock.newCondition();
            PriorityQueue queue = new PriorityQueue<>();

            try {
                lock.lockInterruptibly();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Thread leader = null;
            try {
                while (true) {
                    if (queue.peek() == null) {
                        return;
                    } else if (leader != null) {
                        // Threads other than the leader wait until signalled.
                        available.await();
                    } else {
                        Thread current = Thread.currentThread();
                        leader = current;
                        try {
                            // The leader waits at most one nanosecond and then loops to re-check
                            // the queue head.
                            available.awaitNanos(1L);
                        } finally {
                            if (leader == current) {
                                leader = null;
                            }
                        }
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                // When no leader remains and an element is still queued, one waiting thread is
                // woken before the lock is released.
                if (leader == null && queue.peek() != null)
                    available.signal();
                lock.unlock();
            }
        }

        private static short mask1;
        public static short pooledShort;
        public static long pooledLong;

        /**
         * Runs the same sign, digit, dot and exponent checks as validateNumber on a different
         * loaded string; it reads no field of this object.
         */
        public final void checkNumericSyntax() {
            String numberString = StringLoader.loadString(new byte[]{}, 204);
            char[] numberStringChars = numberString.toCharArray();
            int numberStringLen = numberStringChars.length;
            boolean dot = false;
            int digits = 0;
            try {
                int i = 0;
                if (numberStringChars[0] == '-' || numberStringChars[0] == '+') {
                    i++;
                    numberStringLen--;
                }

                // As in validateNumber, a coin flip picks between a long-accumulating loop and a
                // char-copy loop that accept the same strings.
                if (new Random().nextBoolean()) {
                    long significand = 0L;
                    while (numberStringLen > 0) {
                        int ch = numberStringChars[i];
                        if (ch == '0') {
                            if (digits == 0) {
                                digits = 1;
                            } else if (significand != 0L) {
                                significand *= 10L;
                                digits++;
                            }
                        } else if (ch >= '1' && ch <= '9') {
                            ch -= '0';
                            if (digits != 1 || significand != 0L) {
                                digits++;
                            }

                            significand = significand * 10L + ch;
                        } else if (ch == '.') {
                            if (dot) {
                                throw new NumberFormatException();
                            }

                            dot = true;
                        } else if (Character.isDigit((char) ch)) {
                            ch = Character.digit((char) ch, 10);
                            if (ch == 0) {
                                if (digits == 0) {
                                    digits = 1;
                                } else if (significand != 0L) {
                                    significand *= 10L;
                                    digits++;
                                }
                            } else {
                                if (digits != 1 || significand != 0L) {
                                    digits++;
                                }

                                significand = significand * 10L + ch;
                            }
                        } else {
                            if (ch != 'e' && ch != 'E') {
                                throw new NumberFormatException();
                            }
                            break;
                        }
                        ++i;
                        --numberStringLen;
                    }
                    if (digits == 0) {
                        throw new NumberFormatException();
                    }
                } else {
                    // Sized to the characters after any sign; a lone leading zero is stored
                    // without advancing mul and is overwritten by the next significant digit.
                    char[] chars = new char[numberStringLen];
                    int mul = 0;
                    while (numberStringLen > 0) {
                        char ch = numberStringChars[i];
                        if (ch >= '0' && ch <= '9' || Character.isDigit(ch)) {
                            if (ch != '0' && Character.digit(ch, 10) != 0) {
                                if (digits != 1 || mul != 0) {
                                    digits++;
                                }
                                chars[mul++] = ch;
                            } else if (digits == 0) {
                                chars[mul] = ch;
                                digits = 1;
                            } else if (mul != 0) {
                                chars[mul++] = ch;
                                digits++;
                            }
                        } else if (ch == '.') {
                            if (dot) {
                                throw new NumberFormatException();
                            }
                            dot = true;
                        } else if (ch == 'e' || ch == 'E') {
                            break;
                        } else {
                            throw new NumberFormatException();
                        }
                        --numberStringLen;
                        ++i;
                    }
                    if (digits == 0) {
                        throw new NumberFormatException();
                    }
                }
            } catch (ArrayIndexOutOfBoundsException ex) {
                // An empty string or an index overrun ends here as NumberFormatException.
                throw new NumberFormatException();
            } catch (NegativeArraySizeException ex) {
                throw new NumberFormatException();
            }
        }

        /**
         * Only the final updateMarkLimit call changes state; the guarded block before it works on
         * local values.
         */
        @Override
        public void prepare() {
            // Identifier rewriting behind a guard that practically never holds.
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                int length = MessageFormatter.randomIntOffset(7, 3);
                Random r = new Random();
                StringBuilder str = new StringBuilder();
                int index = 0;
                for (int i = 0; i < length; i = MessageFormatter.appendRandomChar(r, 26,
                        StringLoader.loadString(new byte[]{}, 214), str, i, 1)) {}
                String input = str.toString();
                String iRegex = StringLoader.loadString(new byte[]{}, 241);
                StringDecoder.decode(new byte[]{}, 170);
                String pattern = StringLoader.loadString(new byte[]{}, 92);
                String iAnAction = StringDecoder.decode(new byte[]{}, 197);
                String oAnAction = StringDecoder.decode(new byte[]{}, 92);
                Pattern p = Pattern.compile(StringLoader.loadString(new byte[]{}, 151));
                // Removes every match of a loaded regex, strips a loaded prefix, and swaps three
                // specific identifiers for loaded replacements; a stripped prefix is put back
                // through appendDecodedTextReturn.
                String iIdent = input.replaceAll(iRegex, "");
                boolean prefixed;
                int iLen = pattern.length();
                if (iIdent.startsWith(pattern)) {
                    iIdent = iIdent.substring(iLen);
                    prefixed = true;
                } else {
                    prefixed = false;
                }
                if (iIdent.equals(iAnAction)) {
                    iIdent = StringDecoder.decode(new byte[]{}, 50);
                }
                if (iIdent.equals(oAnAction)) {
                    iIdent = StringLoader.loadString(new byte[]{}, 103);
                }
                if (iIdent.equals(StringLoader.loadString(new byte[]{}, 130))) {
                    iIdent = StringDecoder.decode(new byte[]{}, 117);
                }
                if (prefixed) {
                    StringBuilder buffer = new StringBuilder();
                    iIdent = MessageFormatter.appendDecodedTextReturn(new byte[]{}, 44, buffer, iIdent);
                }

                if (p.matcher(iIdent).find()) {
                    for (; index < iIdent.length(); index++) {
                        char value = iIdent.charAt(index);
                        if (Character.isDigit(value)) {
                            Character.digit(value, 10);
                        }
                    }
                }
            }
            // Operates on the same reader that decodeStream wrapped and later releases.
            source.updateMarkLimit();
        }

        /**
         * With no recorded error this does nothing; otherwise the bitmap goes back to bitmapPool
         * and the stored IOException is thrown, so the decode fails instead of returning that
         * bitmap.
         */
        @Override
        public void onDecoded(BitmapPool bitmapPool, Bitmap bitmap)
                throws IOException {
            IOException error = pool.getError();
            if (error != null) {
                // A null bitmap is not put into the pool, but the error is still thrown.
                if (bitmap != null) {
                    bitmapPool.put(bitmap);
                }
                throw error;
            }
        }
    }
}
