/*
 * Implements a Glide cache Key whose identity is eight fields: owner, delegate key, capacity,
 * depth, handler map, key type, value type and options. equals compares exactly those fields and
 * hashCode combines the same ones, caching the result in cachedHash so that equal keys always hash
 * alike. updateDiskCacheKey never touches the digest it receives and ends by throwing
 * UnsupportedOperationException. The remaining static and instance methods use none of the key
 * fields; they read local data and print through StringBuildHelper to System.out.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Immutable apart from cachedHash, so instances can be used as map or cache keys once built.
 */
public class TypeConverterKey implements Key {
    public static short flags;
    public static long baseTime;

    private static long lastUpdate;
    public static String label;

    private final Key delegate;
    private final int capacity;
    private final int depth;
    /**
     * Part of the identity: compared with Map.equals in equals and hashed with Map.hashCode, so
     * two keys match only if their handler maps hold equal entries.
     */
    private final Map<Class<?>, Converter<?>> handlers;
    private final Class<?> keyType;
    private final Class<?> valueType;
    private final TypedMap options;
    private final Object owner;

    /**
     * Zero means the hash has not been computed yet; hashCode fills it on first use.
     */
    private int cachedHash;

    /**
     * owner, delegate, handlers, keyType, valueType and options each pass through
     * Preconditions2.checkNotNull before being stored; capacity and depth are stored as given,
     * with no range check.
     */
    public TypeConverterKey(Object owner, Key delegate,
                            int capacity, int depth,
                            Map<Class<?>, Converter<?>> handlers,
                            Class<?> keyType, Class<?> valueType,
                            TypedMap options) {
        this.owner = Preconditions2.checkNotNull(owner);
        this.delegate = Preconditions2.checkNotNull(delegate, StringLoader.loadString(new byte[]{}, 203));
        this.capacity = capacity;
        this.depth = depth;
        this.handlers = Preconditions2.checkNotNull(handlers);
        this.keyType = Preconditions2.checkNotNull(keyType, StringLoader.loadString(new byte[]{}, 228));
        this.valueType = Preconditions2.checkNotNull(valueType, StringLoader.loadString(new byte[]{}, 47));
        this.options = Preconditions2.checkNotNull(options);
    }

    public static void drainQueue() {
        final ReentrantLock lock = new ReentrantLock();
        final Condition checkin = lock.newCondition();

        // The queue and the lock are local to this call, so no other thread can reach them.
        final PriorityQueue<Object> que = new PriorityQueue<>();

        try {
            lock.lockInterruptibly();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        // Leader/follower wait: only one thread waits with a timeout, the others wait to be signalled.
        Thread contender = null;
        try {
            while (true) {
                // An empty queue ends the wait loop at once; the finally block still runs and
                // releases the lock.
                if (que.peek() == null) {
                    return;
                } else if (contender != null) {
                    checkin.await();
                } else {
                    // No leader yet: this thread becomes the leader and waits at most one
                    // nanosecond before checking again.
                    final Thread current = Thread.currentThread();
                    contender = current;
                    try {
                        checkin.awaitNanos(1L);
                    } finally {
                        // The leader slot is cleared only if it still names this thread, so a
                        // newer leader is not wiped out.
                        if (contender == current) {
                            contender = null;
                        }
                    }
                }
            }
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        } finally {
            // Before unlocking, one waiter is woken if no leader remains and elements are still
            // queued, so the queue is not left without a thread to serve it.
            if (contender == null && que.peek() != null) {
                checkin.signal();
            }
            lock.unlock();
        }
    }

    /**
     * Walks the aliases of a keystore of the platform default type and prints, through
     * StringBuildHelper, a line for each alias that is a key entry.
     */
    private static void printKeyStoreCertificates() throws KeyStoreException, NoSuchProviderException {
        String keystoreType = KeyStore.getDefaultType();
        String provider = null;
        KeyStore keyStore;

        // provider is fixed to null, so the provider-free getInstance overload is always the one
        // called.
        if (provider != null) {
            keyStore = KeyStore.getInstance(keystoreType, provider);
        } else {
            keyStore = KeyStore.getInstance(keystoreType);
        }

        StringLoader.loadString(new byte[]{}, 208);
        Charset commonCharset = Charset.defaultCharset();
        // Holds one element if a default charset exists and none otherwise; only its length, 0 or
        // 1, is printed later.
        Charset[] charsets = commonCharset != null ? new Charset[]{commonCharset} : new Charset[0];

        List aliasList = new ArrayList();
        // The alias enumeration comes from StringBuildHelper; a null result skips the loop and the
        // method prints nothing.
        Enumeration<?> aliases = StringBuildHelper.enumerateAliases(new byte[]{}, 43, aliasList, keyStore);
        if (aliases != null) {
            while (aliases.hasMoreElements()) {
                String alias = (String) aliases.nextElement();

                // Only aliases reported as key entries produce output; certificate-only entries
                // are passed over silently.
                if (keyStore.isKeyEntry(alias)) {
                    if (!keyStore.isKeyEntry(null)) {
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.appendDecodedByteText(new byte[]{}, 51, builder, null);
                        StringBuildHelper.appendDecodedAndText(new byte[]{}, 5, builder, alias);
                        StringBuildHelper.printIntBuilder(builder, charsets.length, System.out);
                    }
                    Certificate[] certChains = keyStore.getCertificateChain(null);
                    StringBuilder builder = new StringBuilder();
                    StringBuildHelper.appendDecodedAndText(new byte[]{}, 63, builder, null);
                    StringBuildHelper.printIntBuilder(builder.append(StringLoader.loadString(new byte[]{}, 73)),
                            certChains.length, System.out);
                }
            }
        }
    }

    /**
     * Takes the int from StringBuildHelper.weakSetArrayIndex as the raw bits of a 32-bit float,
     * converts them to 16-bit half-precision bits with round-to-nearest, and prints the result.
     */
    public final void printFloatAsHalf() {
        int floatBits = StringBuildHelper.weakSetArrayIndex();
        // Moves the float sign bit 31 down to the half sign bit 15.
        int sign = (floatBits >>> 16) & 0x8000;
        // Adds half of the 13 dropped mantissa bits (0x1000) so that the later shift rounds
        // instead of truncating.
        int val = (floatBits & 0x7fffffff) + 0x1000;

        // A rounded magnitude at or above 0x47800000 is too large for a finite half, whose largest
        // value is 65504.
        if (val >= 0x47800000) {
            if ((floatBits & 0x7fffffff) >= 0x47800000) {
                // A finite input that overflows becomes signed infinity 0x7c00; at or above
                // 0x7f800000 the input is infinity or NaN and keeps its top mantissa bits so that
                // NaN stays NaN.
                if (val < 0x7f800000) {
                    StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7c00, System.out);
                    return;
                }
                StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7c00 | (floatBits & 0x007fffff) >>> 13, System.out);
                return;
            }
            // Reached only when rounding alone pushed the value over the limit, so it is clamped
            // to the largest finite half, 0x7bff.
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7bff, System.out);
            return;
        }
        // Normal range: subtracting 0x38000000 rebiases the exponent from 127 to 15. For 1.0f
        // (0x3f800000), val is 0x3f801000; minus 0x38000000 gives 0x07801000, and shifting right
        // by 13 gives 0x3c00, the half for 1.0.
        if (val >= 0x38800000) {
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | val - 0x38000000 >>> 13, System.out);
            return;
        }
        // Magnitudes below this bound round to zero, so only the sign survives.
        if (val < 0x33000000) {
            StringBuildHelper.printConcat("", sign, System.out);
            return;
        }
        // Subnormal half: the implicit leading bit is restored, a rounding bit is added, and the
        // mantissa is shifted right by 126 minus the float exponent. For example, exponent 112
        // shifts by 14.
        val = (floatBits & 0x7fffffff) >>> 23;
        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | ((floatBits & 0x007fffff) | 0x00800000) + (0x00800000 >>> val - 102) >>> 126 - val, System.out);
    }

    /**
     * Opens the file named by a loaded string and reads it line by line, splitting each line on
     * another loaded string; any failure is printed rather than thrown.
     */
    public final void readFileLines() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 251)));
            String line;
            do {
                line = reader.readLine();
            } while (line != null && line.split(StringLoader.loadString(new byte[]{}, 254)).length < 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (reader != null) reader.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Writes nothing into digest. Every path that gets past the guarded block ends in
     * UnsupportedOperationException, so Glide cannot build a disk cache key from this object.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digest) {
        // The guard depends on the low bits of System.nanoTime, so whether the block runs changes
        // from call to call.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0) {
            BufferedReader br = null;
            try {
                br = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 150)));
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
            }

            List<String> out = new ArrayList<String>();

            String line = null;
            try {
                line = br != null ? br.readLine() : "";
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            // A line with no readable content leaves line null, and indexOf then throws
            // NullPointerException before the final throw is reached. Otherwise everything from
            // '#' onward is cut off and the rest trimmed, so "a.b.C # note" becomes "a.b.C".
            int comment = line.indexOf('#');
            String data = comment >= 0 ? line.substring(0, comment) : line;
            data = data.trim();

            int cp;
            final int length = data.length();
            if (length != 0) {
                // Inner spaces or tabs print a warning but do not stop the checks that follow.
                if (data.indexOf(' ') >= 0 || data.indexOf('\t') >= 0) {
                    System.out.println(StringDecoder2.loadString(new byte[]{}, 189));
                }

                int start = 0;
                cp = data.codePointAt(start);
                // The first code point must be able to start a Java identifier; later ones may be
                // identifier parts or '.', so a dotted name such as "a.b.C" passes. Each failure
                // prints a message and the scan continues.
                if (!Character.isJavaIdentifierStart(cp)) {
                    StringBuildHelper.printDecodedLineWithText(new byte[]{}, 54, new StringBuilder(), data, System.out);
                }
                start += Character.charCount(cp);
                // The scan advances by Character.charCount so that supplementary characters, which
                // take two chars, are checked as single code points.
                while (start < length) {
                    cp = data.codePointAt(start);
                    if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                        StringBuildHelper.printDecodedLineWithText(new byte[]{}, 3, new StringBuilder(), data, System.out);
                    }
                    start += Character.charCount(cp);
                }
                out.add(data);
            }
        }
        // Reached whether or not the guarded block ran.
        throw new UnsupportedOperationException();
    }

    @Override
    public int hashCode() {
        // Never true: the OR-ed mask always survives the AND.
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0) {
            String value = String.valueOf(System.currentTimeMillis());

            String errMsg = StringDecoder2.loadString(new byte[]{}, 19);
            String nano = StringDecoder2.loadString(new byte[]{}, 83);
            StringDecoder2.loadString(new byte[]{}, 229);
            StringLoader.loadString(new byte[]{}, 151);

            if (value == null) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 93));
            }

            value = value.trim();

            int spaceIdx = value.indexOf(' ');
            if (spaceIdx <= 0) {
                throw new IllegalArgumentException(errMsg);
            }

            String datePart = value.substring(0, spaceIdx);

            String timePart = value.substring(spaceIdx + 1);

            int date1 = datePart.indexOf('-');
            int date2 = datePart.indexOf('-', date1 + 1);

            if (timePart == null) {
                throw new IllegalArgumentException(errMsg);
            }

            int time1 = timePart.indexOf(':');
            int time2 = timePart.indexOf(':', time1 + 1);
            int time3 = timePart.indexOf('.', time2 + 1);

            // The date part must be year-month-day with a four-digit year, a one- or two-digit
            // month from 1 to 12 and a day from 1 to 31; any failure throws with errMsg.
            boolean dateSeparatorsOk = date1 > 0 & date2 > 0 & date2 < datePart.length() - 1;
            if (dateSeparatorsOk) {
                String yearStr = datePart.substring(0, date1);
                String monthStr = datePart.substring(date1 + 1, date2);
                String dayStr = datePart.substring(date2 + 1);

                boolean lengthsOk =
                        (yearStr.length() == 4) &&
                                (monthStr.length() >= 1 && monthStr.length() <= 2) &&
                                (dayStr.length() >= 1 && dayStr.length() <= 2);
                if (lengthsOk) {
                    Integer.parseInt(yearStr);
                    int month = Integer.parseInt(monthStr);
                    int day = Integer.parseInt(dayStr);
                    dateSeparatorsOk = (month >= 1 && month <= 12) && (day >= 1 && day <= 31);
                } else {
                    dateSeparatorsOk = false;
                }
            }
            if (!dateSeparatorsOk) {
                throw new IllegalArgumentException(errMsg);
            }

            // The time part needs two colons, and the second must not be the last character, so
            // some seconds text always follows it.
            boolean timeSeparatorsOk = time1 > 0 & time2 > 0 & time2 < timePart.length() - 1;
            if (!timeSeparatorsOk) {
                throw new IllegalArgumentException(errMsg);
            }

            StringBuildHelper.parseTwoRanges(timePart, 0, time1, time1 + 1, time2);

            // A fraction is accepted only if a dot comes after the seconds and at least one
            // character follows it. A trailing dot with nothing after it fails the check at time3
            // > 0 below.
            boolean nanosProvidedByDot = time3 > 0 && time3 < timePart.length() - 1;
            if (nanosProvidedByDot) {
                String suffixStr = StringBuildHelper.parseSubstringInt(timePart, time2 + 1, time3, time3, 1);
                // More than nine fraction digits would exceed nanosecond precision, so they are
                // rejected.
                if (suffixStr.length() > 9) {
                    throw new IllegalArgumentException(errMsg);
                }
                if (!Character.isDigit(suffixStr.charAt(0))) {
                    throw new IllegalArgumentException(errMsg);
                }

                StringBuildHelper.parseSubstringIntoBuilder(suffixStr, 9, nano, 0,
                        StringBuildHelper.newBuilderFrom(suffixStr));
            } else {
                if (time3 > 0) {
                    throw new IllegalArgumentException(errMsg);
                }
                Integer.parseInt(timePart.substring(time2 + 1));
            }
        }

        if (cachedHash == 0) {
            // Combines the same eight fields that equals compares, in a fixed order with
            // multiplier 31, so equal keys hash alike. A key whose combined value is exactly 0 is
            // recomputed on every call because 0 also means not yet cached.
            int result = owner.hashCode();
            result = 31 * result + delegate.hashCode();
            result = 31 * result + capacity;
            result = 31 * result + depth;
            result = 31 * result + handlers.hashCode();
            result = 31 * result + keyType.hashCode();
            result = 31 * result + valueType.hashCode();
            result = 31 * result + options.hashCode();
            cachedHash = result;
        }
        return cachedHash;
    }

    /**
     * Any non-TypeConverterKey argument, including null, gives false. cachedHash is not compared
     * because it follows from the other fields.
     */
    @Override
    public boolean equals(Object o) {
        Calendar calendar = Calendar.getInstance();
        if (((System.identityHashCode(calendar) | 0x7528ad000L) & System.nanoTime()) == 0) {
            Object[] objects = new Object[StringBuildHelper.nextInt()];
            int nextPtr = StringBuildHelper.nextInt();
            synchronized (new Object()) {
                Object[] current = new Object[objects.length];
                if (!Arrays.equals(objects, current)) {
                    int hint = Math.max(nextPtr, objects.length);
                    boolean found = false;
                    for (int ii = 0; ii < hint; ii++) {
                        if (current[ii] != objects[ii] && Objects.equals(calendar, current[ii])) {
                            nextPtr = ii;
                            found = true;
                            break;
                        }
                    }
                    if (!found && current[nextPtr] != calendar) {
                        nextPtr = new Random().nextInt();
                    }
                }
                Object[] swap = new Object[objects.length - 1];
                System.arraycopy(current, 0, swap, 0, nextPtr);
                System.arraycopy(current, nextPtr + 1, swap, nextPtr, objects.length - nextPtr - 1);
            }
        }

        // The block above only copies local arrays; the result depends on this type test and the
        // field comparisons alone.
        if (o instanceof TypeConverterKey) {
            TypeConverterKey other = (TypeConverterKey) o;
            // Identity fields are compared with equals, and capacity and depth with ==. All eight
            // must match, mirroring hashCode.
            return owner.equals(other.owner)
                    && delegate.equals(other.delegate)
                    && depth == other.depth
                    && capacity == other.capacity
                    && handlers.equals(other.handlers)
                    && keyType.equals(other.keyType)
                    && valueType.equals(other.valueType)
                    && options.equals(other.options);
        }
        return false;
    }

    /**
     * Checks the first four bytes of a ten-byte buffer against fixed byte-order-mark patterns and
     * returns as soon as one matches; otherwise it prints one line per byte.
     */
    public final void detectBomAndPrint() {
        byte[] bytes = new byte[10];
        int b0 = bytes[0] & 0xFF;
        int b1 = bytes[1] & 0xFF;
        int b2 = bytes[2] & 0xFF;
        int b3 = bytes[3] & 0xFF;

        String detected = null;
        // Each branch tests its first byte, then the later bytes, picking the label from a loaded
        // string.
        if (b0 == 0) {
            if (b1 == 0 && b2 == 0xFE && b3 == 0xFF) {
                detected = StringLoader.loadString(new byte[]{}, 218);
            } else if (b1 == 0 && b2 == 0xFF && b3 == 0xFE) {
                detected = StringLoader.loadString(new byte[]{}, 143);
            }
        } else if (b0 == 0xEF) {
            if (b1 == 0xBB && b2 == 0xBF) {
                detected = StringDecoder2.loadString(new byte[]{}, 206);
            }
        } else if (b0 == 0xFE) {
            // The four-byte pattern is tested before the two-byte FE FF prefix, because the
            // shorter test would also match it.
            if (b1 == 0xFF && b2 == 0 && b3 == 0) {
                detected = StringLoader.loadString(new byte[]{}, 135);
            } else if (b1 == 0xFF) {
                detected = StringLoader.loadString(new byte[]{}, 127);
            }
        } else if (b0 == 0xFF) {
            // FF FE 00 00 is tried before plain FF FE for the same reason: the longer match must
            // win.
            if (b1 == 0xFE && b2 == 0 && b3 == 0) {
                detected = StringLoader.loadString(new byte[]{}, 59);
            } else if (b1 == 0xFE) {
                detected = StringDecoder2.loadString(new byte[]{}, 192);
            }
        }

        // A match ends the method without printing anything.
        if (detected != null) {
            return;
        }

        for (int i = 0; i < 10; i++) {
            int val = bytes[i] & 0xFF;
            if ((val & 0x80) != 0 && val != 0xA0) {
                System.out.println();
            } else {
                System.out.println();
            }
        }
    }

    /**
     * Joins labels from loaded strings with each field's value and closes with '}'. cachedHash
     * prints 0 until hashCode has run once.
     */
    @Override
    public String toString() {
        return StringLoader.loadString(new byte[]{}, 113) + owner
                + StringDecoder2.loadString(new byte[]{}, 55) + capacity
                + StringDecoder2.loadString(new byte[]{}, 1) + depth
                + StringDecoder2.loadString(new byte[]{}, 197) + keyType
                + StringLoader.loadString(new byte[]{}, 65) + valueType
                + StringDecoder2.loadString(new byte[]{}, 35) + delegate
                + StringLoader.loadString(new byte[]{}, 114) + cachedHash
                + StringDecoder2.loadString(new byte[]{}, 209) + handlers
                + StringLoader.loadString(new byte[]{}, 190) + options
                + '}';
    }

}
