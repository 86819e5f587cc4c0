/*
 * Defines an abstract cache-decision type and five fixed instances of it, each an anonymous
 * subclass that answers four yes/no questions from Glide's DataSource and EncodeStrategy enums.
 * Callers reach the source rule through isAllowed, which forwards to the subclass's checkSource,
 * while evaluate, isSupported and shouldSkip are called directly on the chosen instance. Each
 * decision is either a constant or a comparison of the enum arguments, so an instance gives the
 * same answer for the same arguments. Several decision methods first run a side block that is
 * entered only when a bitwise test on clock or identity-hash values gives zero; the value they
 * return is computed after that block and takes nothing from it. The instances also carry helper
 * routines for parsing numbers, choice patterns, property-style lines, percent-escaped text and
 * class lists; none of the decision methods call them.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

import android.os.Build;
import android.os.SystemClock;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Base type for the five policy constants below; a subclass supplies checkSource, evaluate,
 * isSupported and shouldSkip, and inherits isAllowed, which adds no logic of its own.
 */
public abstract class CheckStrategy implements DiskCacheStrategy {
    private short mode;
    public static short phase;
    public int[] buffer;

    /**
     * Subclass rule for whether data arriving from the given source is accepted; isAllowed returns
     * exactly this answer.
     */
    public abstract boolean checkSource(DataSource dataSource);

    @Override
    public boolean isAllowed(DataSource dataSource) {
        return checkSource(dataSource);
    }

    /**
     * Subclass rule over a caller flag, the data source and the encode strategy; each instance
     * combines these differently, and some ignore them and return a constant.
     */
    public abstract boolean evaluate(boolean flag, DataSource dataSource, EncodeStrategy encodeStrategy);

    /**
     * Subclass yes/no answer that takes no arguments; each instance below returns a fixed value
     * after any side block.
     */
    public abstract boolean isSupported();

    /**
     * Second argument-free yes/no answer; fileCheck and reflectionCheck return true, the other
     * three return false.
     */
    public abstract boolean shouldSkip();

    /**
     * Accepts only REMOTE sources in checkSource, answers true from isSupported and shouldSkip,
     * and in evaluate accepts TRANSFORMED output from LOCAL data, or from DATA_DISK_CACHE data
     * when the flag is set.
     */
    public static final CheckStrategy fileCheck = new CheckStrategy() {
        public static int[] buckets;
        public static byte revision;
        private static String banner;
        private static int retries;
        public int[] hashes;
        public short code;

        @Override
        public boolean shouldSkip() {
            return true;
        }

        // Reads the file at the fixed path in 512-byte chunks and pushes each chunk through a
        // Cipher until the cipher hands back some output or the stream is exhausted; what it
        // produces is kept only in a local.
        public static void readTempApk() {
            Cipher cipher = null;
            InputStream inputStream;
            try {
                // A missing file leaves the stream null, which the read step below treats the same
                // as end of stream.
                inputStream = new FileInputStream("/temp/temp.apk");
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
                inputStream = null;
            }
            byte[] buffer = new byte[0];
            try {
                cipher = Cipher.getInstance("");
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                e.printStackTrace();
            }
            // Chunk size for each read; a short last chunk passes only the bytes actually read to
            // the cipher through the length argument.
            byte[] bytes = new byte[512];
            int length;
            int outputLength = 0;
            // feed the file through the cipher until it produces output or the stream ends
            while (outputLength == 0) {
                try {
                    // A null stream yields -1 here, so the loop exits on its first pass without
                    // calling the cipher.
                    length = inputStream != null ? inputStream.read(bytes) : -1;
                } catch (IOException exception) {
                    exception.printStackTrace();
                    // An I/O error is turned into a zero-length read, so the loop goes round again
                    // rather than stopping.
                    length = 0;
                }
                // End of stream ends the method whether or not the cipher has produced output yet.
                if (length == -1) {
                    if (buffer != null && buffer.length == 0) {
                    }
                    return;
                }
                // Cipher.update may return null or an empty array while it is still collecting a
                // full block, which keeps outputLength at zero and the loop reading.
                buffer = cipher.update(bytes, 0, length);
                if (buffer != null) {
                    outputLength = buffer.length;
                }
            }
        }

        @Override
        public boolean checkSource(DataSource dataSource) {
            // Only data fetched from REMOTE is accepted; LOCAL, DATA_DISK_CACHE,
            // RESOURCE_DISK_CACHE and MEMORY_CACHE all give false.
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean isSupported() {
            // The block below is entered only when ANDing the nano clock with the Calendar
            // identity hash (with the given bits ORed in) gives zero; once the block is passed,
            // the method returns true.
            if ((System.nanoTime() & (System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L)) == 0L) {
                int i = HelperMethods.randomCount();
                char c = "".charAt(0);
                for (; i <= 11; i++) {
                    if (i < 34 && "".charAt(i) != c) {
                        while (++i <= 11 && "".charAt(i) != c) {
                        }
                    }
                    if (i <= 11) {
                        for (int j = i + 1, k2 = 1; j < 34 && k2 < 23 && "".charAt(j) == "".charAt(k2); j++, k2++) {
                            if (j == k2) {
                                System.out.println();
                            }
                        }
                    }
                }
            }
            return true;
        }

        @Override
        public boolean evaluate(boolean flag, DataSource dataSource, EncodeStrategy encodeStrategy) {
            // The self-test below runs only when the masked bits of the identity hash of
            // double.class are all clear; its output goes only to the console and the result line
            // at the end is computed independently of it.
            if ((System.identityHashCode(double.class) & 0xea6bL) == 0L) {
                try {
                    Double.doubleToLongBits(System.currentTimeMillis());
                    Hashtable hashTable = new Hashtable<>();
                    System.out.println("Checking... (no more output means success)");
                    // Steps through multiples of 37 modulo 4000 until the value wraps back to 0;
                    // because 37 and 4000 share no factor, every key from 1 to 3999 is put exactly
                    // once (37, 74, ..., 3996, 33, 70, ...).
                    for (int i = 37; i != 0; i += 37, i %= 4000) {
                        hashTable.put(i, i);
                    }
                    // Removes every odd key, leaving only the even keys 2 to 3998 mapped to
                    // themselves.
                    for (int i2 = 1; i2 < 4000; i2 += 2) {
                        hashTable.remove(Integer.valueOf(i2));
                    }
                    int i2 = 2;
                    // Each even key must still map to itself; a mismatch prints the failing key.
                    while (i2 < 4000) {
                        if (((Integer) hashTable.get(Integer.valueOf(i2))).intValue() != i2) {
                            System.out.println("Find fails " + i2);
                        }
                        i2 += 2;
                    }
                    // Each odd key must now be absent; any survivor is printed.
                    for (int intValue = 1; intValue < 4000; intValue += 2) {
                        if (hashTable.get(intValue) != null) {
                            System.out.println("OOPS!!! " + intValue);
                        }
                    }
                    Class.forName("java.lang.String").getDeclaredMethod("main", String[].class)
                            .invoke(null, String[].class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // && binds tighter than ||, so this reads (flag and DATA_DISK_CACHE, or LOCAL) and
            // TRANSFORMED: LOCAL with TRANSFORMED gives true whatever the flag, DATA_DISK_CACHE
            // with TRANSFORMED needs flag true, and any other encode strategy gives false.
            return (flag && dataSource == DataSource.DATA_DISK_CACHE || dataSource == DataSource.LOCAL)
                    && encodeStrategy == EncodeStrategy.TRANSFORMED;
        }
    };
    /**
     * Rejects every source in checkSource, answers false from isSupported and true from
     * shouldSkip, and in evaluate accepts every source except RESOURCE_DISK_CACHE and
     * MEMORY_CACHE, ignoring the flag and encode strategy.
     */
    public static final CheckStrategy threadCheck = new CheckStrategy() {
        public static boolean ready;
        public static String label;
        private int[] slots;
        private byte flag;
        private long stamp;
        public String text;

        @Override
        public boolean shouldSkip() {
            return true;
        }

        @Override
        public boolean checkSource(DataSource dataSource) {
            return false;
        }

        @Override
        public boolean isSupported() {
            // Starts false and is never reassigned, so isSupported answers false once the block
            // below is passed.
            boolean skip = false;
            if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
                try {
                    FileReader fileReader = new FileReader(StringLoader.decode(new byte[]{}, 181));
                    char[] chars = new char[1024];
                    // Reads at most 1024 characters in one call; anything beyond that is not seen.
                    int bytesRead = fileReader.read(chars, 0, 1024);
                    int last = bytesRead - 1;
                    // strip a trailing "\r", "\n" or "\r\n"
                    if (chars[last] == '\r' || chars[last] == '\n' && --bytesRead > 0 && chars[bytesRead - 1] == '\r') {
                        --bytesRead;
                    }
                    // Copies the kept characters into an array of exactly that length, then
                    // overwrites the same range of the read buffer with spaces.
                    char[] copy = new char[bytesRead];
                    if (bytesRead > 0) {
                        System.arraycopy(chars, 0, copy, 0, bytesRead);
                        Arrays.fill(chars, 0, bytesRead, ' ');
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return skip;
        }

        @Override
        public boolean evaluate(boolean flag, DataSource dataSource, EncodeStrategy encodeStrategy) {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                SeekableByteChannel sbcOut = null;
                // java.nio.file channels are present on Android only from API 26, so every use of
                // Files and Paths here is gated on that SDK level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        sbcOut = Files.newByteChannel(Paths.get(StringLoader.decode(new byte[]{}, 197)),
                                EnumSet.of(StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                Path file = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    file = Paths.get("");
                }
                ByteBuffer buf = ByteBuffer.allocate(0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try (SeekableByteChannel sbcIn = Files.newByteChannel(file, StandardOpenOption.READ)) {
                        long start = -1;
                        sbcIn.position(start);
                        int progress = -1;
                        while (true) {
                            // clear then rewind resets the buffer for each read, and limit below
                            // cuts the write to the number of bytes just read.
                            buf.clear();
                            int bytesToGet = sbcIn.read(buf);
                            buf.rewind();
                            if (progress + bytesToGet > -1) {
                                break;
                            }
                            buf.limit(bytesToGet);
                            sbcOut.write(buf);
                            progress += bytesToGet;
                        }
                        HelperMethods.limitBuffer(-1, progress, 1, buf);
                        sbcOut.write(buf);
                    } catch (IOException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Accepts every source except RESOURCE_DISK_CACHE and MEMORY_CACHE, so REMOTE, LOCAL
            // and DATA_DISK_CACHE give true; the flag and encode strategy play no part.
            return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        // Leader-style wait on a lock and condition guarding a priority queue: a thread holding
        // the lock returns once the queue has no head, otherwise it becomes leader and waits
        // briefly, and on the way out it wakes another waiter if the queue still has work and no
        // leader remains.
        public static void whatever() {
            ReentrantLock lock = new ReentrantLock();
            Condition condition = lock.newCondition();
            PriorityQueue<Integer> list = new PriorityQueue<>();
            Thread leader = null;
            try {
                // The lock is taken interruptibly, so an interrupt at this point is printed and
                // the method carries on to the body.
                lock.lockInterruptibly();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            try {
                while (true) {
                    leader = null;
                    // return if the queue has no head; otherwise this thread becomes the leader
                    while (true) {
                        // The queue is created empty just above, so the first peek returns null
                        // and the method goes straight to the finally block.
                        if (list.peek() == null) {
                            return;
                        }
                        if (leader == null) {
                            leader = Thread.currentThread();
                            break;
                        } else {
                            condition.await();
                        }
                    }
                    try {
                        condition.awaitNanos(1L);
                    } finally {
                        // Clearing leader after each timed wait lets the next pass of the outer
                        // loop claim the role again.
                        leader = null;
                    }
                }
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            } finally {
                // Signals one waiter only when there is no leader and the queue still has an
                // element, then releases the lock in every case.
                if (leader == null && list.peek() != null) {
                    condition.signal();
                }
                lock.unlock();
            }
        }

        // Splits a choice pattern of the form limit, separator, text, bar, repeated, into parallel
        // arrays of numeric limits and message strings held in locals.
        private static void parseChoicePattern() {
            String pattern = StringLoader.decode(new byte[]{}, 38);
            // Buffer 0 collects the current limit text and buffer 1 the message text; part says
            // which one ordinary characters go to.
            StringBuffer[] segments = new StringBuffer[2];
            for (int i = 0; i < 2; ++i) {
                segments[i] = new StringBuffer();
            }
            double[] newLimits = new double[30];
            String[] newFormats = new String[30];
            double start = 0.0;
            // NaN as the previous limit makes the first start <= oldStart test false, so the first
            // limit is accepted whatever its value.
            double oldStart = Double.NaN;
            int part = 0;
            int oldIndex = 0;
            boolean inQuote = false;
            for (int i = 0; i < pattern.length(); ++i) {
                char ch = pattern.charAt(i);
                // A pair of quotes adds one literal quote; a single quote toggles quoting, and
                // quoted characters go straight into the current buffer even if they are
                // separators.
                if (ch == '\'') {
                    if (((i + 1) < pattern.length()) && (pattern.charAt(i + 1) == ch)) {
                        segments[part].append(ch);  // handle doubles
                        ++i;
                    } else {
                        inQuote = !inQuote;
                    }
                    continue;
                } else if (inQuote) {
                    segments[part].append(ch);
                    continue;
                }
                switch (ch) {
                    case '<':
                        // fall
                    case '#':
                        // fall
                    case '\u2264':
                        // A separator with no limit text before it is rejected.
                        if (segments[0].length() == 0) {
                            throw new IllegalArgumentException();
                        }
                        try {
                            String tempBuffer = segments[0].toString();
                            // Two decoded keywords map to positive and negative infinity; any
                            // other limit text must parse as a double, and a parse failure becomes
                            // IllegalArgumentException.
                            if (tempBuffer.equals(StringDecoder.decode(new byte[]{}, 115))) {
                                start = Double.POSITIVE_INFINITY;
                            } else if (tempBuffer.equals(StringLoader.decode(new byte[]{}, 170))) {
                                start = Double.NEGATIVE_INFINITY;
                            } else {
                                start = Double.parseDouble(segments[0].toString());
                            }
                        } catch (Exception e) {
                            throw new IllegalArgumentException();
                        }
                        if (ch == '<' && start != Double.POSITIVE_INFINITY) {
                            int direction = start > Double.NEGATIVE_INFINITY ? 1 : start == Double.NEGATIVE_INFINITY ? 0 : -1;
                        }
                        // Ensure monotonically increasing
                        if (start <= oldStart) {
                            throw new IllegalArgumentException();
                        }
                        segments[0].setLength(0);
                        part = 1;
                        break;
                    // A bar stores the current limit and message as one entry and makes the limit
                    // just stored the lower bound for the next; for "0#zero|1#one" the first bar
                    // stores 0 and "zero".
                    case '|':
                        newLimits[oldIndex] = start;
                        newFormats[oldIndex] = segments[1].toString();
                        ++oldIndex;
                        segments[1].setLength(0);
                        part = 0;
                        oldStart = start;
                        break;
                    default:
                        // append to the limit part or to the message part
                        segments[part].append(ch);
                }
            }
            // clean up last one
            if (part == 1) {
                newLimits[oldIndex] = start;
                newFormats[oldIndex] = segments[1].toString();
            }
        }

        // Checks that a decoded string is a decimal number with an optional sign, at most one
        // point and an optional exponent marker, counting its significant digits and throwing
        // NumberFormatException when malformed; nothing is returned.
        public final void parseNumber() {
            char[] charArray = StringLoader.decode(new byte[]{}, 166).toCharArray();
            int remaining = charArray.length;
            int digitCount = 0;
            try {
                int index;
                // An empty string fails on this index, and the catch at the end turns that into
                // NumberFormatException.
                if (charArray[0] == '-' || charArray[0] == '+') {
                    --remaining;
                    index = 1;
                } else {
                    index = 0;
                }
                // A fresh Random picks one of two scans on each call: the first builds the digits
                // into a long, the second copies them into a char array.
                if (new Random().nextBoolean()) {
                    long convertedLong = 0L;
                    boolean parsingDecimals = false;
                    for (; remaining > 0; --remaining) {
                        int c = charArray[index];
                        // Leading zeros only mark that a digit was seen, zeros after a nonzero
                        // digit multiply the value by ten, and the first nonzero digit after
                        // leading zeros does not add to the count; for "-0.50" the count goes 1,
                        // 1, 2 and the value 0, 5, 50.
                        if (c != '0') {
                            if (c >= '1' && c <= '9') {
                                c -= '0';
                                if (digitCount != 1 || convertedLong != 0L) {
                                    ++digitCount;
                                }
                                convertedLong = convertedLong * 10L + c;
                            } else if (c == '.') {
                                if (parsingDecimals) {
                                    throw new NumberFormatException();
                                }
                                parsingDecimals = true;
                            } else {
                                // Characters outside ASCII digits, the point and e or E are
                                // rejected, except other Unicode digits, which are converted with
                                // Character.digit; e or E ends the scan so the exponent is not
                                // checked.
                                if (!Character.isDigit((char) c)) {
                                    if (c != 'e' && c != 'E') {
                                        throw new NumberFormatException();
                                    }
                                    break;
                                }
                                int digitChar = Character.digit((char) c, 10);
                                if (digitChar == 0) {
                                    if (digitCount == 0) {
                                        digitCount = 1;
                                    } else if (convertedLong != 0L) {
                                        convertedLong *= 10L;
                                        ++digitCount;
                                    }
                                } else {
                                    if (digitCount != 1 || convertedLong != 0L) {
                                        ++digitCount;
                                    }
                                    convertedLong = convertedLong * 10L + digitChar;
                                }
                            }
                        } else if (digitCount != 0) {
                            if (convertedLong != 0L) {
                                convertedLong *= 10L;
                                ++digitCount;
                            }
                        } else {
                            digitCount = 1;
                        }
                        ++index;
                    }
                    // Text with no digit at all, such as "+." or "-", is rejected.
                    if (digitCount == 0) {
                        throw new NumberFormatException();
                    }
                    return;
                }
                // Sized to the characters left after the sign, which is enough because each pass
                // writes at most one of them.
                char[] alteredNumberArray = new char[remaining];
                int outputLength = 0;
                int precision = 0;
                boolean pointSeen = false;
                while (remaining > 0) {
                    char n = charArray[index];
                    // Same digit rules as the first scan but storing characters: for "007" the
                    // first zero is written at slot 0 and sets precision to 1, the second is
                    // dropped, and 7 overwrites slot 0, leaving precision 1.
                    if (n >= '0' && n <= '9' || Character.isDigit(n)) {
                        if (n != '0' && Character.digit(n, 10) != 0) {
                            if (precision != 1 || outputLength != 0) {
                                ++precision;
                            }
                            alteredNumberArray[outputLength++] = n;
                        } else if (precision == 0) {
                            alteredNumberArray[outputLength] = n;
                            precision = 1;
                        } else if (outputLength != 0) {
                            alteredNumberArray[outputLength++] = n;
                            ++precision;
                        }
                        ++index;
                        --remaining;
                        continue;
                    }
                    if (n == '.') {
                        if (pointSeen) {
                            throw new NumberFormatException();
                        }
                        pointSeen = true;
                        ++index;
                        --remaining;
                        continue;
                    }
                    if (n != 'e' && n != 'E') {
                        throw new NumberFormatException();
                    }
                    break;
                }
                if (precision == 0) {
                    throw new NumberFormatException();
                }
            } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException exception) {
                throw new NumberFormatException();
            }
        }
    };
    /**
     * Accepts every source except DATA_DISK_CACHE and MEMORY_CACHE in checkSource, answers true
     * from isSupported and false from shouldSkip and evaluate.
     */
    public static final CheckStrategy cipherCheck = new CheckStrategy() {
        private static char separatorChar;
        public static boolean debugOn;
        public String source;
        public int[] codes;

        @Override
        public boolean shouldSkip() {
            if ((System.nanoTime() & (System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L)) == 0L) {
                String test = StringLoader.decode(new byte[]{}, 169);
                String pattern = StringDecoder.decode(new byte[]{}, 106);
                int i = HelperMethods.randomCount();
                // end is the last start index at which the pattern still fits in the text, so the
                // scan never compares past the text's end.
                int end = test.length() - pattern.length();
                char c = pattern.charAt(0);
                for (; i <= end; ++i) {
                    if (i < test.length() && test.charAt(i) != c) {
                        while (++i <= end && test.charAt(i) != c) ;
                    }
                    // once a candidate start is found, walk along while the characters keep matching
                    if (i <= end) {
                        for (int j = i + 1, k2 = 1; j < test.length() && k2 < pattern.length() && test.charAt(j) == pattern.charAt(k2); j++, k2++) {
                            if (j == k2) {
                                System.out.println();
                            }
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public boolean checkSource(DataSource dataSource) {
            // Accepts every source except DATA_DISK_CACHE and MEMORY_CACHE; REMOTE, LOCAL and
            // RESOURCE_DISK_CACHE give true.
            return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean isSupported() {
            // Entered only when the low 31 bits of the elapsed-realtime clock are all zero; the
            // block decodes form-style escaped text, and the method then returns true.
            if ((SystemClock.elapsedRealtime() & 0x7fffffffL) == 0L) {
                String fragment = StringDecoder.decode(new byte[]{}, 134);
                String charsetName = StringDecoder.decode(new byte[]{}, 29);
                int len = fragment.length();
                StringBuilder result = new StringBuilder(len);
                byte[] bytes = null;
                int i = 0;
                while (i < len) {
                    char c = fragment.charAt(i);
                    switch (c) {
                        // A plus sign stands for a space.
                        case '+':
                            result.append(' ');
                            i++;
                            break;
                        case '%':
                            try {
                                if (bytes == null) {
                                    // Sized once at the first escape from the characters left,
                                    // divided by three because each escape takes three characters;
                                    // later runs reuse the array from index 0.
                                    bytes = new byte[(len - i) / 3];
                                }
                                int pos = 0;
                                // Gathers a whole run of consecutive escapes before decoding, so a
                                // multi-byte sequence such as "%C3%A9" becomes one character in a
                                // UTF-8 charset instead of two broken ones.
                                while ((i + 2) < len && c == '%') {
                                    int v = Integer.parseInt(fragment.substring(i + 1, i + 3), 16);
                                    // Integer.parseInt accepts a leading minus sign, so an escape
                                    // such as "%-1" is caught here as invalid.
                                    if (v < 0) {
                                        throw new IllegalArgumentException(StringLoader.decode(new byte[]{}, 227) + fragment.substring(i, i + 3));
                                    }
                                    bytes[pos++] = (byte) v;
                                    i += 3;
                                    if (i < len) {
                                        c = fragment.charAt(i);
                                    }
                                }
                                // A percent sign left with fewer than two characters after it, as
                                // at the end of "ab%4", is rejected.
                                if (i < len && c == '%') {
                                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 77));
                                }
                                try {
                                    result.append(new String(bytes, 0, pos, charsetName));
                                } catch (java.io.UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            } catch (NumberFormatException e) {
                                // A non-hex pair such as "%zz" surfaces as
                                // IllegalArgumentException carrying the parser's message.
                                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 66) + e.getMessage());
                            }
                            break;
                        default:
                            result.append(c);
                            i++;
                            break;
                    }
                }
            }
            return true;
        }

        @Override
        public boolean evaluate(boolean flag, DataSource dataSource, EncodeStrategy encodeStrategy) {
            // Rejects every combination of flag, source and encode strategy.
            return false;
        }

        // Reads the first line of a decoded file, strips any text after '#', trims it, and checks
        // that what is left is a dotted Java name, printing the last message set or null when the
        // line passes.
        public final void readFirstLine() {
            BufferedReader br = null;
            try {
                br = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 204)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            ArrayList<String> textData = new ArrayList<>();
            String line = null;
            try {
                line = br != null ? br.readLine() : null;
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A missing file or an empty first line both end the method here without printing.
            if (line == null) {
                return;
            }
            int firstChar = line.indexOf('#');
            if (firstChar >= 0) line = line.substring(0, firstChar);
            line = line.trim();
            /* Ignore empty lines */
            int length = line.length();
            if (length == 0) {
                return;
            }
            String errMsg = null;
            // 0x20 and 0x9 are the space and tab characters, so a name with inner whitespace is
            // flagged.
            if (line.indexOf(0x20) >= 0 || line.indexOf(0x9) >= 0) {
                errMsg = StringLoader.decode(new byte[]{}, 113);
            }
            // Code points rather than chars are used so that a supplementary character counts as
            // one unit and i advances by its char count.
            int cp = line.codePointAt(0);
            int i = Character.charCount(cp);
            if (!Character.isJavaIdentifierStart(cp)) {
                errMsg = StringLoader.decode(new byte[]{}, 116);
            }
            while (i < length) {
                cp = line.codePointAt(i);
                // Dots are allowed after the first character in addition to identifier parts, so
                // "com.example.Foo" passes and "a..b" passes too; each later check overwrites any
                // earlier message.
                if (!Character.isJavaIdentifierPart(cp) && cp != (int) '.') {
                    errMsg = StringDecoder.decode(new byte[]{}, 66);
                }
                i += Character.charCount(cp);
            }
            textData.add(line);
            System.out.println(errMsg);
        }

        // Same chunked cipher loop as readTempApk, reading a decoded path with a decoded
        // transformation name.
        private final void readCipherFile() {
            Cipher cipher = null;
            InputStream inputStream;
            try {
                inputStream = new FileInputStream(StringLoader.decode(new byte[]{}, 40));
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
                inputStream = null;
            }
            byte[] buffer = new byte[0];
            try {
                cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 89));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                e.printStackTrace();
            }
            byte[] bytes = new byte[512];
            int length;
            int outputLength = 0;
            // feed the file through the cipher until it produces output or the stream ends
            while (outputLength == 0) {
                try {
                    length = inputStream != null ? inputStream.read(bytes) : -1;
                } catch (IOException exception) {
                    exception.printStackTrace();
                    length = 0;
                }
                if (length == -1) {
                    if (buffer != null && buffer.length == 0) {
                    }
                    return;
                }
                buffer = cipher.update(bytes, 0, length);
                if (buffer != null) {
                    outputLength = buffer.length;
                }
            }
        }
    };
    /**
     * Rejects every source in checkSource and answers false from shouldSkip, isSupported and
     * evaluate, whatever the arguments.
     */
    public static final CheckStrategy networkCheck = new CheckStrategy() {
        public static short tag;
        public static double scale;
        public int[] indexes;
        public byte kind;
        private double weight;
        public long timestamp;

        @Override
        public boolean shouldSkip() {
            return false;
        }

        @Override
        public boolean checkSource(DataSource dataSource) {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                int size2 = HelperMethods.randomInt(7, 3);
                Random rand = new Random();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < size2; i = HelperMethods.appendRandomChar(rand, 26,
                        StringLoader.decode(new byte[]{}, 204), sb, i, 1)) {
                }
                String input = sb.toString();
                String pattern = StringLoader.decode(new byte[]{}, 234);
                StringDecoder.decode(new byte[]{}, 47);
                String prefix = StringDecoder.decode(new byte[]{}, 254);
                String first = StringLoader.decode(new byte[]{}, 201);
                String second = StringDecoder.decode(new byte[]{}, 43);
                Pattern regex = Pattern.compile(StringLoader.decode(new byte[]{}, 247));
                String x = input.replaceAll(pattern, "");
                int prefixLength = prefix.length();
                boolean modified = false;
                if (x.startsWith(prefix)) {
                    x = x.substring(prefixLength);
                    modified = true;
                }
                if (x.equals(first))
                    x = StringLoader.decode(new byte[]{}, 184);
                if (x.equals(second))
                    x = StringDecoder.decode(new byte[]{}, 141);
                if (x.equals(StringDecoder.decode(new byte[]{}, 90)))
                    x = StringLoader.decode(new byte[]{}, 119);
                if (modified)
                    x = HelperMethods.joinDecodedText(new byte[]{}, 172, new StringBuilder(), x);
                if (regex.matcher(x).find()) {
                    for (int i = 0; i < x.length(); ++i) {
                        char c = x.charAt(i);
                        if (Character.isDigit(c)) {
                            Character.digit(c, 10);
                        }
                    }
                }
            }
            // The answer is false regardless of the source passed in.
            return false;
        }

        @Override
        public boolean isSupported() {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                int test = HelperMethods.randomCount();
                // A fair lock grants itself to waiting threads in arrival order.
                ReentrantLock mylock = new ReentrantLock(true);
                Condition condition = mylock.newCondition();
                mylock.lock();
                try {
                    if (test > 0) {
                        Object[] a = new Object[test];
                        int k = Math.abs(test - 2);
                        int j = Math.abs(test - 5);
                        // Walks the array as a ring starting at |test-5|, wrapping to 0 at the
                        // end, until it reaches |test-2|, clearing each slot it passes.
                        do {
                            a[j] = null;
                            j++;
                            if (j == test) {
                                j = 0;
                            }
                        } while (j != k);
                        // Wakes at most test waiters and stops as soon as none remain; hasWaiters
                        // is legal here because the lock is held until the finally block.
                        for (int counter = test; counter > 0 && mylock.hasWaiters(condition); --counter) {
                            condition.signal();
                        }
                        System.out.println(StringLoader.decode(new byte[]{}, 57) + k + "0");
                    }
                } finally {
                    mylock.unlock();
                }
            }
            return false;
        }

        @Override
        public boolean evaluate(boolean flag, DataSource dataSource, EncodeStrategy encodeStrategy) {
            if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
                Proxy proxy = Proxy.NO_PROXY;
                SecurityManager s = System.getSecurityManager();
                InetSocketAddress address = (InetSocketAddress) proxy.address();
                if (address.getAddress() != null) {
                    System.out.println(address.getAddress());
                }
                if (s != null) {
                    if (address.isUnresolved()) {
                        address = new InetSocketAddress(address.getHostName(), address.getPort());
                    }
                    if (address.isUnresolved()) {
                        s.checkConnect(address.getHostName(), address.getPort());
                    } else {
                        s.checkConnect(address.getAddress().getHostAddress(),
                                address.getPort());
                    }
                }
            }
            // The answer is false regardless of the arguments.
            return false;
        }

        // Same two-scan decimal check as threadCheck's parseNumber, applied to a different decoded
        // string, with the same NumberFormatException rules.
        private final void parseNumber() {
            char[] charArray = StringDecoder.decode(new byte[]{}, 81).toCharArray();
            int remaining = charArray.length;
            int digitCount = 0;
            try {
                int index;
                if (charArray[0] == '-' || charArray[0] == '+') {
                    --remaining;
                    index = 1;
                } else {
                    index = 0;
                }
                if (new Random().nextBoolean()) {
                    long convertedLong = 0L;
                    boolean parsingDecimals = false;
                    for (; remaining > 0; --remaining) {
                        int c = charArray[index];
                        if (c != '0') {
                            if (c >= '1' && c <= '9') {
                                c -= '0';
                                if (digitCount != 1 || convertedLong != 0L) {
                                    ++digitCount;
                                }
                                convertedLong = convertedLong * 10L + c;
                            } else if (c == '.') {
                                if (parsingDecimals) {
                                    throw new NumberFormatException();
                                }
                                parsingDecimals = true;
                            } else {
                                if (!Character.isDigit((char) c)) {
                                    if (c != 'e' && c != 'E') {
                                        throw new NumberFormatException();
                                    }
                                    break;
                                }
                                int digitChar = Character.digit((char) c, 10);
                                if (digitChar == 0) {
                                    if (digitCount == 0) {
                                        digitCount = 1;
                                    } else if (convertedLong != 0L) {
                                        convertedLong *= 10L;
                                        ++digitCount;
                                    }
                                } else {
                                    if (digitCount != 1 || convertedLong != 0L) {
                                        ++digitCount;
                                    }
                                    convertedLong = convertedLong * 10L + digitChar;
                                }
                            }
                        } else if (digitCount != 0) {
                            if (convertedLong != 0L) {
                                convertedLong *= 10L;
                                ++digitCount;
                            }
                        } else {
                            digitCount = 1;
                        }
                        ++index;
                    }
                    if (digitCount == 0) {
                        throw new NumberFormatException();
                    }
                    return;
                }
                char[] alteredNumberArray = new char[remaining];
                int outputLength = 0;
                int precision = 0;
                boolean pointSeen = false;
                while (remaining > 0) {
                    char n = charArray[index];
                    if (n >= '0' && n <= '9' || Character.isDigit(n)) {
                        if (n != '0' && Character.digit(n, 10) != 0) {
                            if (precision != 1 || outputLength != 0) {
                                ++precision;
                            }
                            alteredNumberArray[outputLength++] = n;
                        } else if (precision == 0) {
                            alteredNumberArray[outputLength] = n;
                            precision = 1;
                        } else if (outputLength != 0) {
                            alteredNumberArray[outputLength++] = n;
                            ++precision;
                        }
                        ++index;
                        --remaining;
                        continue;
                    }
                    if (n == '.') {
                        if (pointSeen) {
                            throw new NumberFormatException();
                        }
                        pointSeen = true;
                        ++index;
                        --remaining;
                        continue;
                    }
                    if (n != 'e' && n != 'E') {
                        throw new NumberFormatException();
                    }
                    break;
                }
                if (precision == 0) {
                    throw new NumberFormatException();
                }
            } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException exception) {
                throw new NumberFormatException();
            }
        }

        // Loads a socket-factory class by name, first from this class's loader and then from the
        // thread context loader or the system loader, and instantiates it; any failure falls back
        // to the default SSLContext's factory.
        private final void readSslFactory() {
            String socketFactoryDefaultName = StringDecoder.decode(new byte[]{}, 204);
            try {
                Class<?> clazz = null;
                try {
                    clazz = Class.forName(socketFactoryDefaultName);
                } catch (ClassNotFoundException ex) {
                    ClassLoader cl = Thread.currentThread().getContextClassLoader();
                    if (cl == null) {
                        cl = ClassLoader.getSystemClassLoader();
                    }
                    if (cl != null) {
                        // true asks Class.forName to run the class's static initialisers while
                        // loading it.
                        clazz = Class.forName(socketFactoryDefaultName, true, cl);
                    }
                }
                SSLSocketFactory factory = (SSLSocketFactory) clazz.newInstance();
            } catch (Exception e) {
                try {
                    SSLContext defaultSSLContext = SSLContext.getDefault();
                    if (defaultSSLContext != null) {
                        defaultSSLContext.getSocketFactory();
                    }
                } catch (NoSuchAlgorithmException sse) {
                }
            }
        }

        // Validates a list of classes for use as a set of interfaces: each must resolve to the
        // same Class through the bootstrap loader, be an interface and appear once, and the
        // package of the first non-public one is noted.
        public static void checkInterfaces() {
            Class<?>[] classes = {
                    String.class, String.class, String.class, String.class, String.class
            };
            IdentityHashMap<Class<?>, Boolean> duplicates = new IdentityHashMap<>(classes.length);
            for (Class<?> c : classes) {
                // check compiled Class vs runtime Class
                Class<?> runtimeClass = null;
                try {
                    // A null loader asks the bootstrap loader, and false loads without running
                    // static initialisers; a class it cannot find gives null, which fails the
                    // identity check below.
                    runtimeClass = Class.forName(c.getName(), false, null);
                } catch (ClassNotFoundException ignored) {
                }
                if (runtimeClass != c) {
                    StringBuilder message = HelperMethods.builderOf(c);
                    throw new IllegalArgumentException(HelperMethods.appendDecoded(new byte[]{}, 237, message));
                }
                // check that it is an interface
                if (!c.isInterface()) {
                    StringBuilder message = new StringBuilder().append(c.getName());
                    throw new IllegalArgumentException(HelperMethods.appendDecodedText(new byte[]{}, 190, message));
                }
                // check for duplicate
                if (duplicates.put(runtimeClass, Boolean.TRUE) != null) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 201) + c.getName());
                }
            }

            // remember the package of the first non-public class
            String containingPackage = null;
            // 17 is Modifier.PUBLIC | Modifier.FINAL and 16 is Modifier.FINAL alone, so any
            // non-public entry drops the public bit.
            int accessFlags = 17;
            for (Class<?> c : classes) {
                if (!Modifier.isPublic(c.getModifiers())) {
                    accessFlags = 16;
                    String name = c.getName();
                    int dot = name.lastIndexOf('.');
                    String pkg = ((dot != -1) ? name.substring(0, dot + 1) : "");
                    if (containingPackage == null) {
                        containingPackage = pkg;
                    }
                }
            }
            // The flags are printed only when every class was public, leaving the package unset.
            if (containingPackage == null) {
                HelperMethods.printAccessFlags(accessFlags, "", System.out);
            }
        }

        // Same first-line name check as cipherCheck's readFirstLine, reading another decoded path
        // with its own messages.
        private static void readFirstLine() {
            BufferedReader br = null;
            try {
                br = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 143)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            ArrayList<String> textData = new ArrayList<>();
            String line = null;
            try {
                line = br != null ? br.readLine() : null;
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (line == null) {
                return;
            }
            int firstChar = line.indexOf('#');
            if (firstChar >= 0) line = line.substring(0, firstChar);
            line = line.trim();
            /* Ignore empty lines */
            int length = line.length();
            if (length == 0) {
                return;
            }
            String errMsg = null;
            if (line.indexOf(0x20) >= 0 || line.indexOf(0x9) >= 0) {
                errMsg = StringDecoder.decode(new byte[]{}, 137);
            }
            int cp = line.codePointAt(0);
            int i = Character.charCount(cp);
            if (!Character.isJavaIdentifierStart(cp)) {
                errMsg = StringDecoder.decode(new byte[]{}, 174);
            }
            while (i < length) {
                cp = line.codePointAt(i);
                if (!Character.isJavaIdentifierPart(cp) && cp != (int) '.') {
                    errMsg = StringLoader.decode(new byte[]{}, 154);
                }
                i += Character.charCount(cp);
            }
            textData.add(line);
            System.out.println(errMsg);
        }

        // Counts pending holders by flipping parity, clears the pending list, and when moves exist
        // merges them with additions and posts the first merged holder's view on the animation
        // timeline.
        private final void postPendingAnimations() {
            ArrayList pending = new ArrayList<>();
            ArrayList moves = new ArrayList<>();
            ArrayList additions = new ArrayList<>();
            boolean hasPending = !pending.isEmpty();
            int parity = 1;
            boolean hasMoves = !moves.isEmpty();
            for (RecyclerView.ViewHolder holder : (ArrayList<RecyclerView.ViewHolder>) pending) {
                // Starting from 1, the parity ends at 0 after an odd number of holders and at 1
                // after an even number.
                parity ^= 1;
            }
            pending.clear();
            if (hasMoves) {
                ArrayList merged = HelperMethods.mergeLists(moves, additions);
                if (!hasPending && parity == 0) {
                    throw null;
                }
                // The delay works out to zero, so the post runs on the next animation frame.
                long delay = Math.max(0L, 0L) + 0L;
                ViewCompat.postOnAnimationDelayed(((RecyclerView.ViewHolder) merged.get(0)).itemView, null, delay);
            }
        }
    };

    /**
     * Accepts only REMOTE sources in checkSource, answers true from shouldSkip and isSupported,
     * and in evaluate accepts every source except RESOURCE_DISK_CACHE and MEMORY_CACHE.
     */
    public static final CheckStrategy reflectionCheck = new CheckStrategy() {
        public static char delimiter;
        private static byte mask;
        public static long deadline;
        private static byte level;
        private static float ratio;
        public int[] offsets;

        @Override
        public boolean shouldSkip() {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                int size2 = HelperMethods.randomInt(7, 3);
                Random rand = new Random();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < size2; i = HelperMethods.appendRandomChar(rand, 26,
                        StringDecoder.decode(new byte[]{}, 192), sb, i, 1)) {
                }
                String input = sb.toString();
                String pattern = StringDecoder.decode(new byte[]{}, 252);
                StringDecoder.decode(new byte[]{}, 5);
                String prefix = StringDecoder.decode(new byte[]{}, 177);
                String first = StringLoader.decode(new byte[]{}, 193);
                String second = StringDecoder.decode(new byte[]{}, 127);
                Pattern regex = Pattern.compile(StringDecoder.decode(new byte[]{}, 69));
                String x = input.replaceAll(pattern, "");
                int prefixLength = prefix.length();
                boolean modified = false;
                if (x.startsWith(prefix)) {
                    x = x.substring(prefixLength);
                    modified = true;
                }
                if (x.equals(first))
                    x = StringLoader.decode(new byte[]{}, 58);
                if (x.equals(second))
                    x = StringLoader.decode(new byte[]{}, 196);
                if (x.equals(StringDecoder.decode(new byte[]{}, 182)))
                    x = StringDecoder.decode(new byte[]{}, 78);
                if (modified)
                    x = HelperMethods.joinDecoded(new byte[]{19}, 95, new StringBuilder(), x);
                if (regex.matcher(x).find()) {
                    for (int i = 0; i < x.length(); ++i) {
                        char c = x.charAt(i);
                        if (Character.isDigit(c)) {
                            Character.digit(c, 10);
                        }
                    }
                }
            }
            // Once the side block is passed, the method answers true.
            return true;
        }

        @Override
        public boolean checkSource(DataSource dataSource) {
            // Only REMOTE data is accepted, as in fileCheck.
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean isSupported() {
            return true;
        }

        @Override
        public boolean evaluate(boolean flag, DataSource dataSource, EncodeStrategy encodeStrategy) {
            // Accepts every source except RESOURCE_DISK_CACHE and MEMORY_CACHE, ignoring the flag
            // and encode strategy; LOCAL and DATA_DISK_CACHE give true.
            return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        // Reads lines from a decoded path, splitting each on a decoded separator, and closes the
        // reader in the finally block whether reading succeeded or failed.
        private final void readProoFile() {
            BufferedReader bReader = null;
            try {
                bReader = new BufferedReader(new FileReader(StringLoader.decode(new byte[]{}, 1)));
                String line;
                do {
                    line = bReader.readLine();
                } while (line != null && line.split(StringDecoder.decode(new byte[]{}, 173)).length < 0);
            } catch (Exception readError) {
                readError.printStackTrace();
            } finally {
                try {
                    // The reader stays null if opening the file failed, so close is attempted only
                    // on a reader that was created; a failure to close is printed, not rethrown.
                    if (bReader != null) bReader.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
        }

        // Same interface-list validation as networkCheck's checkInterfaces, with its own error
        // messages.
        private final void checkInterfaces() {
            Class<?>[] classes = {
                    String.class, String.class, String.class, String.class, String.class
            };
            IdentityHashMap<Class<?>, Boolean> duplicates = new IdentityHashMap<>(classes.length);
            for (Class<?> c : classes) {
                // check compiled Class vs runtime Class
                Class<?> runtimeClass = null;
                try {
                    runtimeClass = Class.forName(c.getName(), false, null);
                } catch (ClassNotFoundException ignored) {
                }
                if (runtimeClass != c) {
                    StringBuilder message = HelperMethods.builderOf(c);
                    throw new IllegalArgumentException(HelperMethods.appendDecoded(new byte[]{}, 85, message));
                }
                // check that it is an interface
                if (!c.isInterface()) {
                    StringBuilder message = new StringBuilder().append(c.getName());
                    throw new IllegalArgumentException(HelperMethods.appendDecoded(new byte[]{}, 36, message));
                }
                // check for duplicate
                if (duplicates.put(runtimeClass, Boolean.TRUE) != null) {
                    throw new IllegalArgumentException(StringLoader.decode(new byte[]{}, 172) + c.getName());
                }
            }

            // remember the package of the first non-public class
            String containingPackage = null;
            int accessFlags = 17;
            for (Class<?> c : classes) {
                if (!Modifier.isPublic(c.getModifiers())) {
                    accessFlags = 16;
                    String name = c.getName();
                    int dot = name.lastIndexOf('.');
                    String pkg = ((dot != -1) ? name.substring(0, dot + 1) : "");
                    if (containingPackage == null) {
                        containingPackage = pkg;
                    }
                }
            }
            if (containingPackage == null) {
                HelperMethods.printAccessFlags(accessFlags, "", System.out);
            }
        }


        // Builds format-pattern text for up to ten format slots, naming each standard number
        // format by a keyword, falling back to a DecimalFormat or ChoiceFormat pattern, and
        // closing each slot with '}'.
        private final void dumpFormats() {
            java.text.Format[] formatArray = new java.text.Format[10];
            String[] infixArray = {"",
                    StringDecoder.decode(new byte[]{}, 110),
                    StringLoader.decode(new byte[]{}, 244),
                    StringDecoder.decode(new byte[]{}, 9),
                    StringDecoder.decode(new byte[]{}, 80)};
            StringBuilder buffer = new StringBuilder();
            final int[] formatTypes = {};
            for (int i = 0; i < 10; ++i) {
                java.text.Format f = formatArray[i];
                if (f != null) {
                    if (f instanceof java.text.NumberFormat) {
                        // Each candidate is compared with equals against a freshly built standard
                        // instance, so a format matches by its settings, not by identity.
                        if (f.equals(java.text.NumberFormat.getInstance(null))) {
                            buffer.append(StringLoader.decode(new byte[]{}, 195));
                        } else if (f.equals(java.text.NumberFormat.getCurrencyInstance(null))) {
                            buffer.append(StringLoader.decode(new byte[]{}, 244));
                        } else if (f.equals(java.text.NumberFormat.getPercentInstance(null))) {
                            buffer.append(StringLoader.decode(new byte[]{}, 172));
                        } else if (f.equals(java.text.NumberFormat.getIntegerInstance(null))) {
                            buffer.append(StringDecoder.decode(new byte[]{}, 230));
                        } else if (f instanceof java.text.DecimalFormat) {
                            buffer.append(StringDecoder.decode(new byte[]{}, 53));
                            buffer.append(((java.text.DecimalFormat) f).toPattern());
                        } else if (f instanceof java.text.ChoiceFormat) {
                            buffer.append(StringLoader.decode(new byte[]{}, 0));
                            buffer.append(((java.text.ChoiceFormat) f).toPattern());
                        }
                    } else if (f instanceof java.text.DateFormat) {
                        int j;
                        // A date or time format is compared against five style levels; the index
                        // where it matches picks the infix appended after a comma, and level 0
                        // appends nothing.
                        for (j = 0; j < 5; ++j) {
                            if (f.equals(java.text.DateFormat.getDateInstance(formatTypes[j],
                                    null))) {
                                buffer.append(StringDecoder.decode(new byte[]{}, 189));
                                break;
                            } else if (f.equals(java.text.DateFormat.getTimeInstance(formatTypes[j],
                                    null))) {
                                buffer.append(StringDecoder.decode(new byte[]{}, 29));
                                break;
                            }
                        }
                        // Reaching 5 means no style matched, so a SimpleDateFormat contributes its
                        // own pattern instead.
                        if (j >= 5) {
                            if (f instanceof java.text.SimpleDateFormat) {
                                buffer.append(StringLoader.decode(new byte[]{}, 83));
                                buffer.append(((java.text.SimpleDateFormat) f).toPattern());
                            }
                        } else if (j != 0) {
                            buffer.append(',');
                            buffer.append(infixArray[j]);
                        }
                    }
                }
                // The closing brace is appended for every slot, including empty ones.
                buffer.append('}');
            }
        }

        // Same choice-pattern splitter as threadCheck's parseChoicePattern, run on another decoded
        // pattern with its own keywords for the two infinities.
        public static void parseChoicePattern() {
            String pattern = StringLoader.decode(new byte[]{}, 131);
            StringBuffer[] segments = new StringBuffer[2];
            for (int i = 0; i < 2; ++i) {
                segments[i] = new StringBuffer();
            }
            double[] newLimits = new double[30];
            String[] newFormats = new String[30];
            double start = 0.0;
            double oldStart = Double.NaN;
            int part = 0;
            int oldIndex = 0;
            boolean inQuote = false;
            for (int i = 0; i < pattern.length(); ++i) {
                char ch = pattern.charAt(i);
                if (ch == '\'') {
                    if (((i + 1) < pattern.length()) && (pattern.charAt(i + 1) == ch)) {
                        segments[part].append(ch);  // handle doubles
                        ++i;
                    } else {
                        inQuote = !inQuote;
                    }
                    continue;
                } else if (inQuote) {
                    segments[part].append(ch);
                    continue;
                }
                switch (ch) {
                    case '<':
                        // fall
                    case '#':
                        // fall
                    case '\u2264':
                        if (segments[0].length() == 0) {
                            throw new IllegalArgumentException();
                        }
                        try {
                            String tempBuffer = segments[0].toString();
                            if (tempBuffer.equals(StringDecoder.decode(new byte[]{}, 150))) {
                                start = Double.POSITIVE_INFINITY;
                            } else if (tempBuffer.equals(StringLoader.decode(new byte[]{}, 213))) {
                                start = Double.NEGATIVE_INFINITY;
                            } else {
                                start = Double.parseDouble(segments[0].toString());
                            }
                        } catch (Exception e) {
                            throw new IllegalArgumentException();
                        }
                        if (ch == '<' && start != Double.POSITIVE_INFINITY) {
                            int direction = start > Double.NEGATIVE_INFINITY ? 1 : start == Double.NEGATIVE_INFINITY ? 0 : -1;
                        }
                        // Ensure monotonically increasing
                        if (start <= oldStart) {
                            throw new IllegalArgumentException();
                        }
                        segments[0].setLength(0);
                        part = 1;
                        break;
                    case '|':
                        newLimits[oldIndex] = start;
                        newFormats[oldIndex] = segments[1].toString();
                        ++oldIndex;
                        segments[1].setLength(0);
                        part = 0;
                        oldStart = start;
                        break;
                    default:
                        // append to the limit part or to the message part
                        segments[part].append(ch);
                }
            }
            // clean up last one
            if (part == 1) {
                newLimits[oldIndex] = start;
                newFormats[oldIndex] = segments[1].toString();
            }
        }

        // Same first-line name check as cipherCheck's readFirstLine, on a third decoded path with
        // its own messages.
        private final void readFirstLine() {
            BufferedReader br = null;
            try {
                br = new BufferedReader(new FileReader(StringLoader.decode(new byte[]{}, 78)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            ArrayList<String> textData = new ArrayList<>();
            String line = null;
            try {
                line = br != null ? br.readLine() : null;
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (line == null) {
                return;
            }
            int firstChar = line.indexOf('#');
            if (firstChar >= 0) line = line.substring(0, firstChar);
            line = line.trim();
            /* Ignore empty lines */
            int length = line.length();
            if (length == 0) {
                return;
            }
            String errMsg = null;
            if (line.indexOf(0x20) >= 0 || line.indexOf(0x9) >= 0) {
                errMsg = StringLoader.decode(new byte[]{}, 30);
            }
            int cp = line.codePointAt(0);
            int i = Character.charCount(cp);
            if (!Character.isJavaIdentifierStart(cp)) {
                errMsg = StringLoader.decode(new byte[]{}, 244);
            }
            while (i < length) {
                cp = line.codePointAt(i);
                if (!Character.isJavaIdentifierPart(cp) && cp != (int) '.') {
                    errMsg = StringLoader.decode(new byte[]{}, 222);
                }
                i += Character.charCount(cp);
            }
            textData.add(line);
            System.out.println(errMsg);
        }
    };
}
