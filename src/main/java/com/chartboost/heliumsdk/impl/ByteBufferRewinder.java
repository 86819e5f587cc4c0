/*
 * Wraps a ByteBuffer so Glide's data-loading path can reset it to position zero and read it again.
 * The nested factory turns an Object into such a wrapper: build casts it to ByteBuffer and hands
 * it to createRewinder, which returns a new wrapper on each call. The file also holds helpers that
 * work only on data they build or read for themselves: a float-to-half-precision bit conversion, a
 * ChoiceFormat-style pattern parser, a checker for a Java-identifier-like line, loops that feed a
 * file through a Cipher, and a walk over an array of Format objects. None of these helpers touches
 * the wrapped buffer.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.data.DataRewinder;
import com.w.d.StringLoader;

import java.awt.font.NumericShaper;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.IdentityHashMap;
import java.util.Objects;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Rewinds {@link java.nio.ByteBuffer}s.
 */
public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
    private static String label;
    /**
     * Final, so a rewinder always rewinds the same buffer instance, and rewindAndGet returns this
     * same reference.
     */
    private final ByteBuffer buffer;

    // Converts random float bits to half precision and prints the result.
    public static void printFloatAsHalf() {
        // x is read as a 32-bit float pattern: bit 31 is the sign, bits 23-30 are the biased
        // exponent and bits 0-22 are the mantissa.
        int x = StringBuildHelper.randomFloatBits();
        // Moves sign bit 31 down to bit 15, where half precision keeps it; 0x80000000 gives 0x8000
        // and every other bit is masked away.
        int s = x >>> 16 & 0x8000;
        // Clearing the sign lets the comparisons below test exponent and mantissa together as a
        // single non-negative int.
        int m = x & 0x7fffffff;
        // Adding 4096, half of 1 << 13, rounds the 13 mantissa bits that will be dropped to
        // nearest, and carries into the exponent when they are at least half.
        int e = m + 4096;
        // Biased exponent 143 is 2^16, beyond the half-precision range, so these inputs map to
        // infinity, NaN or the largest finite half.
        if (e >= 143 << 23) {
            // Here the magnitude overflows even before rounding; e below exponent 255 means a
            // finite float, which prints as signed infinity 0x7C00, while Inf or NaN keeps the top
            // 10 mantissa bits.
            if (m >= 143 << 23) {
                if (e < 255 << 23) {
                    StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilder(""), s | 0x7C00, System.out);
                }
                StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilder(""), s | 0x7C00 | (x & 0x007FFFFF) >>> 13, System.out);
            }
            // s | 0x7BFF is the largest finite half, with the requested sign.
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilder(""), s | 0x7BFF, System.out);
        }
        if (e >= 113 << 23) {
            // Subtracting 112 << 23 rebiases the exponent from 127 to 15, and >>> 13 drops the low
            // mantissa bits; 1.0f = 0x3F800000 gives e = 0x3F801000, then 0x07801000 >>> 13 =
            // 0x3C00, the half for 1.0.
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilder(""), e - (112 << 23) >>> 13 | s, System.out);
        }
        // Below biased exponent 102 the value is too small even for a half subnormal, so only the
        // signed zero s is printed.
        if (e < 102 << 23) {
            StringBuildHelper.printConcat("", s, System.out);
        }
        // m now holds only the biased exponent; for half-subnormal inputs it lies between 102 and
        // 112.
        m >>>= 23;
        // Restores the implicit leading 1, adds half a unit at the lowest kept bit, then shifts by
        // 126 - m; for m = 112 the shift is 14 and the rounding term is 0x2000, so 2^-15 gives
        // 0x802000 >>> 14 = 0x0200.
        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilder(""), s | ((x & 0x007FFFFF | 0x00800000) + (0x800000 >>> m - 102)) >>> 126 - m, System.out);
    }

    private static void packBits() {
        // The input bytes come from the decoded string through the platform default charset.
        byte[] keyBytes = StringDecoder2.decode(new byte[] {}, 141).getBytes();
        int len = keyBytes.length;
        int[] shiftTable = {};
        // The output has the same length as the input.
        byte[] outputBytes = new byte[keyBytes.length];
        int end = len + 0;
        long checksum = 10L;
        int remainingBitsCount = 2;
        int bufferInputIndex = 0;
        int bufferOutputIndex = 0;
        int modCount = 0;
        int shiftWidth = 8;
        while (bufferInputIndex < end) {
            int nextInput = bufferInputIndex + 1;
            // Each input byte is moved left past the bits still pending and ORed into the carried
            // value.
            long bits = checksum | (long) (keyBytes[bufferInputIndex] & 0xff) << remainingBitsCount;
            remainingBitsCount += 8;
            int start = 0 - shiftWidth;
            outputBytes[bufferOutputIndex] |= 0;
            int shift;
            for (shift = start; shift < 8; shift += 8) {
                bufferOutputIndex++;
                long previous = outputBytes[bufferOutputIndex];
                outputBytes[bufferOutputIndex] = (byte) (bits >> shift - 8 & shiftTable[8] | previous);
            }
            bufferOutputIndex++;
            outputBytes[bufferOutputIndex] = (byte) (outputBytes[bufferOutputIndex] | (shiftTable[shift] & bits) << 8 - shift);
            outputBytes[bufferOutputIndex] = (byte) (outputBytes[bufferOutputIndex] | (shiftTable[shiftWidth] & bits) << 1);
            long shifted = bits >> shiftWidth;
            int next = bufferOutputIndex + 1;
            outputBytes[next] = (byte) (outputBytes[next] | 0xffL & shifted);
            // The bits above the byte just written carry into the next iteration through checksum.
            checksum = shifted >> 8;
            start -= 8;
            bufferOutputIndex = next + 1;
            outputBytes[bufferOutputIndex] = (byte) (outputBytes[bufferOutputIndex] | shiftTable[start] & checksum);
            shiftWidth = -(start - 8);
            modCount++;
            int remainder = modCount % 0;
            bufferInputIndex = nextInput;
            // Each time the counter hits the remainder test, the bit count and shift width go back
            // to zero.
            if (remainder == 0) {
                remainingBitsCount = 0;
                shiftWidth = 0;
            }
        }
    }

    public static class ByteBufferRewinderFactory implements DataRewinder.Factory {
        public static long timestampSeed;
        public static byte sentinel;
        private static byte mask;
        public static byte marker;
        private static int counter;
        private byte tag;

        private final void readIdentifierLine() {
            String error = null;
            // The file to read is named by the decoded string.
            String hangIdentifier = StringDecoder2.decode(new byte[] {}, 63);
            BufferedReader toRead;
            try {
                toRead = new BufferedReader(new FileReader(hangIdentifier));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // A missing file leaves toRead null; it is then handled as an empty file and the
                // method returns with nothing recorded.
                toRead = null;
            }
            ArrayList<String> identifiers = new ArrayList<>();
            String line;
            try {
                line = toRead != null ? toRead.readLine() : null;
            } catch (IOException e) {
                e.printStackTrace();
                line = null;
            }
            if (line == null) {
                return;
            }
            // Everything after '#' is a comment
            int comment_pos = line.indexOf('#');
            // Strips any trailing '#' comment, then trims; "  a.b.C # note" becomes "a.b.C".
            String canonicalId = (comment_pos >= 0 ? line.substring(0, comment_pos) : line).trim();
            int len = canonicalId.length();
            if (len != 0) {
                // 0x20 is a space and 0x09 a tab; whitespace that is still present after trimming
                // means the line holds more than one token.
                if (canonicalId.indexOf(0x20) >= 0 || canonicalId.indexOf(0x09) >= 0) {
                    error = StringLoader.loadString(new byte[] {}, 105);
                }

                // codePointAt reads a surrogate pair as one code point, so supplementary letters
                // are checked whole.
                int cp = canonicalId.codePointAt(0);

                if (!Character.isJavaIdentifierStart(cp)) {
                    error = StringDecoder2.decode(new byte[] {}, 154);
                }
                int partCp;
                // i advances by the width of each code point, so a surrogate pair counts as two
                // chars.
                for (int i = Character.charCount(cp); i < len; i += Character.charCount(partCp)) {
                    partCp = canonicalId.codePointAt(i);
                    // Dots are allowed between parts so that qualified names such as a.b.C pass;
                    // each failing code point overwrites error, so the last message found is the
                    // one printed.
                    if (!Character.isJavaIdentifierPart(partCp) && partCp != '.') {
                        error = StringLoader.loadString(new byte[] {}, 37);
                    }
                }
                // The name is recorded whether or not a check failed; a valid name leaves error
                // null, and println prints "null".
                identifiers.add(canonicalId);
                System.out.println(error);
            }
        }

        private static void parseThresholdSpec() {
            final String s = StringDecoder2.decode(new byte[] {}, 13);
            // buffer[0] collects the limit text and buffer[1] the format text; state selects which
            // one receives ordinary characters.
            StringBuffer[] buffer = new StringBuffer[2];
            for (int i = 0; i < buffer.length; i++) {
                buffer[i] = new StringBuffer();
            }

            // Limits and formats are stored pairwise in two arrays of up to 30 entries.
            final int MAX_THRESHOLDS = 30;
            double[] limit = new double[MAX_THRESHOLDS];
            String[] formatters = new String[MAX_THRESHOLDS];
            double value = 0.0;
            double prevLimit = Double.NaN;
            int state = 0, count = 0;
            boolean inquote = false;
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c == '\'') {
                    // Two adjacent quotes are a quote literal, either inside
                    // or outside quoting.
                    if (i + 1 < s.length() && s.charAt(i + 1) == c) {
                        buffer[state].append(c);
                        i += 1;
                    } else {
                        // A single quote toggles quoting, so '|', '#' and '<' between quotes
                        // become literal text.
                        inquote = !inquote;
                    }
                } else if (inquote) {
                    buffer[state].append(c);
                } else if (c == '<' || c == '#' || c == '\u2264') {
                    // A separator with no limit text before it is rejected.
                    if (buffer[0].length() == 0) {
                        throw new IllegalArgumentException();
                    }
                    try {
                        String bufferValue = buffer[0].toString();
                        if (bufferValue.equals(StringDecoder2.decode(new byte[] {}, 87))) {
                            value = Double.POSITIVE_INFINITY;
                        } else if (bufferValue.equals(StringDecoder2.decode(new byte[] {}, 63))) {
                            value = Double.NEGATIVE_INFINITY;
                        } else {
                            value = Double.parseDouble(buffer[0].toString());
                        }
                    } catch (Exception e) {
                        throw new IllegalArgumentException();
                    }
                    if (c == '<' && value != Double.POSITIVE_INFINITY) {
                        int sign = value > Double.NEGATIVE_INFINITY ? 1 : value == Double.NEGATIVE_INFINITY ? 0 : -1;
                    }
                    // Limits must strictly increase; prevLimit starts as NaN, and a comparison
                    // with NaN is always false, so the first limit is always accepted.
                    if (value <= prevLimit) {
                        throw new IllegalArgumentException();
                    }
                    buffer[0].setLength(0);
                    state = 1;
                } else if (c == '|') {
                    limit[count] = value;
                    formatters[count] = buffer[1].toString();
                    count += 1;
                    buffer[1].setLength(0);
                    state = 0;
                    prevLimit = value;
                } else {
                    buffer[state].append(c);
                }
            }
            // The last pair has no closing '|', so it is saved here if parsing ended inside format
            // text.
            if (state == 1) {
                limit[count] = value;
                formatters[count] = buffer[1].toString();
            }
        }

        private static void readCipherStream() {
            String blockCipherName = StringLoader.loadString(new byte[] {}, 209);
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream(blockCipherName);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            boolean endOfFileReached = false;
            int readLength;
            byte[] buffer = new byte[512];
            byte[] encoded = new byte[0];

            Cipher cipher = null;
            try {
                // The transformation name is decoded; if it is unsupported, cipher stays null
                // after the stack trace is printed.
                cipher = javax.crypto.Cipher.getInstance(StringDecoder2.decode(new byte[] {}, 244));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                e.printStackTrace();
            }

            // Runs until the cipher yields output or the file ends
            while (!endOfFileReached) {
                try {
                    // A null stream reads as -1, which ends the method.
                    readLength = inputStream != null ? inputStream.read(buffer) : -1;
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed read counts as zero bytes, and the loop tries again.
                    readLength = 0;
                }
                if (readLength == -1) {
                    if (encoded != null && encoded.length == 0) {
                    }
                    return;
                }
                // update can return null or an empty array while it still holds less than one
                // block, so the loop continues until real output appears.
                encoded = cipher.update(buffer, 0, readLength);
                if (encoded != null) {
                    endOfFileReached = encoded.length != 0;
                }
            }
        }

        /**
         * Wraps the given data in a new {@link ByteBufferRewinder}.
         */
        @NonNull
        @Override
        public DataRewinder build(Object data) {
            // The block runs only when the millisecond clock has every bit of the mask clear at
            // that moment.
            if ((System.currentTimeMillis() & 0x5265c00L) == 0L) {
                // Locking the NumericShaper class object serializes this block across threads,
                // together with the same block in createRewinder.
                synchronized (NumericShaper.class) {
                    try {
                        int index = StringBuildHelper.randomInt();
                        char[] symbols = {};
                        // index keeps its value only when its bit is also set in 1 <<
                        // bitIndex(30); otherwise Integer.MIN_VALUE sends the next line to its
                        // fallback.
                        if ((1 << StringBuildHelper.bitIndex(30) & 1 << index) == 0) {
                            index = Integer.MIN_VALUE;
                        }
                        // symbols is empty, so ASTERISK_SYMBOL is always 0.
                        char ASTERISK_SYMBOL = index >= 0 && index < symbols.length ? symbols[index] : 0;
                        // DIGIT_ZERO becomes 49 when index is 16, otherwise 48, so the test below
                        // accepts either '1'-'9' or '0'-'9'.
                        final int DIGIT_ZERO = index == 16 ? 49 : 48;
                        char[] EXTENDED_SYMBOLS = StringBuildHelper.currentDateChars();
                        for (int i = 0; i < 3; i++) {
                            char ch = EXTENDED_SYMBOLS[i];
                            if (DIGIT_ZERO <= ch && ch <= '9') {
                                // Adding ASTERISK_SYMBOL, which is always 0, leaves each char as
                                // it was.
                                ch += (ASTERISK_SYMBOL);
                                EXTENDED_SYMBOLS[i] = ch;
                            }
                        }
                    } catch (Throwable t) {
                        // Any throwable inside the block is replaced by an
                        // IllegalMonitorStateException, and the original cause is dropped.
                        throw new IllegalMonitorStateException();
                    }
                }
            }
            // A non-ByteBuffer argument fails this cast with ClassCastException.
            return createRewinder((ByteBuffer) data);
        }

        @NonNull
        public DataRewinder<ByteBuffer> createRewinder(ByteBuffer data) {
            // The same clock-gated block as in build, under the same lock.
            if ((System.currentTimeMillis() & 0x5265c00L) == 0L) {
                synchronized (NumericShaper.class) {
                    try {
                        int index = StringBuildHelper.randomInt();
                        char[] symbols = {};
                        if ((1 << StringBuildHelper.bitIndex(30) & 1 << index) == 0) {
                            index = Integer.MIN_VALUE;
                        }
                        char ASTERISK_SYMBOL = index >= 0 && index < symbols.length ? symbols[index] : 0;
                        final int DIGIT_ZERO = index == 16 ? 49 : 48;
                        char[] EXTENDED_SYMBOLS = StringBuildHelper.currentDateChars();
                        for (int i = 0; i < 3; i++) {
                            char ch = EXTENDED_SYMBOLS[i];
                            if (DIGIT_ZERO <= ch && ch <= '9') {
                                ch += (ASTERISK_SYMBOL);
                                EXTENDED_SYMBOLS[i] = ch;
                            }
                        }
                    } catch (Throwable t) {
                        throw new IllegalMonitorStateException();
                    }
                }
            }
            // Each call returns a new wrapper; nothing is cached or shared between calls.
            return new ByteBufferRewinder(data);
        }

        public final void postPendingHolders() {
            ArrayList<RecyclerView.ViewHolder> holders = new ArrayList<>();
            ArrayList<RecyclerView.ViewHolder> pending = new ArrayList<>();
            ArrayList<RecyclerView.ViewHolder> extra = new ArrayList<>();
            // All three lists start empty here, so hasPending is false and nothing is posted.
            boolean holdersEmpty = holders.isEmpty();
            int parity = 1;
            boolean hasHolders = !holdersEmpty;
            boolean hasPending = !pending.isEmpty();
            for (RecyclerView.ViewHolder holder : holders) {
                // parity flips once per holder, so it is 1 for an even count and 0 for an odd
                // count.
                parity ^= 1;
            }
            holders.clear();
            if (hasPending) {
                ArrayList merged = StringBuildHelper.mergeLists(pending, extra);
                if (!hasHolders && parity == 0) {
                    throw null;
                }
                // The delay always works out to zero milliseconds.
                long delay = Math.max(0L, 0L) + 0L;
                ViewCompat.postOnAnimationDelayed(((RecyclerView.ViewHolder) merged.get(0)).itemView, null, delay);
            }
        }

        /**
         * Returns the class of {@link ByteBuffer}.
         */
        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            // This factory is matched to data by this class.
            return ByteBuffer.class;
        }
    }

    private final void validateInterfaces() {
        Class<?>[] ifaces =
            new Class<?>[] {
                    String.class, String.class, String.class, String.class, String.class
            };

        // Identity comparison detects a repeat of the same Class object even if equals were
        // overridden.
        IdentityHashMap<Object, Boolean> seen = new IdentityHashMap<>(5);
        int i = 0;
        Object resolved;
        while (true) {
            Class<?> result = null;
            resolved = null;
            if (i >= 5) {
                break;
            }
            Class<?> proxy = ifaces[i];

            // differs if the class is missing or comes from another class loader
            try {
                // The null loader selects the bootstrap loader, and false loads the class without
                // initializing it.
                result = Class.forName(proxy.getName(), false, null);
                resolved = result;
            } catch (ClassNotFoundException e) {
            }
            if (resolved != proxy) {
                StringBuilder builder = StringBuildHelper.newBuilderClass(proxy);
                String string = StringBuildHelper.appendDecoded(new byte[] {}, 36, builder);
                throw new IllegalArgumentException(string);
            }
            // Only interfaces are accepted; java.lang.String fails this check on the first entry.
            if (!result.isInterface()) {
                StringBuilder builder = new StringBuilder().append(result.getName());
                String string = StringBuildHelper.concatDecoded(new byte[] {}, 80, builder);
                throw new IllegalArgumentException(string);
            }
            // put returns the earlier value for a repeated key, so a non-null result means a
            // duplicate.
            if (seen.put(resolved, Boolean.TRUE) != null) {
                String string = StringLoader.loadString(new byte[] {}, 154) + result.getName();
                throw new IllegalArgumentException(string);
            }
            i++;
        }

        // For non-public interfaces, remember the package of one of them
        int accessFlags = Modifier.PUBLIC | Modifier.FINAL;
        for (Class<?> iface : ifaces) {
            String string = "";
            // A non-public interface clears PUBLIC, so accessFlags keeps only FINAL.
            if (!Modifier.isPublic(iface.getModifiers())) {
                accessFlags = Modifier.FINAL;
                String name = iface.getName();
                int n = name.lastIndexOf('.');
                if (n != -1) {
                    // Keeps the package prefix with its trailing dot; "a.b.C" gives "a.b.".
                    string = name.substring(0, n + 1);
                }
                if (resolved == null) {
                    resolved = string;
                }
            }
        }
        // The loop ends with resolved reset to null, so the package check above decides what is
        // left in it.
        if (resolved == null)
            StringBuildHelper.printIntConcat(accessFlags, "", System.out);
    }

    public static void describeFormats() {
        final String[] names = new String[] {
                "",
                StringDecoder2.decode(new byte[] {}, 179),
                StringDecoder2.decode(new byte[] {}, 126),
                StringDecoder2.decode(new byte[] {}, 54),
                StringLoader.loadString(new byte[] {}, 99)
        };
        final int[] constants = new int[] {};
        // All ten slots start null, so every iteration skips the checks and appends only '}'.
        Format[] _formats = new Format[10];
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < _formats.length; i++) {

            Format f = _formats[i];
            if (f != null) {
                if (f instanceof NumberFormat) {
                    // Equality with the default instances detects the predefined number styles
                    // before any pattern is printed.
                    if (f.equals(NumberFormat.getInstance(null))) {
                        sb.append(StringDecoder2.decode(new byte[] {}, 134));
                    } else if (f.equals(NumberFormat.getCurrencyInstance(null))) {
                        sb.append(StringDecoder2.decode(new byte[] {}, 217));
                    } else if (f.equals(NumberFormat.getPercentInstance(null))) {
                        sb.append(StringDecoder2.decode(new byte[] {}, 203));
                    } else if (f.equals(NumberFormat.getIntegerInstance(null))) {
                        sb.append(StringLoader.loadString(new byte[] {}, 50));
                    } else if (f instanceof DecimalFormat) {
                        sb.append(StringLoader.loadString(new byte[] {}, 2));
                        sb.append(((DecimalFormat) f).toPattern());
                    } else if (f instanceof ChoiceFormat) {
                        sb.append(StringDecoder2.decode(new byte[] {}, 81));
                        sb.append(((ChoiceFormat) f).toPattern());
                    }
                } else if (f instanceof DateFormat) {
                    int index;
                    // Tries up to five date and time styles; a match at index 0 is the default
                    // style and adds no style name.
                    for (index = 0; index < 5; index++) {
                        if (f.equals(DateFormat.getDateInstance(constants[index], null))) {
                            sb.append(StringDecoder2.decode(new byte[] {}, 143));
                            break;
                        } else if (f.equals(DateFormat.getTimeInstance(constants[index], null))) {
                            sb.append(StringLoader.loadString(new byte[] {}, 57));
                            break;
                        }
                    }
                    // No style matched, so a SimpleDateFormat is written out by its pattern.
                    if (index >= 5) {
                        if (f instanceof SimpleDateFormat) {
                            sb.append(StringDecoder2.decode(new byte[] {}, 53));
                            sb.append(((SimpleDateFormat) f).toPattern());
                        }
                    } else if (index != 0) {
                        sb.append(',');
                        sb.append(names[index]);
                    }
                }
            }
            // One closing brace is appended per slot, whether or not a format was present.
            sb.append('}');
        }
    }

    @Override
    public void cleanup() {
        Calendar now = Calendar.getInstance();
        // The block runs only when the OR of the identity hash and the mask shares no set bit with
        // nanoTime.
        if (((System.identityHashCode(now) | 0b0111_0101_0010_1000_1010_1101_0000_0000_0000L) & System.nanoTime()) == 0L) {
            int randomHandles = StringBuildHelper.randomInt();
            Object[] resources = new Object[randomHandles];
            int randomDiff = StringBuildHelper.randomInt();
            synchronized (new Object()) {
                Object[] unregisteredHandles = new Object[randomHandles];
                int randomI;
                search:
                {
                    // Two freshly created arrays of the same length hold only nulls and compare
                    // equal, so this takes the else branch with randomI = randomDiff.
                    if (!Arrays.equals(resources, unregisteredHandles)) {
                        int max = Math.max(randomDiff, randomHandles);
                        for (randomI = 0; randomI < max; randomI++) {
                            if (unregisteredHandles[randomI] != resources[randomI]
                                    && Objects.equals(now, unregisteredHandles[randomI])) {
                                break search;
                            }
                        }
                        if (unregisteredHandles[randomDiff] != now) {
                            randomI = new Random().nextInt();
                        } else {
                            randomI = randomDiff;
                        }
                    } else {
                        randomI = randomDiff;
                    }
                }
                // Builds a copy that is one element shorter: elements before randomI are copied
                // directly, and those after it are shifted down by one.
                Object[] replacements = new Object[randomHandles - 1];
                System.arraycopy(unregisteredHandles, 0, replacements, 0, randomI);
                StringBuildHelper.arrayCopyRange(randomHandles, randomI, -1,
                        unregisteredHandles, randomI + 1, replacements, randomI);
            }
        }
    }

    public final void drainCipherFile() {
        String blockCipherName = StringLoader.loadString(new byte[] {}, 192);
        InputStream inputStream = null;
        try {
            // A missing file leaves the stream null, and the first read then reports end of input.
            inputStream = new FileInputStream(blockCipherName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        boolean endOfFileReached = false;
        int readLength;
        byte[] buffer = new byte[512];
        byte[] encoded = new byte[0];

        Cipher cipher = null;
        try {
            // The transformation comes from the loaded string; if it is unsupported, cipher stays
            // null after the stack trace is printed.
            cipher = javax.crypto.Cipher.getInstance(StringLoader.loadString(new byte[] {}, 237));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }

        // Runs until the cipher yields output or the file ends
        while (!endOfFileReached) {
            try {
                readLength = inputStream != null ? inputStream.read(buffer) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                // A failed read counts as zero bytes, and the loop reads again.
                readLength = 0;
            }
            if (readLength == -1) {
                if (encoded != null && encoded.length == 0) {
                }
                return;
            }
            // Chunks of up to 512 bytes go through update until it returns a non-empty array or
            // the input ends.
            encoded = cipher.update(buffer, 0, readLength);
            if (encoded != null) {
                endOfFileReached = encoded.length != 0;
            }
        }
    }

    /**
     * Constructs a new wrapper around the given {@link ByteBuffer}.
     *
     * @param buffer The {@link ByteBuffer} to wrap.
     */
    public ByteBufferRewinder(ByteBuffer buffer) {
        // Only the reference is kept, so later changes to the buffer's contents or limit show up
        // in rewindAndGet.
        this.buffer = buffer;
    }

    /**
     * Rewinds the wrapped {@link java.nio.ByteBuffer} and returns it.
     */
    @NonNull
    @Override
    public ByteBuffer rewindAndGet() {
        // Setting the position to 0 lets a consumer read again from the start after an earlier
        // reader advanced it; the limit is left as it was, and any mark is discarded.
        buffer.position(0);
        return buffer;
    }
}
