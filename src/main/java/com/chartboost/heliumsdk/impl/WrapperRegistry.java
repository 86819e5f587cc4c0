/*
 * Keeps a map from data class to DataRewinder.Factory and picks a factory for any object.
 * registerFactory stores each factory under the class it reports. build tries the object's exact
 * class first, then any registered class the object is assignable to, and then falls back to a
 * static default factory that wraps the object in ObjectWrapper. Both public instance methods
 * synchronize on the registry, so registration and lookup never interleave on the map. The static
 * and private helpers each scan a decoded string or the first line of a file on their own and
 * never touch the map.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;
import com.w.d.StringLoader;

import java.awt.font.NumericShaper;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.nio.charset.Charset;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public class WrapperRegistry {
    public static boolean enabled;
    /**
     * Holds one factory per exact data class; registering a second factory for the same class
     * replaces the first. It is read and written only inside the two synchronized methods, so a
     * plain HashMap is enough.
     */
    private final Map<Class<?>, DataRewinder.Factory<?>> factories =
            new HashMap<Class<?>, DataRewinder.Factory<?>>();
    public byte flags;
    private int[] masks;

    /**
     * Checks that a decoded string has number syntax and returns nothing: it either returns
     * normally or throws NumberFormatException. It skips an optional leading sign, then accepts
     * digits (ASCII or any Unicode decimal digit) and at most one '.', and stops at the first 'e'
     * or 'E' without looking at what follows. At least one digit must come before that point. One
     * of two scanners is picked at random, and both accept exactly the same inputs.
     */
    public static void validateNumber() {
        char[] decodedNumber = StringDecoder.decode(new byte[]{}, 42).toCharArray();
        int digitCount = decodedNumber.length;
        // Serves as the read index: it becomes 1 when a sign is present, so scanning starts after
        // the sign, and it moves forward in step with each decrement of digitCount.
        int sign = 0;
        try {
            // Check for a leading '-' (or '+') sign.
            if (decodedNumber[0] == '-' || decodedNumber[0] == '+') {
                sign = 1;
                digitCount -= 1;
            }

            // Chooses at random between the char-buffer scan below and the long-accumulating scan
            // after it; the outcome, accept or throw, is the same either way.
            Random random = new Random();
            boolean randomCheck = random.nextBoolean();
            if (!randomCheck) {
                // Sized to the characters left after the sign; at most one digit is stored per
                // character scanned, so the buffer cannot be overrun.
                char[] digits = new char[digitCount];
                int numDigits = 0;
                // Becomes non-zero on the first digit of any value and is tested only for zero at
                // the end. For "007", the first '0' sets it to 1 and is written without advancing
                // numDigits, the second '0' changes nothing, and '7' overwrites slot 0, so the
                // buffer keeps "7".
                int leadingZeros = 0;
                int decimalPointSeen = 0;

                while (digitCount > 0) {
                    char ch = decodedNumber[sign];
                    // The ASCII range test settles the common case; Character.isDigit also admits
                    // other Unicode decimal digits, which Character.digit then maps to their
                    // value.
                    if ((ch >= '0' && ch <= '9') || Character.isDigit(ch)) {
                        if (ch != '0' && Character.digit(ch, 10) != 0) {
                            if (leadingZeros != 1 || numDigits != 0) {
                                leadingZeros++;
                            }
                            digits[numDigits++] = ch;
                        } else {
                            if (leadingZeros == 0) {
                                digits[numDigits] = ch;
                                leadingZeros = 1;
                            } else if (numDigits != 0) {
                                digits[numDigits++] = ch;
                                leadingZeros++;
                            }
                        }
                    } else if (ch == '.') {
                        // A second '.' before the exponent marker rejects the input, as in
                        // "1.2.3".
                        if (decimalPointSeen != 0) {
                            throw new NumberFormatException();
                        }
                        decimalPointSeen = 1;
                    } else if (ch == 'e' || ch == 'E') {
                        // The exponent is not checked at all, so "12e" or "12eXY" passes as long
                        // as a digit came before the marker.
                        break;
                    } else {
                        // Any other character, such as whitespace or a second sign, rejects the
                        // input.
                        throw new NumberFormatException();
                    }
                    sign++;
                    digitCount--;
                }
                // Rejects inputs with no digit before the marker or the end, such as "." or "e5".
                // An empty string already fails on decodedNumber[0] and is turned into the same
                // exception below.
                if (leadingZeros == 0) {
                    throw new NumberFormatException();
                }
                return;
            }

            // The second scanner builds the value as a long while counting significant digits. The
            // decimal point is only counted, so "12.5" accumulates 125. Past 19 digits the long
            // wraps silently, which does not change whether the input is accepted.
            long accumulatedValue = 0L;
            // Stays 0 until a digit is seen, is 1 while only zeros have been seen, and then counts
            // significant digits. For "0012": '0' sets it to 1, the next '0' leaves it, '1' leaves
            // it at 1 because the value is still 0, and '2' makes it 2.
            int hasDigits = 0;
            int decimalPointPassed = 0;

            while (digitCount > 0) {
                int ch = decodedNumber[sign];
                if (ch == '0') {
                    // Zeros after a non-zero digit shift the value left one decimal place; zeros
                    // while the value is still 0 are leading zeros and are ignored.
                    if (hasDigits != 0) {
                        if (accumulatedValue != 0L) {
                            accumulatedValue *= 10;
                            hasDigits++;
                        }
                    } else {
                        hasDigits = 1;
                    }
                } else if (ch >= '1' && ch <= '9') {
                    ch = ch - '0';
                    if (hasDigits == 1 && accumulatedValue == 0L) {
                        // Leading zero, ignore
                    } else {
                        hasDigits++;
                    }
                    accumulatedValue = accumulatedValue * 10 + ch;
                } else if (ch == '.') {
                    if (decimalPointPassed != 0) {
                        throw new NumberFormatException();
                    }
                    decimalPointPassed++;
                } else if (!Character.isDigit((char) ch)) {
                    if (ch == 'e' || ch == 'E') {
                        break;
                    }
                    throw new NumberFormatException();
                } else {
                    // Non-ASCII digits reach this branch and are folded into the value the same
                    // way as ASCII digits.
                    ch = Character.digit((char) ch, 10);
                    if (ch == 0) {
                        if (hasDigits == 0) {
                            hasDigits = 1;
                        } else if (accumulatedValue != 0L) {
                            accumulatedValue *= 10;
                            hasDigits++;
                        }
                    } else {
                        if (hasDigits == 1 && accumulatedValue == 0L) {
                            // Leading zero, ignore
                        } else {
                            hasDigits++;
                        }
                        accumulatedValue = accumulatedValue * 10 + ch;
                    }
                }
                sign++;
                digitCount--;
            }
            // Applies the same acceptance rule as the first scanner: at least one digit before the
            // exponent marker or the end.
            if (hasDigits == 0) {
                throw new NumberFormatException();
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new NumberFormatException();
        } catch (NegativeArraySizeException e) {
            throw new NumberFormatException();
        }
    }

    private final void packBits() {
        byte[] inputBuffer = StringDecoder.decode(new byte[]{}, 246)
                .getBytes();
        int inputLength = inputBuffer.length;
        int[] bitMasks = {};
        byte[] outputBuffer = new byte[inputBuffer.length];
        int inputLimit = inputLength + 0;
        long bitBuffer = 10L;
        int bitPosition = 2;
        int inputIndex = 0;
        int outputIndex = 0;
        int recordLength = 0;
        int shift = 8;

        while (inputIndex < inputLimit) {
            int nextInput = inputIndex + 1;
            // The & 0xff stops sign extension, so a byte of -1 adds 255 at bitPosition rather than
            // setting every higher bit of the long.
            long combined = bitBuffer | (long) (inputBuffer[inputIndex] & 0xff) << bitPosition;
            bitPosition += 8;
            int offset = 0 - shift;
            outputBuffer[outputIndex] |= 0;
            int bitOffset;
            for (bitOffset = offset; bitOffset < 8; bitOffset += 8) {
                outputIndex++;
                long previous = outputBuffer[outputIndex];
                outputBuffer[outputIndex] = (byte) (combined >> bitOffset - 8 & bitMasks[8] | previous);
            }
            outputIndex++;
            outputBuffer[outputIndex] = (byte) (outputBuffer[outputIndex] | (bitMasks[bitOffset] & combined) << 8 - bitOffset);
            outputBuffer[outputIndex] = (byte) (outputBuffer[outputIndex] | (bitMasks[shift] & combined) << 1);
            long remaining = combined >> shift;
            int nextOutput = outputIndex + 1;
            outputBuffer[nextOutput] = (byte) (outputBuffer[nextOutput] | 0xffL & remaining);
            bitBuffer = remaining >> 8;
            offset -= 8;
            outputIndex = nextOutput + 1;
            outputBuffer[outputIndex] = (byte) (outputBuffer[outputIndex] | bitMasks[offset] & bitBuffer);
            shift = -(offset - 8);

            recordLength++;
            int remainder = recordLength % 0;
            inputIndex = nextInput;
            if (remainder == 0) {
                bitPosition = 0;
                shift = 0;
            }
        }

    }

    /**
     * Stores a factory under the class its getDataClass() reports, replacing any earlier factory
     * for that class. The method is synchronized with build, so a lookup never sees the map
     * half-updated. The default factory cannot be registered, because its getDataClass() always
     * throws.
     */
    public synchronized void registerFactory(@NonNull DataRewinder.Factory<?> factory) {
        // The block runs only when every nanoTime bit selected by the mask is zero; otherwise only
        // the final put takes effect.
        if ((System.nanoTime() & 0x536fee0L) == 0L) {
            try {
                ObjectInputStream file = new ObjectInputStream(new FileInputStream(StringDecoder.decode(new byte[]{}, 147)));

                Map<Object, PropertyChangeListener> listeners = new HashMap<>();
                ObjectInputStream.GetField fields = file.readFields();
                Hashtable<Object, PropertyChangeSupport> kids = (Hashtable<Object, PropertyChangeSupport>) fields.get(StringDecoder.decode(new byte[]{}, 35), null);
                fields.get(StringDecoder.decode(new byte[]{}, 14), null);
                fields.get(StringDecoder.decode(new byte[]{}, 128), 2);
                Object child = null;
                while (true) {
                    readChild:
                    {
                        try {
                            child = file.readObject();
                        } catch (ClassNotFoundException | IOException e) {
                            e.printStackTrace();
                            break readChild;
                        }

                        // A null object read from the stream ends the loop. At that point each
                        // listener held by the kids table is copied into listeners under its table
                        // entry's key, and a later listener for the same key replaces an earlier
                        // one.
                        if (child == null) {
                            if (kids != null) {
                                for (Map.Entry<Object, PropertyChangeSupport> entry : kids.entrySet()) {
                                    PropertyChangeSupport support = entry.getValue();
                                    for (PropertyChangeListener listener : support.getPropertyChangeListeners()) {
                                        listeners.put(entry.getKey(), listener);
                                    }
                                }
                            }
                            break;
                        }
                    }

                    // Each non-null object read is stored under the null key, so only the last one
                    // remains.
                    listeners.put(null, (PropertyChangeListener) child);
                }
            } catch (ClassNotFoundException | IOException e) {
                e.printStackTrace();
            }
        }
        // The factory is keyed by its own data class; build finds it by exact class first and then
        // by assignability.
        this.factories.put(factory.getDataClass(), factory);
    }

    /**
     * Chooses a factory for data in three steps. First comes the factory registered for data's
     * exact runtime class. Next comes the first registered factory whose data class is a supertype
     * of data's class, in the HashMap's unspecified iteration order, so if two supertypes match,
     * either may win. Last comes the default factory. For a String with only a CharSequence
     * factory registered, the second step picks that factory.
     */
    @NonNull
    public synchronized <T> DataRewinder<T> build(@NonNull T data) {
        Preconditions2.checkNotNull(data);

        // The unchecked cast holds because registerFactory keys every factory by its own
        // getDataClass(), so a factory found under data's class accepts that type.
        DataRewinder.Factory<T> result = (DataRewinder.Factory<T>) this.factories.get(data.getClass());
        if (result == null) {
            final Collection<DataRewinder.Factory<?>> registeredRewinders = this.factories.values();
            for (DataRewinder.Factory<?> currentRewinder : registeredRewinders) {
                // Matches when data's class is the registered class itself or a subclass or
                // implementation of it.
                if (currentRewinder.getDataClass().isAssignableFrom(data.getClass())) {
                    result = (DataRewinder.Factory<T>) currentRewinder;
                    break;
                }
            }
        }

        // The fallback guarantees a non-null factory, so result.build below is never called on
        // null.
        if (result == null) {
            result = (DataRewinder.Factory<T>) defaultFactory;
        }

        return result.build(data);
    }

    /**
     * A rewinder that holds the object it was built with and hands back that same reference;
     * nothing is copied or reset.
     */
    public static final class ObjectWrapper implements DataRewinder<Object> {
        public static double scale;
        private final Object value;
        private String label;
        private int count;
        public byte level;
        public float weight;

        public ObjectWrapper(@NonNull Object data) {
            this.value = data;
        }

        /**
         * Reads the first line of a decoded file name and checks that it looks like a dotted Java
         * name. It prints the message of the last failed check, or "null" when every check passes.
         */
        private static void readFirstLine(){
            BufferedReader br = null;
            try {
                // A missing file is only logged; br stays null, the read below yields null, and
                // the method returns without printing.
                br = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 120)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            ArrayList<String> list = new ArrayList<String>();
            String line = null;

            try {
                line = br != null ? br.readLine() : null;
            } catch (IOException e) {
                e.printStackTrace();
            }


            if (line == null) {
                return;
            }
            int ci;

            // Everything from the first '#' onward is dropped before trimming, so "com.a.B  #
            // note" becomes "com.a.B", and a line holding only a comment becomes empty and is
            // skipped.
            if ((ci = line.indexOf('#')) >= 0) line = line.substring(0, ci);
            line = line.trim();
            int n1 = line.length();
            if (n1 == 0) {
                return;
            }
            String error = null;
            // The checks run in order and each failure overwrites error, so only the message from
            // the last failing check is printed.
            if ((line.indexOf(' ') >= 0) || (line.indexOf('\t') >= 0)) {
                error = StringLoader.loadString(new byte[]{}, 82);
            }
            int cp = line.codePointAt(0);
            if (!Character.isJavaIdentifierStart(cp)) {
                error = StringLoader.loadString(new byte[]{}, 112);
            }
            // Steps by code point width, so supplementary characters made of two chars are checked
            // whole. Dots are allowed, so "a.b1" passes and "a-b" fails at '-'.
            for (int i1 = Character.charCount(cp); i1 < n1; i1 += Character.charCount(cp)) {
                cp = line.codePointAt(i1);
                if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                    error = StringLoader.loadString(new byte[]{}, 24);
                }
            }
            list.add(line);
            System.out.println(error);
        }

        /**
         * Parses a decoded pattern of limit and format pairs separated by '|'. Each pair is a
         * number, a separator ('#', '<' or '≤') and format text, and the limits must strictly
         * increase. For "0#zero|1#one" this stores limit 0 with "zero" and limit 1 with "one".
         */
        public static void parseLevels(){
            String string = StringLoader.loadString(new byte[]{}, 242);
            // messages[0] collects the limit text and messages[1] the format text; state picks
            // which buffer receives ordinary characters.
            StringBuffer[] messages = new StringBuffer[2];
            for (int k = 0; k < 2; k++) {
                messages[k] = new StringBuffer();
            }
            int state = 0;
            int option = 0;
            int quoted = 0;
            // Starting at NaN lets the first limit pass the increase check, because every
            // comparison with NaN is false.
            double maxStart = Double.NaN;
            double currentLimit = 0;
            double[] limits = new double[30];
            String[] formats = new String[30];

            for (int j = 0; j < string.length(); ++j) {
                char ch = string.charAt(j);
                // A doubled apostrophe appends one apostrophe and skips the second, so "it''s"
                // yields "it's"; a single apostrophe toggles quoted mode.
                if (ch == '\'') {
                    if (j + 1 < string.length() && string.charAt(j + 1) == ch) {
                        messages[state].append(ch);
                        ++j;
                        continue;
                    }
                    quoted ^= 1;
                    continue;
                }
                // While quoted, characters such as '#', '<' and '|' are kept as text instead of
                // acting as separators.
                if (quoted != 0) {
                    messages[state].append(ch);
                    continue;
                }
                switch (ch) {
                    case '<':
                    case '#':
                    case '\u2264': {
                        // A separator with no limit text before it, as in "#none", is rejected.
                        if (messages[0].length() == 0) {
                            throw new IllegalArgumentException();
                        }
                        try
                        {
                            String limitText = messages[0].toString();
                            // Two decoded spellings map to positive and negative infinity. Any
                            // other text must parse as a double, and any parse failure becomes
                            // IllegalArgumentException.
                            if (limitText.equals(StringDecoder.decode(new byte[]{}, 9))) {
                                currentLimit = Double.POSITIVE_INFINITY;
                            } else if (limitText.equals(StringLoader.loadString(new byte[]{}, 1))) {
                                currentLimit = Double.NEGATIVE_INFINITY;
                            } else {
                                currentLimit = Double.parseDouble(messages[0].toString());
                            }
                        }
                        catch(Exception exception) {
                            throw new IllegalArgumentException();
                        }

                        if (ch == '<' && currentLimit != Double.POSITIVE_INFINITY) {
                            int direction = currentLimit > Double.NEGATIVE_INFINITY ? 1
                                    : currentLimit == Double.NEGATIVE_INFINITY ? 0 : -1;
                        }

                        // Each limit must be strictly greater than the one before it, so "1#a|1#b"
                        // fails at the second '#' because 1 <= 1.
                        if (currentLimit <= maxStart) {
                            throw new IllegalArgumentException();
                        }
                        messages[0].setLength(0);
                        state = 1;
                        break;
                    }
                    case '|': {
                        // '|' closes a pair: the limit and format text are stored at index option,
                        // the format buffer is cleared, and parsing returns to limit text. The
                        // stored limit becomes maxStart for the next check.
                        limits[option] = currentLimit;
                        formats[option] = messages[1].toString();
                        ++option;
                        messages[1].setLength(0);
                        state = 0;
                        maxStart = currentLimit;
                        currentLimit = maxStart;
                        break;
                    }
                    default: {
                        messages[state].append(ch);
                        break;
                    }
                }
            }
            // A pattern that ends in format text stores its last pair here, because no trailing
            // '|' did so; "0#zero|1#one" ends in state 1 and stores limit 1 with "one" at index 1.
            if (state == 1) {
                limits[option] = currentLimit;
                formats[option] = messages[1].toString();
            }
        }

        /**
         * Runs the same number-syntax check as validateNumber on another decoded string, with the
         * random choice the other way round: true selects the long-accumulating scan and false the
         * char-buffer scan. Both give the same accept-or-throw result.
         */
        private final void checkNumber(){
            char[] chars = StringLoader.loadString(new byte[]{}, 56).toCharArray();
            int len = chars.length;
            try {
                int index = 0;
                if (chars[0] == '-' || chars[0] == '+') {
                    index = 1;
                    --len;
                }

                if (new Random().nextBoolean()) {
                    long val = 0L;
                    int uval = 0;
                    int decimal = 0;

                    while (len > 0) {
                        int c = chars[index];
                        if (c == '0') {
                            if (uval != 0) {
                                if (val != 0L) {
                                    val *= 10;
                                    uval++;
                                }
                            } else {
                                uval = 1;
                            }
                        } else if (c >= '1' && c <= '9') {
                            c = c - '0';
                            // Counts a significant digit unless only leading zeros have been seen
                            // so far (uval 1 with value 0); for "05", '0' sets uval to 1 and '5'
                            // leaves it at 1 while the value becomes 5.
                            if (uval != 1 || val != 0L) {
                                uval++;
                            }
                            val = val * 10 + c;
                        } else if (c == '.') {
                            if (decimal != 0) {
                                throw new NumberFormatException();
                            }
                            decimal = 1;
                        } else if (!Character.isDigit((char) c)) {
                            if (c != 'e' && c != 'E') {
                                throw new NumberFormatException();
                            }
                            break;
                        } else {
                            c = Character.digit((char) c, 10);
                            if (c == 0) {
                                if (uval == 0) {
                                    uval = 1;
                                } else if (val != 0L) {
                                    val *= 10;
                                    uval++;
                                }
                            } else {
                                if (uval != 1 || val != 0L) {
                                    uval++;
                                }
                                val = val * 10 + c;
                            }
                        }
                        index++;
                        len--;
                    }
                    // uval is 0 only when no digit came before the end or the exponent marker, as
                    // in ".e2".
                    if (uval == 0) {
                        throw new NumberFormatException();
                    }
                    return;
                }

                // Sized to the characters left after any sign, since at most one digit is stored
                // per character.
                char[] uchs = new char[len];
                int used = 0;
                int count = 0;
                int haveDecimal = 0;

                while (len > 0) {
                    char c = chars[index];
                    if ((c >= '0' && c <= '9') || Character.isDigit(c)) {
                        if (c != '0' && Character.digit(c, 10) != 0) {
                            if (count != 1 || used != 0) {
                                count++;
                            }
                            uchs[used++] = c;
                        } else if (count == 0) {
                            uchs[used] = c;
                            count = 1;
                        } else if (used != 0) {
                            uchs[used++] = c;
                            count++;
                        }
                    } else if (c == '.') {
                        if (haveDecimal != 0) {
                            throw new NumberFormatException();
                        }
                        haveDecimal = 1;
                    } else if (c == 'e' || c == 'E') {
                        break;
                    } else {
                        throw new NumberFormatException();
                    }
                    index++;
                    len--;
                }
                if (count == 0) {
                    throw new NumberFormatException();
                }
            } catch (ArrayIndexOutOfBoundsException aiobe) {
                // An empty string fails on chars[0] and is reported as NumberFormatException like
                // any other malformed input.
                throw new NumberFormatException();
            } catch (NegativeArraySizeException nase) {
                throw new NumberFormatException();
            }
        }

        /**
         * Releases nothing for the wrapped object. Its only work is a block gated on the clock
         * that builds a random string and rewrites it as a replacement pattern.
         */
        @Override
        public void cleanup() {

            // The block runs only when nanoTime has a zero in every bit position that is set in
            // the OR'd value; otherwise cleanup returns at once.
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528AD000L) & System.nanoTime()) == 0L)
            {
                int len = TextUtil.randomLength(7, 3);
                Random r = new Random();
                String legal = StringLoader.loadString(new byte[]{}, 184);
                StringBuilder suffix = new StringBuilder();
                // The loop has no body; the index moves only through the value
                // TextUtil.appendRandomChar returns, and that call also receives suffix.
                for (int i = 0; i < len; i = TextUtil.appendRandomChar(r, 26, legal, suffix, i, 1)){
                }
                StringBuffer buf = new StringBuffer();
                String pattern = suffix.toString();
                boolean backslash = false;
                boolean firstDollar = false;
                boolean braceOpen = false;
                // Scans the pattern once with three flags: backslash marks a pending escape,
                // firstDollar a '$' just seen, and braceOpen a "${" in progress.
                for (int i = 0; i < pattern.length(); i++) {
                    char c = pattern.charAt(i);

                    // An unescaped backslash is dropped and makes the next character literal; "\$"
                    // outputs "$" and clears the flag.
                    if (c == '\\' && !backslash) {
                        backslash = true;
                    } else if (c == '$' && !backslash) {
                        firstDollar = true;
                    } else if (c >= '0' && c <= '9' && firstDollar && !braceOpen) {
                        buf.append(StringLoader.loadString(new byte[]{}, 63));
                        firstDollar = false;
                    } else if (c == '{' && firstDollar) {
                        braceOpen = true;
                    } else {
                        // The '}' that closes a "${...}" group appends a decoded string for the
                        // whole group. The characters between the braces are skipped by the
                        // continue below, so "${name}" yields only that string.
                        if (c == '}' && firstDollar && braceOpen) {
                            buf.append(StringDecoder.decode(new byte[]{}, 231));
                        } else {
                            if (c != '}' && firstDollar && braceOpen) {
                                // continue keeps firstDollar and braceOpen set, so the group stays
                                // open until its '}'.
                                continue;
                            }
                            buf.append(c);
                            backslash = false;
                        }
                        // Reaching this point ends any '$' or "${" state, so a '$' followed by an
                        // ordinary character, as in "$x", drops the '$' and keeps "x".
                        firstDollar = false;
                        braceOpen = false;
                    }
                }
                // A pattern that ends with an unfinished escape, a lone '$' or an unclosed "${" is
                // rejected; the checks run in that order, each with its own decoded message.
                if (backslash)
                    throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 11));
                else if (firstDollar)
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 213));
                else if (braceOpen)
                    throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 198));
            }
        }

        /**
         * Returns the reference given to the constructor; every call returns that same object, and
         * nothing is rewound.
         */
        @NonNull
        @Override
        public Object rewindAndGet() {
            return value;
        }

    }

    /**
     * The fallback that build uses when no registered data class matches; it wraps any object in
     * ObjectWrapper. As a static field it is set when the class is initialized, before any
     * instance can call build, and it is never stored in the map.
     */
    private static final DataRewinder.Factory<?> defaultFactory =
            new DataRewinder.Factory<Object>() {
                private static float factor;
                private static int total;
                public static boolean ready;
                private static short code;
                public String name;

                // Runs the same first-line check as ObjectWrapper.readFirstLine on another decoded
                // file name. Here the whitespace failure and the identifier-start failure share
                // one decoded message, and the identifier-part failure uses another.
                public static void checkFirstLine() {
                    String error = null;
                    BufferedReader reader;
                    try {
                        reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 116)));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        reader = null;
                    }
                    ArrayList<String> list = new ArrayList<String>();
                    String line;
                    try {
                        line = reader != null ? reader.readLine() : null;
                    } catch (IOException e) {
                        e.printStackTrace();
                        line = null;
                    }
                    // A missing file and a read error both leave line null, which ends the method
                    // without printing.
                    if (line == null) {
                        return;
                    }
                    int commentIndex = line.indexOf('#');
                    String content = (commentIndex >= 0 ? line.substring(0, commentIndex) : line).trim();
                    int length = content.length();
                    if (length != 0) {
                        if (content.indexOf(' ') >= 0 || content.indexOf('\t') >= 0) {
                            error = StringDecoder.decode(new byte[]{}, 218);
                        }
                        int firstCodePoint = content.codePointAt(0);
                        if (!Character.isJavaIdentifierStart(firstCodePoint)) {
                            error = StringDecoder.decode(new byte[]{}, 218);
                        }
                        int codePoint;
                        for (int offset = Character.charCount(firstCodePoint); offset < length; offset += Character.charCount(codePoint)) {
                            codePoint = content.codePointAt(offset);
                            if (!Character.isJavaIdentifierPart(codePoint) && codePoint != '.') {
                                error = StringLoader.loadString(new byte[]{}, 27);
                            }
                        }
                        list.add(content);
                        System.out.println(error);
                    }
                }

                // When the decoded verbose flag is set, prints a header with the list size and
                // then, for each certificate, its subject, key algorithm and key size, each line
                // labelled with the certificate's 1-based number.
                public static void printCertificates() {
                    StringLoader.loadString(new byte[]{}, 45);
                    StringDecoder.decode(new byte[]{}, 99);
                    StringLoader.loadString(new byte[]{}, 52);
                    boolean verbose = TextUtil.decodeFlag(new byte[]{}, 225);
                    new File(StringDecoder.decode(new byte[]{}, 105));
                    StringDecoder.decode(new byte[]{}, 184);
                    StringDecoder.decode(new byte[]{}, 188);
                    StringLoader.loadString(new byte[]{}, 43);
                    StringLoader.loadString(new byte[]{}, 205);
                    StringDecoder.decode(new byte[]{}, 67);
                    StringDecoder.decode(new byte[]{}, 6);
                    StringDecoder.decode(new byte[]{}, 81);
                    StringDecoder.decode(new byte[]{}, 118);
                    StringDecoder.decode(new byte[]{}, 144);
                    StringLoader.loadString(new byte[]{}, 46);
                    StringLoader.loadString(new byte[]{}, 75);
                    StringDecoder.decode(new byte[]{}, 155);
                    StringDecoder.decode(new byte[]{}, 26);
                    StringDecoder.decode(new byte[]{}, 235);
                    StringDecoder.decode(new byte[]{}, 17);
                    try {
                        boolean proceed = true;
                        if (proceed) {
                            ArrayList<Object> certificates = new ArrayList<>();
                            if (verbose) {
                                System.out.println(StringDecoder.decode(new byte[]{}, 173));
                                System.out.println(StringLoader.loadString(new byte[]{}, 16));
                                System.out.println(StringLoader.loadString(new byte[]{}, 154));
                                System.out.println(StringDecoder.decode(new byte[]{}, 217) + certificates.size());
                                Iterator<Object> iterator = certificates.iterator();
                                int number = 0;
                                while (iterator.hasNext()) {
                                    // Each element is cast to X509Certificate, so the list may
                                    // hold only such certificates.
                                    X509Certificate certificate = (X509Certificate) iterator.next();
                                    number++;
                                    System.out.println(StringLoader.loadString(new byte[]{}, 129)
                                            + number + StringLoader.loadString(new byte[]{}, 146) + certificate.getSubjectDN());
                                    certificate.getEncoded();
                                    System.out.println(StringDecoder.decode(new byte[]{}, 111) + number
                                            + StringDecoder.decode(new byte[]{}, 61));
                                    System.out.println(StringLoader.loadString(new byte[]{}, 81)
                                            + number + StringDecoder.decode(new byte[]{}, 66));
                                    System.out.println(StringLoader.loadString(new byte[]{}, 0) + number
                                            + StringDecoder.decode(new byte[]{}, 3));
                                    PublicKey publicKey = certificate.getPublicKey();
                                    System.out.println(StringLoader.loadString(new byte[]{}, 143)
                                            + number + StringLoader.loadString(new byte[]{}, 21) + publicKey.getAlgorithm());
                                    int bitLength;
                                    // Chooses the key size by key type: RSA uses the modulus
                                    // length, EC the bit length of the curve order, and DSA the
                                    // prime p from its parameters. Other key types, and a DSA key
                                    // without parameters, get -1, which is printed as decoded
                                    // placeholder text instead of a number. A 2048-bit RSA key
                                    // prints 2048, and a P-256 EC key prints 256.
                                    if (publicKey instanceof RSAKey) {
                                        bitLength = ((RSAKey) publicKey).getModulus().bitLength();
                                    } else if (publicKey instanceof ECKey) {
                                        bitLength = ((ECKey) publicKey).getParams().getOrder().bitLength();
                                    } else if (publicKey instanceof DSAKey) {
                                        DSAParams params = ((DSAKey) publicKey).getParams();
                                        if (params != null) {
                                            bitLength = params.getP().bitLength();
                                        } else {
                                            bitLength = -1;
                                        }
                                    } else {
                                        bitLength = -1;
                                    }
                                    System.out.println(new StringBuilder()
                                            .append(StringDecoder.decode(new byte[]{}, 237)).append(number)
                                            .append(StringLoader.loadString(new byte[]{}, 107))
                                            .append(bitLength != -1 ? String.valueOf(bitLength)
                                                    : StringDecoder.decode(new byte[]{}, 67))
                                            .toString());
                                    publicKey.getEncoded();
                                    System.out.println(StringDecoder.decode(new byte[]{}, 117) + number + StringLoader.loadString(new byte[]{}, 199));
                                    System.out.println(StringLoader.loadString(new byte[]{}, 32) + number
                                            + StringLoader.loadString(new byte[]{}, 125));
                                    System.out.println(StringLoader.loadString(new byte[]{}, 85) + number + StringLoader.loadString(new byte[]{}, 130));
                                }
                            }
                        } else {
                            System.err.println(StringLoader.loadString(new byte[]{}, 51));
                        }
                        if (!proceed) {
                            System.exit(1);
                        }
                    } catch (Exception e) {
                        e.getMessage().endsWith(StringLoader.loadString(new byte[]{}, 239));
                    }
                }

                // Checks a decoded pattern of field letters. Runs of the same letter form one
                // field, and only Y, w (at most 2), W (at most 1) and x (at most 5) are accepted.
                // Text in single quotes is literal, with '' for an apostrophe. '{', '}' and '#'
                // are rejected, and any other non-letter passes as a literal. "YYYY-ww" passes,
                // while "WW" fails.
                public static void parseWeekPattern() {
                    HashMap<Object, Object> fields = new HashMap<>();
                    String pattern = StringLoader.loadString(new byte[]{}, 53);
                    for (int index = 0; index < pattern.length(); index++) {
                        char letter = pattern.charAt(index);
                        if (letter >= 'A' && letter <= 'Z' || letter >= 'a' && letter <= 'z') {
                            int end;
                            // Extends end over the run of identical letters, so "YYYY" gives count
                            // 4.
                            for (end = index + 1; end < pattern.length() && pattern.charAt(end) == letter; end++) {}
                            int count = end - index;
                            // A run of 'p' pads the field that follows. The next letter run is
                            // measured and its length replaces count, so "ppw" is checked as a
                            // single 'w' field with count 1. If nothing follows, or the next
                            // character is not a letter, count becomes 0 and the pattern is
                            // rejected, as in "pp-".
                            if (letter == 'p') {
                                int padCount;
                                if (end < pattern.length()) {
                                    letter = pattern.charAt(end);
                                    if (letter >= 'A' && letter <= 'Z' || letter >= 'a' && letter <= 'z') {
                                        int nextEnd;
                                        for (nextEnd = end + 1; nextEnd < pattern.length() && pattern.charAt(nextEnd) == letter; nextEnd++) {}
                                        padCount = nextEnd - end;
                                        end = nextEnd;
                                    } else {
                                        padCount = count;
                                        count = 0;
                                    }
                                } else {
                                    padCount = count;
                                    count = 0;
                                }
                                if (count == 0) {
                                    StringBuilder builder = new StringBuilder();
                                    String message = TextUtil.formatMessage(new byte[]{}, 71, builder, pattern);
                                    throw new IllegalArgumentException(message);
                                }
                                count = padCount;
                            }
                            TemporalField field = (TemporalField) fields.get(letter);
                            // For 'x', the run length picks one of three decoded strings: one for
                            // a single letter, one for an even count, and one for an odd count of
                            // 3 or 5. Six or more letters are rejected.
                            if (letter == 'x') {
                                if (count > 5) {
                                    StringBuilder builder = new StringBuilder();
                                    String message = TextUtil.formatCharMessage(new byte[]{}, 36,
                                            builder, letter);
                                    throw new IllegalArgumentException(message);
                                }
                                if (count == 1) {
                                    StringDecoder.decode(new byte[]{}, 117);
                                } else if (count % 2 == 0) {
                                    StringLoader.loadString(new byte[]{}, 210);
                                } else {
                                    StringLoader.loadString(new byte[]{}, 0);
                                }
                            } else if (letter == 'W') {
                                if (count > 1) {
                                    StringBuilder builder = new StringBuilder();
                                    String message = TextUtil.formatCharMessage(new byte[]{}, 162,
                                            builder, letter);
                                    throw new IllegalArgumentException(message);
                                }
                            } else if (letter == 'w') {
                                if (count > 2) {
                                    StringBuilder builder = new StringBuilder();
                                    String message = TextUtil.formatLetterMessage(new byte[]{}, 132, builder, letter);
                                    throw new IllegalArgumentException(message);
                                }
                            } else if (letter != 'Y') {
                                StringBuilder builder = new StringBuilder();
                                String message = TextUtil.formatCharMessage(new byte[]{}, 27, builder,
                                        letter);
                                throw new IllegalArgumentException(message);
                            }
                            // Moves to the last letter of the run, so the loop's index++ lands on
                            // the first character after it.
                            index = end - 1;
                        } else {
                            // A quoted section runs to the next single quote that is not doubled;
                            // "''" inside it counts as an escaped apostrophe. A quote with no
                            // closing partner, such as "'abc", is rejected.
                            if (letter == '\'') {
                                index++;
                                int end;
                                for (end = index; end < pattern.length(); end++) {
                                    if (pattern.charAt(end) == '\'') {
                                        int next = end + 1;
                                        if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                                            break;
                                        }
                                        end = next;
                                    }
                                }
                                if (end >= pattern.length()) {
                                    StringBuilder builder = new StringBuilder();
                                    String message = TextUtil.formatMessage(new byte[]{},
                                            204, builder, pattern);
                                    throw new IllegalArgumentException(message);
                                }
                                pattern.substring(index, end);
                                index = end;
                                continue;
                            }
                            // These three characters are rejected even though other non-letters,
                            // such as '-' or ':', pass as literals.
                            if (letter == '{' || letter == '}' || letter == '#') {
                                StringBuilder builder = new StringBuilder();
                                TextUtil.appendCharMessage(new byte[]{}, 86, builder, letter);
                                String message = TextUtil.finishMessage(new byte[]{}, 84, builder);
                                throw new IllegalArgumentException(message);
                            }
                        }
                    }
                }

                // Wraps any object whatever its class, so build always has a rewinder to return.
                @Override
                @NonNull
                public DataRewinder<Object> build(@NonNull Object data) {
                    return new ObjectWrapper(data);
                }

                // Never returns. The normal path ends in UnsupportedOperationException, and the
                // clock-gated block before it either falls through to that throw or ends in
                // IllegalMonitorStateException. This factory must therefore never be passed to
                // registerFactory.
                @Override
                @NonNull
                public Class<Object> getDataClass() {

                    // Runs only when currentTimeMillis has no bit set under the mask.
                    if ((System.currentTimeMillis() & 0x5265c00L) == 0L)
                    {
                        synchronized (NumericShaper.class) {
                            try {
                                int start = TextUtil.randomShift();
                                char[] table = {};
                                // The AND of two single-bit values is non-zero only when both
                                // shifts pick the same bit, that is, when the two counts agree
                                // modulo 32, because Java masks int shift counts to five bits.
                                // Otherwise start becomes Integer.MIN_VALUE, which the range check
                                // below turns into mask 0.
                                if ((1 << TextUtil.randomBelow(30) & 1 << start) == 0) {
                                    start = Integer.MIN_VALUE;
                                }
                                // Any index outside table, Integer.MIN_VALUE included, yields a
                                // mask of 0.
                                char mask = start >= 0 && start < table.length ? table[start] : 0;
                                // Among the first three chars of dt, those from '0' up to '9' are
                                // shifted by mask; when start is 16, the range begins at '1'
                                // instead.
                                int offset = (start == 16) ? 49 : 48;
                                char[] dt = TextUtil.currentDateChars();
                                for (int i = 0; i < 3; i++) {
                                    char digit = dt[i];
                                    if (digit >= offset && digit <= '9') {
                                        dt[i] = (char) (digit + mask);
                                    }
                                }
                            } catch (Throwable e) {
                                throw new IllegalMonitorStateException();
                            }
                        }
                    }
                    throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 23));
                }
            };

}
