/*
 * Holds an immutable map from component class to component, filled through the nested builder
 * u30070iQ0u3007I0QQ0. The builder's I8i8〇I0QOI〇(component) and update(...) add or remove entries
 * in its HashMap, and its IiQ1Q8O() passes the builder to the constructor, which copies that map
 * into an unmodifiable one. Lookups then go through the outer I8i8〇I0QOI〇(Class) and
 * i8IQIO1(Class). Alongside the registry are standalone routines. They scan pattern strings loaded
 * through string helpers (letter runs and quotes, limit-and-text choice segments, signed decimal
 * digits), list key-store aliases, and invoke a two-string static method by reflection, printing
 * results to System.out.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class u30078OI1ii {
    public static short i1IIOQQi81Q;
    public float I8i8〇I0QOI〇;
    private String i8IQIO1;

    /**
     * Keyed by each component's runtime class, so it holds at most one component per concrete
     * class. It is set once in the constructor to an unmodifiable copy, so later changes to the
     * builder don't reach it.
     */
    private final Map<Class<?>, I8i8u3007I0QOIu3007> 〇0iQ0〇I0QQ0;
    public short IiQ1Q8O;
    public float Q00Q〇〇1O;
    public String I〇Oi〇iOQOI;
    /**
     * Retrieves a {@link I8i8u3007I0QOIu3007} by class.
     *
     * @param clazz The class used to lookup the component.
     * @return The component, or null.
     */
    @Nullable
    public <T extends I8i8u3007I0QOIu3007> T I8i8〇I0QOI〇(Class<T> clazz) {
        // The map is keyed by getClass(), so a component is found only when clazz is its exact
        // runtime class, not a supertype or the marker interface. The cast is unchecked but holds
        // because the key and the value's class match.
        return (T) 〇0iQ0〇I0QQ0.get(clazz);
    }

    /**
     * Opens a KeyStore of the platform default type and walks the aliases returned by
     * IQiu3007u3007.ii0〇Q0Q0. For each alias, messages are built through IQiu3007u3007 helpers and
     * printed to System.out together with a count. Key-store failures propagate as the declared
     * checked exceptions.
     */
    public static void IiQ1Q8O() throws KeyStoreException, NoSuchProviderException {
        String defaultType = KeyStore.getDefaultType();
        // provider is null here, so the branch that runs is getInstance(defaultType) without a
        // provider.
        String provider = null;
        KeyStore keyStore;
        if (provider != null) {
            keyStore = KeyStore.getInstance(defaultType, provider);
        } else {
            keyStore = KeyStore.getInstance(defaultType);
        }
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 31);
        Charset charset = Charset.defaultCharset();
        // Wraps the default charset in a one-element array, or uses an empty array if it is null.
        // Only the array's length is used later, as the count passed to II8〇QiQIiI.
        Charset[] charsets = charset != null ? new Charset[]{charset} : new Charset[0];
        ArrayList list = new ArrayList<>();
        // The empty list and the key store are handed to the helper, which supplies the alias
        // enumeration.
        Enumeration aliases = IQiu3007u3007.ii0〇Q0Q0(new byte[]{}, 212, list,
                keyStore);
        // A null enumeration skips the loop entirely, so nothing is printed.
        if (aliases != null) {
            while (aliases.hasMoreElements()) {
                String alias = (String) aliases.nextElement();
                // Only aliases that are key entries produce output; certificate-only entries are
                // passed over.
                if (keyStore.isKeyEntry(alias)) {
                    if (!keyStore.isKeyEntry(null)) {
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        IQiu3007u3007.〇01iQi1i〇(new byte[]{}, 246, builder, null);
                        IQiu3007u3007.〇01iQi1i〇(new byte[]{}, 211, builder, alias);
                        IQiu3007u3007.II8〇QiQIiI(builder, charsets.length, out);
                    }
                    Certificate[] certificateChain = keyStore.getCertificateChain(null);
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder();
                    IQiu3007u3007.I080〇0IQ(new byte[]{}, 155,
                            builder, null);
                    // The second message ends with a fetched suffix and is printed along with the
                    // length of the returned certificate chain.
                    IQiu3007u3007.II8〇QiQIiI(builder.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 81)), certificateChain.length, out);
                }
            }
        }
    }

    /**
     * Scans a loaded pattern string, grouping each run of one repeated letter and checking it
     * against per-letter length limits. Quoted text and the characters {, } and # are handled
     * separately. Nothing is returned: the only observable outcome is an IllegalArgumentException
     * for a rejected pattern.
     */
    private static void I〇Oi〇iOQOI() {
        final Map<Character, TemporalField> FIELDS = new HashMap<>();
        String pattern = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{},
                46);
        for (int i = 0; i < pattern.length(); i++) {
            char ch = pattern.charAt(i);
            if ((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z')) {
                // end advances past the run of the same letter. For example, in "xxxY" starting at
                // i=0, end stops at 3 and count is 3.
                int end = i + 1;
                while (end < pattern.length() && pattern.charAt(end) == ch) {
                    end++;
                }
                int count = (end - i);
                // A 'p' run is a pad marker: ch switches to the following letter and count takes
                // that letter's run length. For example, "ppW" gives padCount 1, ch 'W', end 3,
                // and count becomes 1. A 'p' run at the end, or before a non-letter, leaves count
                // 0 and is rejected.
                if (ch == 'p') {
                    // the pad letter has to be followed by another letter run
                    int padCount;
                    if (end < pattern.length()) {
                        ch = pattern.charAt(end);
                        if ((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z')) {
                            int next = end + 1;
                            while (next < pattern.length() && pattern.charAt(next) == ch) {
                                next++;
                            }
                            padCount = next - end;
                            end = next;
                        } else {
                            padCount = count;
                            count = 0;
                        }
                    } else {
                        padCount = count;
                        count = 0;
                    }
                    if (count == 0) {
                        String string = IQiu3007u3007.〇iQ0〇〇0〇08(new byte[]{}, 30, new StringBuilder(), pattern);
                        throw new IllegalArgumentException(string);
                    }
                    count = padCount;
                }
                TemporalField field = FIELDS.get(ch);
                // Per-letter limits are: 'x' up to 5, 'W' only 1, 'w' up to 2, and 'Y' any length;
                // every other letter is rejected. For 'x', one of three helper strings is fetched
                // depending on whether count is 1, even, or odd above 1; count 4, for example,
                // takes the even branch.
                if ((ch == 'x')) {
                    if (count > 5) {
                        String string = IQiu3007u3007.〇IQ〇088(new byte[]{}, 123, new StringBuilder(), ch);
                        throw new IllegalArgumentException(string);
                    }
                    if (count == 1) {
                        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 3);
                    } else if (count % 2 == 0) {
                        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 124);
                    } else {
                        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 177);
                    }
                } else if (ch == 'W') {
                    if (count > 1) {
                        String string = IQiu3007u3007.〇I010Oi(new byte[]{}, 173, new StringBuilder(), ch);
                        throw new IllegalArgumentException(string);
                    }
                } else if (ch == 'w') {
                    if (count > 2) {
                        String string = IQiu3007u3007.〇I010Oi(new byte[]{}, 130, new StringBuilder(), ch);
                        throw new IllegalArgumentException(string);
                    }
                } else if (ch != 'Y') {
                    String string = IQiu3007u3007.〇IQ〇088(new byte[]{}, 171, new StringBuilder(), ch);
                    throw new IllegalArgumentException(string);
                }
                // Jumps to the last character of the run so that the loop's i++ lands on end.
                i = end - 1;
            } else if (ch == '\'') {
                int start = i + 1;
                int end = start;
                while (end < pattern.length()) {
                    if (pattern.charAt(end) == '\'') {
                        if ((end + 1 >= pattern.length()) || (pattern.charAt(end + 1) != '\'')) {
                            break;
                        }
                        end++;
                    }
                    end++;
                }
                if (end >= pattern.length()) {
                    String string = IQiu3007u3007.iOOI8O81〇I(new byte[]{}, 118, new StringBuilder(), pattern);
                    throw new IllegalArgumentException(string);
                }
                pattern.substring(start, end);
                // Resumes after the closing quote once the loop's i++ runs.
                i = end;
            } else if ((ch == '{') || (ch == '}') || (ch == '#')) {
                StringBuilder builder = new StringBuilder();
                IQiu3007u3007.O〇Qii8(new byte[]{}, 185, builder, ch);
                String string = IQiu3007u3007.iQ1QQO(new byte[]{-67}, 117, builder);
                throw new IllegalArgumentException(string);
            }
        }
    }

    /**
     * Loads a class name, a method name and two string arguments through the string helpers, finds
     * a public method taking (String, String), and invokes it. It prints a message for three known
     * result values and then the result itself. Each reflection failure is caught and reported by
     * printing a message rather than propagating.
     */
    private final void i1IIOQQi81Q() {
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 63);
        StringLoader.loadString(new byte[]{}, 165);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 254);
        // key is the first argument of the reflective call; the second is fetched inline below.
        String key = StringLoader.loadString(new byte[]{}, 154);
        try {
            Class clazz = Class.forName(StringLoader.loadString(new byte[]{}, 8));
            try {
                Method method = clazz.getMethod(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 19),
                        String.class, String.class);
                if (method == null) {
                    System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 205));
                }
                try {
                    // The Class object is passed as the receiver, which a static method ignores.
                    // For an instance method, invoke rejects that receiver with
                    // IllegalArgumentException, which is caught below.
                    String value = (String) method.invoke(clazz, key,
                            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 226));
                    if (i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 201)
                            .equals(value)) {
                        System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 233));
                    } else if (i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{},
                            222).equals(value)) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 6));
                    } else if (StringLoader.loadString(new byte[]{}, 150).equals(value)) {
                        System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 223));
                    }
                    // The raw value is printed after any matching message, including null if the
                    // invoked method returns null.
                    System.out.println(value);
                } catch (IllegalAccessException e) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 173));
                } catch (IllegalArgumentException e) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 10));
                } catch (InvocationTargetException e) {
                    System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 80));
                }
            } catch (NoSuchMethodException e) {
                System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 140));
            }
        } catch (ClassNotFoundException e) {
            System.out.println(StringLoader.loadString(new byte[]{}, 8));
        }
    }

    /**
     * Parses a choice-style pattern of limit-and-text segments such as "0#none|1#one|2<many". Text
     * before '#', '<' or '≤' is the limit, text after it up to '|' is that segment's format, and
     * each pair goes into parallel arrays with room for 30 segments. A missing limit, an
     * unparsable number or a non-increasing limit throws IllegalArgumentException. The arrays stay
     * local.
     */
    private static void 〇0iQ0〇I0QQ0() {
        final String pattern = StringLoader.loadString(new byte[]{}, 80);
        // jmp[0] collects the current limit text and jmp[1] the current format text; step selects
        // which buffer receives plain characters.
        final StringBuffer[] jmp = new StringBuffer[2];
        for (int j = 0; j < 2; ++j) {
            jmp[j] = new StringBuffer();
        }
        final double[] choiceLimits = new double[30];
        final String[] choiceFormats = new String[30];
        double limit = 0.0;
        // NaN as the starting previous limit makes the first limit <= previousLimit comparison
        // false, so any first limit is accepted.
        double previousLimit = Double.NaN;
        int step = 0;
        int categoryIndex = 0;
        boolean isLiteral = false;

        for (int index = 0; index < pattern.length(); ++index) {
            final char ch = pattern.charAt(index);
            if (ch == '\'') {
                // a doubled quote stands for one quote, a single one toggles literal mode
                if (index + 1 < pattern.length()
                        && pattern.charAt(index + 1) == ch) {
                    jmp[step].append(ch);
                    ++index;
                } else {
                    isLiteral = !isLiteral;
                }
            } else if (isLiteral) {
                jmp[step].append(ch);
            } else if (ch != '<' && ch != '#' && ch != '\u2264') {
                // '|' closes a segment: its limit and text are stored, the text buffer is cleared
                // and parsing returns to limit mode. That limit becomes the one the next segment
                // must exceed.
                if (ch == '|') {
                    choiceLimits[categoryIndex] = limit;
                    choiceFormats[categoryIndex] = jmp[1].toString();
                    ++categoryIndex;
                    jmp[1].setLength(0);
                    step = 0;
                    previousLimit = limit;
                    limit = previousLimit;
                } else {
                    jmp[step].append(ch);
                }
            } else {
                // if no text has been set,throw an exception
                if (jmp[0].length() == 0) {
                    throw new IllegalArgumentException();
                }
                try {
                    // Two loaded tags stand for positive and negative infinity; any other limit
                    // text must parse as a double, and a parse failure is rethrown as
                    // IllegalArgumentException.
                    final String tag = jmp[0].toString();
                    if (tag.equals(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 220))) {
                        limit = Double.POSITIVE_INFINITY;
                    } else if (tag.equals(StringLoader.loadString(new byte[]{}, 216))) {
                        limit = Double.NEGATIVE_INFINITY;
                    } else {
                        limit = Double.parseDouble(jmp[0].toString());
                    }
                } catch (Exception e) {
                    throw new IllegalArgumentException();
                }
                if ((ch == '<') && (limit != Double.POSITIVE_INFINITY)) {
                    int sign = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
                }
                // Limits must strictly increase. For example, "2#a|2#b" fails at the second '#'
                // because 2 <= 2.
                if (limit <= previousLimit) {
                    throw new IllegalArgumentException();
                }
                jmp[0].setLength(0);
                step = 1;
            }
        }

        // keep the last text
        if (step == 1) {
            choiceLimits[categoryIndex] = limit;
            choiceFormats[categoryIndex] = jmp[1].toString();
        }
    }

    /**
     * Returns true if the component exists in this registry.
     *
     * @param component The component to check for in the registry.
     */
    public boolean i8IQIO1(Class<? extends I8i8u3007I0QOIu3007> component) {
        return 〇0iQ0〇I0QQ0.containsKey(component);
    }


    public final void Q00Q〇〇1O() {
        byte[] bytes = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 158)
                .getBytes();
        int lastOutputLength = bytes.length;
        int[] i = {};
        byte[] sumByte = new byte[bytes.length];
        int stringLength = lastOutputLength + 0;
        long number2 = 10L;
        int a = 2;
        int j = 0;
        int sumByteIndex = 0;
        int countSplit = 0;
        int lastByte = 8;
        // shifts the bytes of the decoded string bit by bit into sumByte
        while (j < stringLength) {
            int next = j + 1;
            long combined = number2 | (long) (bytes[j] & 0xff) << a;
            a += 8;
            int code = 0 - lastByte;
            sumByte[sumByteIndex] |= 0;
            int loopTime;
            for (loopTime = code; loopTime < 8; loopTime += 8) {
                sumByteIndex++;
                long previous = sumByte[sumByteIndex];
                sumByte[sumByteIndex] = (byte) (int) (combined >> loopTime - 8 & i[8] | previous);
            }
            sumByteIndex++;
            sumByte[sumByteIndex] = (byte) (int) (sumByte[sumByteIndex] | (i[loopTime] & combined) << 8 - loopTime);
            sumByte[sumByteIndex] = (byte) (int) (sumByte[sumByteIndex] | (i[lastByte] & combined) << 1);
            long shifted = combined >> lastByte;
            int nextIndex = sumByteIndex + 1;
            sumByte[nextIndex] = (byte) (int) (sumByte[nextIndex] | 0xffL & shifted);
            number2 = shifted >> 8;
            code -= 8;
            sumByteIndex = nextIndex + 1;
            sumByte[sumByteIndex] = (byte) (int) (sumByte[sumByteIndex] | i[code] & number2);
            lastByte = -(code - 8);
            countSplit++;

            int surplus = countSplit % 0;
            j = next;

            if (surplus == 0) {
                a = 0;
                lastByte = 0;
            }
        }
    }

    public static final class u30070iQ0u3007I0QQ0 {

        public short I8i8〇I0QOI〇;
        private final Map<Class<?>, I8i8u3007I0QOIu3007> 〇0iQ0〇I0QQ0 = new HashMap<>();
        public boolean IiQ1Q8O;

        /**
         * Checks a loaded string as a decimal number: an optional leading sign, digits with at
         * most one '.', and scanning stops at 'e' or 'E'. Any other character throws
         * NumberFormatException. A random coin flip picks one of two scanners: one accumulates the
         * value into a long, the other copies significant digits into a char array. Neither keeps
         * its result.
         */
        public static void Q00Q〇〇1O() {
            char[] dexData = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 151).toCharArray();
            int length = dexData.length;
            int seen = 0;
            try {
                int i0;
                // A leading sign is skipped: i0 starts past it and length counts only the
                // remaining characters. For example, "-12" gives i0 1 and length 2.
                if (dexData[0] == '-' || dexData[0] == '+') {
                    length--;
                    i0 = 1;
                } else {
                    i0 = 0;
                }
                if (new Random().nextBoolean()) {
                    long number = 0L;
                    int dotSeen = 0;
                    for (; length > 0; length--) {
                        int c = dexData[i0];
                        // seen counts digits from the first nonzero one on, with a leading run of
                        // zeros counting as one. For example, "007" ends with seen 1 and number 7,
                        // and "120" ends with seen 3 and number 120.
                        if (c != '0') {
                            if (c >= '1' && c <= '9') {
                                c -= '0';
                                if (seen != 1 || number != 0L) {
                                    seen++;
                                }
                                number = number * 10L + c;
                            } else if (c == '.') {
                                // only one decimal separator is allowed
                                if (dotSeen != 0) {
                                    throw new NumberFormatException();
                                }
                                dotSeen = 1;
                            } else {
                                // Non-ASCII digits accepted by Character.isDigit follow the same
                                // zero and nonzero rules using their numeric value. 'e' or 'E'
                                // ends the scan without examining an exponent.
                                if (!Character.isDigit((char) c)) {
                                    if (c != 'e' && c != 'E') {
                                        throw new NumberFormatException();
                                    }
                                    break;
                                }
                                c = Character.digit((char) c, 10);
                                if (c == 0) {
                                    if (seen == 0) {
                                        seen = 1;
                                    } else if (number != 0L) {
                                        number *= 10L;
                                        seen++;
                                    }
                                } else {
                                    if (seen != 1 || number != 0L) {
                                        seen++;
                                    }
                                    number = number * 10L + c;
                                }
                            }
                        } else if (seen != 0) {
                            if (number != 0L) {
                                number *= 10L;
                                seen++;
                            }
                        } else {
                            seen = 1;
                        }
                        i0++;
                    }
                    // A string with no digit at all fails here. "+" fails because the loop never
                    // runs, and "." fails because it only sets dotSeen.
                    if (seen == 0) {
                        throw new NumberFormatException();
                    }
                    return;
                }
                // In the second scanner, seen marks the decimal point and digits counts
                // significant digits. tarr is sized to the characters remaining after any sign.
                char[] tarr = new char[length];
                int len = 0;
                int digits = 0;
                while (true) {
                    if (length > 0) {
                        char c = dexData[i0];
                        if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                            // A nonzero digit is appended and counted. Zeros before any nonzero
                            // digit are written at tarr[len] without advancing len, so they
                            // collapse, while later zeros are appended. For example, "0070" leaves
                            // tarr starting 7,0 with len 2 and digits 2.
                            if (c != '0' && Character.digit(c, 10) != 0) {
                                if (digits != 1 || len != 0) {
                                    digits++;
                                }
                                tarr[len++] = c;
                            } else if (digits == 0) {
                                tarr[len] = c;
                                digits = 1;
                            } else if (len != 0) {
                                tarr[len++] = c;
                                digits++;
                            }
                            i0++;
                            length--;
                            continue;
                        }
                        if (c == '.') {
                            if (seen != 0) {
                                throw new NumberFormatException();
                            }
                            seen = 1;
                            i0++;
                            length--;
                            continue;
                        }
                        // Only 'e' or 'E' may end the scan early; control then falls through to
                        // the digit check below, as it does when the input runs out.
                        if (c != 'e' && c != 'E') {
                            throw new NumberFormatException();
                        }
                    }
                    // at least one digit is required
                    if (digits == 0) {
                        throw new NumberFormatException();
                    }
                    break;
                }
                return;
            } catch (ArrayIndexOutOfBoundsException e) {
                throw new NumberFormatException();
            } catch (NegativeArraySizeException e) {
                throw new NumberFormatException();
            }
        }

        /**
         * Takes a freshly created lock, then loops waiting on its condition while a local priority
         * queue has elements. The queue is created empty here, so the first peek returns null, the
         * lock is released and the method returns.
         */
        public final void I〇Oi〇iOQOI() {
            try {
                final ReentrantLock lock = new ReentrantLock();
                final Condition c = lock.newCondition();
                final PriorityQueue<String> strings = new PriorityQueue<>();
                try {
                    // An interrupt while acquiring is printed and not rethrown.
                    lock.lockInterruptibly();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                Thread thrIt = null;
                for (; ; ) {
                    Thread thr = null;
                    try {
                        // return if the queue is empty; otherwise wait once more briefly
                        while (true) {
                            if (strings.peek() == null) {
                                lock.unlock();
                                return;
                            }
                            if (thr == null) {
                                thr = Thread.currentThread();
                                break;
                            }
                            c.await();
                        }
                        try {
                            c.awaitNanos(1);
                        } catch (Throwable t) {
                            thr = thrIt;
                            throw t;
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        if (thr == null && strings.peek() != null) {
                            c.signal();
                        }
                        lock.unlock();
                        return;
                    } catch (Throwable t) {
                        if (thr == null && strings.peek() != null) {
                            c.signal();
                        }
                        lock.unlock();
                        throw t;
                    }
                }
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        /**
         * T is inferred as RuntimeException at the call site, so the compiler accepts throwing any
         * Throwable. The cast is erased at run time and t is thrown as is. The method never
         * returns normally; its return type only lets callers write throw rethrow$(...).
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
            throw (T) t;
        }

        /**
         * Runs the same limit#text|... segment parse as the outer static 〇0iQ0〇I0QQ0 over a
         * different loaded pattern, with its own infinity tags. Here the separator checks come
         * first, but the patterns accepted and rejected are the same.
         */
        public final void i8IQIO1() {
            // parse subformats
            final String pattern = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 39);
            final StringBuffer[] jmp = new StringBuffer[2];
            for (int j = 0; j < 2; ++j) {
                jmp[j] = new StringBuffer();
            }
            final double[] choiceLimits = new double[30];
            final String[] choiceFormats = new String[30];
            double limit = 0.0;
            double previousLimit = Double.NaN;
            int step = 0;
            int categoryIndex = 0;
            boolean isLiteral = false;

            for (int index = 0; index < pattern.length(); ++index) {
                final char ch = pattern.charAt(index);
                if (ch == '\'') {
                    // a doubled quote stands for one quote, a single one toggles literal mode
                    if (index + 1 < pattern.length()
                            && pattern.charAt(index + 1) == ch) {
                        jmp[step].append(ch);
                        ++index;
                    } else {
                        isLiteral = !isLiteral;
                    }
                } else if (isLiteral) {
                    jmp[step].append(ch);
                } else {
                    if (ch == '<' || ch == '#' || ch == '\u2264') {
                        // if no text has been set,throw an exception
                        if (jmp[0].length() == 0) {
                            throw new IllegalArgumentException();
                        }

                        try {
                            final String tag = jmp[0].toString();
                            if (tag.equals(StringLoader.loadString(new byte[]{}, 47))) {
                                limit = Double.POSITIVE_INFINITY;
                            } else if (tag.equals(StringLoader.loadString(new byte[]{}, 114))) {
                                limit = Double.NEGATIVE_INFINITY;
                            } else {
                                limit = Double.parseDouble(jmp[0].toString());
                            }
                        } catch (Exception e) {
                            throw new IllegalArgumentException();
                        }
                        if ((ch == '<') && (limit != Double.POSITIVE_INFINITY)) {
                            int sign = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
                        }
                        // For example, "-1#neg|0#zero" passes, while "1#a|0#b" fails at the second
                        // '#'.
                        if (limit <= previousLimit) {
                            throw new IllegalArgumentException();
                        }
                        jmp[0].setLength(0);
                        step = 1;
                    } else if (ch == '|') {
                        choiceLimits[categoryIndex] = limit;
                        choiceFormats[categoryIndex] = jmp[1].toString();
                        ++categoryIndex;
                        jmp[1].setLength(0);
                        step = 0;
                        previousLimit = limit;
                    } else {
                        jmp[step].append(ch);
                    }
                }
            }

            // keep the last text
            if (step == 1) {
                choiceLimits[categoryIndex] = limit;
                choiceFormats[categoryIndex] = jmp[1].toString();
            }
        }



        /**
         * Adds component when enabled; otherwise it removes whatever component is stored under the
         * same runtime class, not necessarily this instance. Returns the builder for chaining.
         * component must be non-null because both branches call getClass() on it.
         */
        public u30070iQ0u3007I0QQ0 update(I8i8u3007I0QOIu3007 component, boolean enabled) {
            // The guard is zero only when System.nanoTime() shares no set bit with the OR of the
            // identity hash and the constant. When it passes, the interfaces of a loaded string's
            // class are checked for Comparable of that same class and the class name is printed.
            // The map is not touched.
            if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                Class clazz = StringLoader.loadString(new byte[]{}, 11).getClass();
                Type[] genericInterfaces = clazz.getGenericInterfaces();
                if (genericInterfaces != null) {
                    for (Type type : genericInterfaces) {
                        if (type instanceof ParameterizedType) {
                            ParameterizedType parameterizedType = (ParameterizedType) type;
                            if (parameterizedType.getRawType() == Comparable.class) {
                                Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                                if (actualTypeArguments != null && actualTypeArguments.length == 1
                                        && actualTypeArguments[0] == clazz) {
                                    System.out.println(clazz.getName());
                                }
                            }
                        }
                    }
                }
            }

            if (enabled) {
                I8i8〇I0QOI〇(component);
            } else {
                〇0iQ0〇I0QQ0.remove(component.getClass());
            }
            return this;
        }

        /**
         * Builds the registry. The constructor copies the current map, so the builder can be
         * changed or reused afterwards without affecting the returned object.
         */
        public u30078OI1ii IiQ1Q8O() {
            // Same nanoTime guard as in update. When it passes, each occurrence of one loaded
            // string inside another is handed, with a replacement, to IQiu3007u3007.Ii8〇8181i,
            // whose return value sets where copying resumes.
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                final var string = StringLoader.loadString(new byte[]{}, 36);
                final var charSequence = StringLoader.loadString(new byte[]{-34}, 126);
                final var replacement = StringLoader.loadString(new byte[]{}, 204);
                final var sequence = new StringBuilder();
                int last = 0;

                for (int idx = string.indexOf(charSequence); 0 <= idx;
                     idx = string.indexOf(charSequence, idx + 1)) {

                    // Copies the gap between the last resume point and this match; the idx > last
                    // test skips empty gaps and matches that overlap text already consumed.
                    if (idx > last) sequence.append(string, last, idx);

                    last = IQiu3007u3007.Ii8〇8181i(sequence, replacement, charSequence, idx);
                }

                // Appends whatever follows the last resume point.
                if (last < string.length()) sequence.append(string.substring(last));
                sequence.toString();
            }

            return new u30078OI1ii(this);

        }
        /**
         * put replaces any earlier component of the same runtime class. A null component throws
         * NullPointerException from getClass().
         */
        public u30070iQ0u3007I0QQ0 I8i8〇I0QOI〇(I8i8u3007I0QOIu3007 component) {
            〇0iQ0〇I0QQ0.put(component.getClass(), component);
            return this;
        }

        /**
         * Gives the outer constructor the builder's own map rather than a copy; the constructor
         * does the copying.
         */
        public static Map 〇0iQ0〇I0QQ0(u30070iQ0u3007I0QQ0 b) {
            return b.〇0iQ0〇I0QQ0;
        }

    }
    /**
     * Marker interface with no members; any implementation can be registered, keyed by its
     * concrete class.
     */
    public interface I8i8u3007I0QOIu3007 {
    }
    /**
     * Copies the builder's map into a new HashMap and wraps it as unmodifiable, so the registry is
     * fixed at construction. Put or remove calls on the wrapped map throw
     * UnsupportedOperationException.
     */
    public u30078OI1ii(u30070iQ0u3007I0QQ0 builder) {
        Map components = u30070iQ0u3007I0QQ0.〇0iQ0〇I0QQ0(builder);
        this.〇0iQ0〇I0QQ0 = Collections.unmodifiableMap(new HashMap<Class<?>, I8i8u3007I0QOIu3007>(components));
    }

}
