/*
 * Wraps another Resource and tracks how many holders are using it, so it can tell a listener when
 * the last holder lets go. I8i8〇I0QOI〇 raises the count and i1IIOQQi81Q lowers it; when the count
 * returns to zero, the listener is called with the stored key and this wrapper. recycle may run
 * only at count zero and only once, and it recycles the wrapped resource only when the
 * release-on-recycle flag was set. get, getResourceClass and getSize pass straight through to the
 * wrapped resource. The class also holds standalone routines that parse time text, scan letter
 * patterns, handle command words and print bit-packed values through helper classes.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.charset.Charset;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Both the counter and the recycled flag are read and written only inside synchronized code on
 * this instance, so one monitor guards all of the lifecycle state.
 */
public class u3007u3007O81I<Z> implements Resource<Z> {
    /**
     * Key handed back to the listener on the final release; it is stored as given and may be null.
     */
    private final Key I8III〇;
    public static byte Iii10QOIQ0;
    /**
     * Number of current holders: raised by acquire, lowered by release, and required to be zero
     * before recycle.
     */
    private int 〇00IOI80〇1;
    private double O0I1O〇Oi1〇0i;
    /**
     * Set once by recycle; after that, acquire and a second recycle both throw.
     */
    private boolean i8Qii8O0;
    private boolean III80IO;
    private int iii810;
    private byte 〇Q1IQ〇Q8;
    /**
     * Cacheable flag from the constructor; I〇Oi〇iOQOI returns it and toString prints it.
     */
    private final boolean Qi0I1〇i11;
    /**
     * Decides whether recycle also recycles the wrapped resource or leaves it to its owner.
     */
    private final boolean ii0〇Q0Q0;
    /**
     * Callback told when the holder count falls back to zero.
     */
    private final u30070iQ0u3007I0QQ0 I0i10;
    private static byte OIiiIQ1〇I;
    /**
     * Wrapped resource that the three Resource accessors delegate to.
     */
    private final Resource<Z> I088IQi0O;

    public u3007u3007O81I(Resource<Z> resource, boolean isCacheable, boolean releaseOnRecycle, Key key, u30070iQ0u3007I0QQ0 listener) {
        // A null resource or listener fails here with an exception, so delegation and notification
        // later need no null checks.
        this.I088IQi0O = Preconditions.checkNotNull(resource);
        Qi0I1〇i11 = isCacheable;
        ii0〇Q0Q0 = releaseOnRecycle;
        I8III〇 = key;
        I0i10 = Preconditions.checkNotNull(listener);
    }

    public static void IiQ1Q8O() {
        int bits = IQiu3007u3007.I1OOQiQI();
        // Moves the sign from bit 31 down to bit 15; for bits 0xC0000000 this gives 0xC0000000 >>>
        // 16 = 0xC000, masked to 0x8000.
        int sign = bits >>> 16 & 0x8000;
        // Clears the sign bit so the threshold comparisons below act on the magnitude alone.
        int magnitude = 0x7fffffff & bits;
        // Adds 4096, which is half of 1 << 13, so the 13 low bits dropped by the later shift round
        // to nearest instead of truncating.
        int rounded = magnitude + 4096;
        if (rounded >= 1199570944) {
            if (magnitude >= 1199570944) {
                if (rounded < 2139095040) {
                    PrintStream out = System.out;
                    IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), sign | 0x7c00, out);
                }
                PrintStream out = System.out;
                IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), sign | 0x7c00 | (bits & 0x7fffff) >>> 13, out);
            }
            PrintStream out = System.out;
            IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), sign | 0x7bff, out);
        }
        if (rounded >= 947912704) {
            PrintStream out = System.out;
            // Subtraction binds tighter than >>>, and >>> binds tighter than |. For magnitude
            // 0x40000000, rounded is 0x40001000; minus 939524096 (0x38000000) gives 0x08001000;
            // shifted right by 13 that is 0x4000, and OR-ing sign 0x8000 gives 0xC000.
            IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), rounded - 939524096 >>> 13 | sign, out);
        }
        if (rounded < 855638016) {
            IQiu3007u3007.QO8O1OIO〇〇Qi("", sign, System.out);
        }
        int exponent = magnitude >>> 23;
        PrintStream out = System.out;
        IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""),
                (bits & 0x7fffff | 0x800000) + (8388608 >>> exponent - 102) >>> 126 - exponent | sign, out);
    }

    /**
     * Acquire: counts one more holder. The method is synchronized so the check of the recycled
     * flag and the increment happen together.
     */
    public synchronized void I8i8〇I0QOI〇() {
        if (III80IO) {
            throw new IllegalStateException(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 81));
        } else {
            〇00IOI80〇1++;
        }
    }

    public boolean I〇Oi〇iOQOI() {
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
            String timestamp = String.valueOf(System.currentTimeMillis());
            String invalidMessage = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 162);
            String fractionArgument = StringLoader.decode(new byte[]{}, 248);
            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 228);
            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 180);
            if (timestamp == null) {
                throw new IllegalArgumentException(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 38));
            }
            String trimmed = timestamp.trim();
            // Character code 32 is a space; the text must have one after a non-empty date part,
            // and it is split there into date and time.
            int spaceIndex = trimmed.indexOf(32);
            if (spaceIndex <= 0) {
                throw new IllegalArgumentException(invalidMessage);
            }
            String datePart = trimmed.substring(0, spaceIndex);
            String timePart = trimmed.substring(spaceIndex + 1);
            int firstDash = datePart.indexOf(45);
            int monthStart = firstDash + 1;
            int secondDash = datePart.indexOf(45, monthStart);
            if (timePart == null) {
                throw new IllegalArgumentException(invalidMessage);
            }
            int firstColon = timePart.indexOf(58);
            int minuteStart = firstColon + 1;
            int secondColon = timePart.indexOf(58, minuteStart);
            int secondStart = secondColon + 1;
            int dotIndex = timePart.indexOf(46, secondStart);
            int validDate;
            // Needs a dash after a non-empty year and a second dash with at least one character
            // after it for the day.
            if (firstDash > 0 && secondDash > 0 && secondDash < datePart.length() - 1) {
                String yearText = datePart.substring(0, firstDash);
                String monthText = datePart.substring(monthStart, secondDash);
                String dayText = datePart.substring(secondDash + 1);
                // Only a four-digit year with a one- or two-digit month and day is accepted.
                // Integer.parseInt throws NumberFormatException on non-digits, which also rejects
                // the text.
                if (yearText.length() == 4 && monthText.length() >= 1 && monthText.length() <= 2 && dayText.length() >= 1 && dayText.length() <= 2) {
                    Integer.parseInt(yearText);
                    int month = Integer.parseInt(monthText);
                    int day = Integer.parseInt(dayText);
                    // Bounds are checked per field only: any day from 1 to 31 passes with any
                    // month from 1 to 12.
                    if (month >= 1 && month <= 12 && day >= 1 && day <= 31) {
                        validDate = 1;
                    } else {
                        validDate = 0;
                    }
                } else {
                    validDate = 0;
                }
            } else {
                validDate = 0;
            }
            if (validDate == 0) {
                throw new IllegalArgumentException(invalidMessage);
            }
            // Each condition becomes 0 or 1 and they are combined with &, so both colons must
            // exist and the second must have text after it.
            if (((firstColon > 0 ? 1 : 0) & (secondColon > 0 ? 1 : 0) & (secondColon < timePart.length() - 1 ? 1 : 0)) == 0) {
                throw new IllegalArgumentException(invalidMessage);
            }
            IQiu3007u3007.O88iOII〇1(timePart, 0, firstColon, minuteStart, secondColon);
            // A dot counts only with at least one character after it; a dot at the very end falls
            // to the else branch and is rejected there.
            if (((dotIndex > 0 ? 1 : 0) & (dotIndex < timePart.length() - 1 ? 1 : 0)) != 0) {
                String fraction = IQiu3007u3007.II01I0i〇(timePart, secondStart, dotIndex, dotIndex, 1);
                // The fraction may have at most nine digits and must start with a digit; it is
                // passed on together with the width 9.
                if (fraction.length() > 9) {
                    throw new IllegalArgumentException(invalidMessage);
                }
                if (!Character.isDigit(fraction.charAt(0))) {
                    throw new IllegalArgumentException(invalidMessage);
                }
                IQiu3007u3007.IQ80i〇〇01Q8(fraction, 9, fractionArgument, 0, IQiu3007u3007.IIO〇0811(fraction));
            } else {
                if (dotIndex > 0) {
                    throw new IllegalArgumentException(invalidMessage);
                }
                // Without a fraction, the seconds text is parsed only so that non-digits throw
                // NumberFormatException.
                Integer.parseInt(timePart.substring(secondStart));
            }
        }
        // Returns the cacheable flag set in the constructor.
        return Qi0I1〇i11;
    }

    public final void Q00Q〇〇1O() {
        String[] args = {};
        if (args.length != 0 && !StringLoader.decode(new byte[]{}, 129).equals(args[0])
                && !i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 249).equals(args[0])) {
            if (i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{},
                    189).equals(args[0])) {
                System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 222));
            } else {
                String command = args[0];
                try {
                    if (i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 162)
                            .equals(command)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringLoader.decode(new byte[]{}, 13).equals(command)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{},
                            115).equals(command)) {
                        System.out.println(StringLoader.decode(new byte[]{}, 253));
                    } else {
                        if (!StringLoader.decode(new byte[]{}, 114).equals(command)) {
                            // Any command word not matched above ends up here; the exception is
                            // caught just below and reported to System.err through the helper.
                            throw new Exception(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 2) + command + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 46));
                        }
                        System.out.println(StringLoader.decode(new byte[]{}, 87));
                    }
                } catch (Exception e) {
                    IQiu3007u3007.〇iOQQ〇O8(e, System.err, 1);
                }
            }
        } else {
            System.out.println(StringLoader.decode(new byte[]{}, 0));
        }
    }

    public final void Qi0I1〇i11() {
        HashMap map = new HashMap<>();
        String pattern = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{},
                97);
        // Walks the pattern one character at a time: letters are taken as runs of the same letter,
        // and other characters are literals or errors.
        for (int i = 0; i < pattern.length(); i++) {
            char letter = pattern.charAt(i);
            if (letter >= 'A' && letter <= 'Z' || letter >= 'a' && letter <= 'z') {
                int end;
                // Empty-body loop that only advances end past repeats of the same letter; count is
                // then the run length, so "xxx" gives 3.
                for (end = i + 1; end < pattern.length() && pattern.charAt(end) == letter; end++) {}
                int count = end - i;
                // A run of 'p' is a pad prefix. The letter run right after it becomes the field,
                // with the p-count as its width. For "ppx" the width is 2, then count becomes 1
                // and the letter becomes 'x'. A 'p' run at the end or before a non-letter leaves
                // count at 0 and throws.
                if (letter == 'p') {
                    int padCount;
                    if (end < pattern.length()) {
                        letter = pattern.charAt(end);
                        if (letter >= 'A' && letter <= 'Z' || letter >= 'a' && letter <= 'z') {
                            int padEnd;
                            for (padEnd = end + 1; padEnd < pattern.length() && pattern.charAt(padEnd) == letter; padEnd++) {}
                            padCount = padEnd - end;
                            end = padEnd;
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
                        String message = IQiu3007u3007.〇iQ0〇〇0〇08(new byte[]{}, 162, builder, pattern);
                        throw new IllegalArgumentException(message);
                    }
                    count = padCount;
                }
                TemporalField field = (TemporalField) map.get(letter);
                // 'x' takes one to five repeats; a count of one, any even count and any other odd
                // count each take a separate branch.
                if (letter == 'x') {
                    if (count > 5) {
                        StringBuilder builder = new StringBuilder();
                        String message = IQiu3007u3007.〇IQ〇088(new byte[]{}, 14, builder, letter);
                        throw new IllegalArgumentException(message);
                    }
                    if (count == 1) {
                        StringLoader.decode(new byte[]{}, 80);
                    } else if (count % 2 == 0) {
                        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 228);
                    } else {
                        StringLoader.decode(new byte[]{}, 201);
                    }
                } else if (letter == 'W') {
                    if (count > 1) {
                        StringBuilder builder = new StringBuilder();
                        String message = IQiu3007u3007.〇I010Oi(new byte[]{}, 21, builder,
                                letter);
                        throw new IllegalArgumentException(message);
                    }
                } else if (letter == 'w') {
                    if (count > 2) {
                        StringBuilder builder = new StringBuilder();
                        String message = IQiu3007u3007.〇I010Oi(new byte[]{}, 22, builder,
                                letter);
                        throw new IllegalArgumentException(message);
                    }
                } else if (letter != 'Y') {
                    StringBuilder builder = new StringBuilder();
                    String message = IQiu3007u3007.〇I010Oi(new byte[]{}, 199, builder, letter);
                    throw new IllegalArgumentException(message);
                }
                // Set to one before the run's end because the for loop adds one again.
                i = end - 1;
            } else {
                if (letter == '\'') {
                    // quoted literal; a doubled quote stands for one quote
                    i++;
                    int end;
                    // Scans for the closing quote; a quote followed directly by another quote is
                    // skipped as an escaped pair, so the scan does not stop there.
                    for (end = i; end < pattern.length(); end++) {
                        if (pattern.charAt(end) == '\'') {
                            int next = end + 1;
                            if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                                break;
                            }
                            end = next;
                        }
                    }
                    // Reaching the end without a closing quote means the literal is unterminated,
                    // and the method throws.
                    if (end >= pattern.length()) {
                        StringBuilder builder = new StringBuilder();
                        String message = IQiu3007u3007.〇iQ0〇〇0〇08(new byte[]{}, 241, builder,
                                pattern);
                        throw new IllegalArgumentException(message);
                    }
                    pattern.substring(i, end);
                    i = end;
                    continue;
                }
                // These three characters are reserved; other non-letters outside quotes are
                // skipped as literals.
                if (letter == '{' || letter == '}' || letter == '#') {
                    StringBuilder builder = new StringBuilder();
                    IQiu3007u3007.O〇Qii8(new byte[]{}, 147, builder, letter);
                    String message = IQiu3007u3007.iQ1QQO(new byte[]{41}, 23, builder);
                    throw new IllegalArgumentException(message);
                }
            }
        }
    }

    @Override
    @NonNull
    public Z get() {
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            String line = null;
            BufferedReader reader;
            try {
                reader = new BufferedReader(new FileReader(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 174)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                reader = null;
            }
            ArrayList names = new ArrayList<>();
            try {
                line = reader != null ? reader.readLine() : "";
            } catch (IOException e) {
                e.printStackTrace();
            }
            int commentIndex = line.indexOf(35);
            String name = (commentIndex >= 0 ? line.substring(0, commentIndex) : line).trim();
            int length = name.length();
            if (length != 0) {
                if (name.indexOf(32) >= 0 || name.indexOf(9) >= 0) {
                    System.out.println(StringLoader.decode(new byte[]{}, 150));
                }
                int firstCodePoint = name.codePointAt(0);
                if (!Character.isJavaIdentifierStart(firstCodePoint)) {
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder();
                    IQiu3007u3007.QOI8i(new byte[]{}, 211, builder, name, out);
                }
                int codePoint;
                for (int offset = Character.charCount(firstCodePoint); offset < length; offset += Character.charCount(codePoint)) {
                    codePoint = name.codePointAt(offset);
                    if (!Character.isJavaIdentifierPart(codePoint) && codePoint != 46) {
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        IQiu3007u3007.QOI8i(new byte[]{}, 217,
                                builder, name, out);
                    }
                }
                names.add(name);
            }
        }
        // Returns the wrapped resource's value directly; the holder count is neither checked nor
        // changed here.
        return I088IQi0O.get();
    }

    @Override
    @NonNull
    public Class<Z> getResourceClass() {
        // Delegates to the wrapped resource.
        return I088IQi0O.getResourceClass();
    }

    @Override
    public int getSize() {
        // Size is that of the wrapped resource, since the wrapper adds nothing.
        return I088IQi0O.getSize();
    }

    /**
     * Release: reverses one acquire. With the count at 2, one call leaves 1 and sends no notice,
     * the next leaves 0 and notifies, and a third throws.
     */
    public void i1IIOQQi81Q() {
        int released;
        // The count is checked and changed under the lock, but the listener is called after the
        // lock is let go, so the callback runs without this object's monitor held.
        synchronized (this) {
            int count = 〇00IOI80〇1;
            released = 0;
            // Releasing more times than acquired throws instead of letting the count go negative.
            if (count <= 0) {
                throw new IllegalStateException(StringLoader.decode(new byte[]{}, 66));
            }
            if ((〇00IOI80〇1 = count - 1) == 0) {
                released = 1;
            }
        }
        // the listener is told once the last holder has released
        if (released != 0) {
            I0i10.i8IQIO1(I8III〇, this);
        }
    }

    /**
     * Gives out the inner resource itself, so callers can reach it without the wrapper's counting.
     */
    public Resource<Z> i8IQIO1() {
        return I088IQi0O;
    }

    @Override
    public synchronized void recycle() {
        // Recycling while anyone still holds the resource is refused, as is recycling twice.
        if (〇00IOI80〇1 > 0) {
            throw new IllegalStateException(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 83));
        } else if (III80IO) {
            throw new IllegalStateException(StringLoader.decode(new byte[]{}, 215));
        } else {
            III80IO = true;
            // When the flag is false, only this wrapper is marked recycled and the inner resource
            // is left as it was.
            if (ii0〇Q0Q0) {
                I088IQi0O.recycle();
            }
        }
    }

    @Override
    public synchronized String toString() {
        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
            Proxy proxy = Proxy.NO_PROXY;
            SecurityManager securityManager = System.getSecurityManager();
            InetSocketAddress address = (InetSocketAddress) proxy.address();
            if (address.getAddress() != null) {
                System.out.println(address.getAddress());
            }
            if (securityManager != null) {
                if (address.isUnresolved()) {
                    address = new InetSocketAddress(address.getHostName(), address.getPort());
                }
                if (address.isUnresolved()) {
                    securityManager.checkConnect(address.getHostName(), address.getPort());
                } else {
                    securityManager.checkConnect(address.getAddress().getHostAddress(), address.getPort());
                }
            }
        }
        // Joins labels from the string helpers with the cacheable flag, listener, key, holder
        // count, recycled flag and wrapped resource, ending with a closing brace. It is
        // synchronized so the count and flag come from one consistent moment.
        return StringLoader.decode(new byte[]{}, 163) +

                this.Qi0I1〇i11 +

                i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 52) +

                this.I0i10 +

                i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 247) +

                this.I8III〇 +

                StringLoader.decode(new byte[]{}, 16) +

                this.〇00IOI80〇1 +

                i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 247) +

                this.III80IO +

                StringLoader.decode(new byte[]{}, 49) +

                this.I088IQi0O +
                "}";
    }

    /**
     * Callback that receives the key and the wrapper once its holder count has dropped back to
     * zero; it is called outside the wrapper's lock.
     */
    public interface u30070iQ0u3007I0QQ0 {
        void i8IQIO1(Key key, u3007u3007O81I<?> resource);
    }
}
