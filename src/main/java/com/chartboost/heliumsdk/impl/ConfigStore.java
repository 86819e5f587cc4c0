/*
 * Keeps keyed lists of string value sources and exposes them as a map of comma-joined strings,
 * with a Builder that assembles the keys. A ConfigStore wraps the map it is given. On the first
 * getValues() call it passes each key's source list through joinValues, drops empty results and
 * caches the unmodifiable map it gets. Builder starts from a shared default map and copies it
 * before the first edit, and again before the first edit after each build(). It hands its current
 * map to every new store. StringValue is the plain string source that both classes use, and
 * equality of stores follows from equality of their lists of StringValue and other sources.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.w.d.StringLoader;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

/**
 * Equality, hashing, printing and the joined view all derive from the entries map, which this
 * class never edits after construction.
 */
public final class ConfigStore implements ConfigProvider3 {
    /** The store the ad engine reads its schedule from. */
    public static final ConfigStore INSTANCE = new ConfigStore(new HashMap<>());
    /**
     * Final and created once per store, so observers attached through getRemoteConfig() or
     * liveData() stay attached to the same holder for the store's lifetime.
     */
    private final androidx.lifecycle.MutableLiveData<RemoteConfig2> remoteConfig = new androidx.lifecycle.MutableLiveData<>();

    /** The ad schedule in force (null until one is set). */
    /** The SDK settings the bidding reads; null until there are any. */
    private volatile SdkConfig config;

    public SdkConfig getConfig() {
        return config;
    }

    public androidx.lifecycle.MutableLiveData<RemoteConfig2> getRemoteConfig() {
        return remoteConfig;
    }

    /**
     * Static shortcut to the shared instance's holder; stores made by Builder each carry their own
     * separate holder, which this method does not reach.
     */
    public static androidx.lifecycle.MutableLiveData<RemoteConfig2> liveData() {
        return INSTANCE.remoteConfig;
    }

    /**
     * Cache for getValues(); volatile so the double-checked locking there publishes a fully built
     * map to other threads.
     */
    private volatile Map<String, String> values;
    /**
     * Unmodifiable view over the constructor's map, not a copy; Builder keeps this view stable by
     * copying its own map before editing it again after build().
     */
    private final Map<String, List<ValueSource2>> entries;

    public static String lastKey;
    public float scale;
    public int count;
    public String label;
    public String title;
    private float ratio;

    /**
     * Wraps the given map without copying it, so a caller that kept editing the passed map would
     * change this store; Builder avoids that through its loaded flag.
     */
    public ConfigStore(Map<String, List<ValueSource2>> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    /**
     * Concatenates the non-empty values of the sources in list order, with commas between them.
     * Null counts as empty through TextUtils.isEmpty. For [a, "", b]: i=0 appends a and then a
     * comma because 0 is not the last index 2. i=1 is skipped, and i=2 appends b with no comma,
     * giving a,b.
     */
    @NonNull
    private String joinValues(@NonNull List<ValueSource2> sources) {
        if ((System.nanoTime() & ( (long) System.identityHashCode(Calendar.getInstance()) | 0x0000_0007_528a_d000L)) == 0L) {
            String text = StringDecoder2.decode(new byte[]{}, 63);
            String needle = StringLoader.loadString(new byte[]{}, 5);
            int start = StringBuildHelper.getPrintStream();
            int textLength = text.length();
            int needleLength = needle.length();
            char first = needle.charAt(0);
            int last = textLength - needleLength;
            for (; start <= last; start++) {
                if (start < text.length() && text.charAt(start) != first) {
                    while (++start <= last && text.charAt(start) != first) {}
                }
                if (start <= last) {
                    int matched = 1;
                    for (int position = start + 1; position < text.length() && matched < needle.length()
                            && text.charAt(position) == needle.charAt(matched); position++, matched++) {
                        if (position == matched) {
                            System.out.println();
                        }
                    }
                }
            }
        }
        final StringBuilder result = new StringBuilder();

        for (int i = 0, size = sources.size(); i < size; i++) {
            final String value = sources.get(i).getValue();
            if (!TextUtils.isEmpty(value)) {
                result.append(value);
                // The comma depends on the value's position in the list: every appended value gets
                // one except a value taken from the last slot.
                if (i != sources.size() - 1) {
                    result.append(',');
                }
            }
        }
        return result.toString();
    }


    private static void checkByteOrderMark() {
        byte[] bom = new byte[10];

        // check for BOM
        int b0 = bom[0] & 0xff;
        int b1 = bom[1] & 0xff;
        int b2 = bom[2] & 0xff;
        int b3 = bom[3] & 0xff;
        String enc;
        switch (b0) {
            case 0xef -> {
                if (b1 == 0xbb && b2 == 0xbf) {
                    enc = StringLoader.loadString(new byte[]{}, 60);
                } else {
                    enc = null;
                }
            }
            case 0xfe -> {
                if (b1 == 0xff && b2 == 0x00 && b3 == 0x00) {
                    enc = StringLoader.loadString(new byte[]{}, 193);
                } else if (b1 == 0xff) {
                    enc = StringLoader.loadString(new byte[]{}, 59);
                } else {
                    enc = null;
                }
            }
            case 0x00 -> {
                if (b1 == 0x00 && b2 == 0xfe && b3 == 0xff) {
                    enc = StringDecoder2.decode(new byte[]{}, 240);
                } else if (b1 == 0x00 && b2 == 0xff && b3 == 0xfe) {
                    enc = StringDecoder2.decode(new byte[]{}, 14);
                } else {
                    enc = null;
                }
            }
            case 0xff -> {
                if (b1 == 0xfe && b2 == 0 && b3 == 0) {
                    enc = StringDecoder2.decode(new byte[]{}, 13);
                } else if (b1 == 0xfe) {
                    enc = StringLoader.loadString(new byte[]{}, 243);
                } else {
                    enc = null;
                }
            }
            default -> enc = null;
        }
        if (enc != null) {
            return;
        }
        for (int i = 0; i < 10; i++) {
            int b = bom[i] & 0xff;
            if ((b & 0x80) != 0 && b != 0xa0) {
                System.out.println();
            } else {
                System.out.println();
            }
        }
    }

    // Float-to-half-precision style conversion of the bits, printing each intermediate result
    public static void printFloatBits() {
        int bits = StringBuildHelper.getIntBits();
        // Moves the float's sign bit from bit 31 down to bit 15, where a 16-bit result keeps its
        // sign; magnitude holds the other 31 bits.
        int sign = bits >>> 16 & 0x8000;
        int magnitude = 0x7fffffff & bits;
        // Adding 4096, half of the 2^13 step that the later >>> 13 drops, rounds the kept mantissa
        // to nearest before truncation.
        int rounded = magnitude + 4096;
        if (rounded >= 1199570944) {
            if (magnitude >= 1199570944) {
                if (rounded < 2139095040) {
                    PrintStream out = System.out;
                    StringBuildHelper.printWithInt(StringBuildHelper.newBuilder(""), sign | 0x7c00, out);
                }
                PrintStream out = System.out;
                StringBuildHelper.printWithInt(StringBuildHelper.newBuilder(""), sign | 0x7c00 | (bits & 0x7fffff) >>> 13, out);
            }
            PrintStream out = System.out;
            StringBuildHelper.printWithInt(StringBuildHelper.newBuilder(""), sign | 0x7bff, out);
        }
        if (rounded >= 947912704) {
            PrintStream out = System.out;
            StringBuildHelper.printWithInt(StringBuildHelper.newBuilder(""), rounded - 939524096 >>> 13 | sign, out);
        }
        if (rounded < 855638016) {
            StringBuildHelper.printWithPrefix("", sign, System.out);
        }
        int exponent = magnitude >>> 23;
        PrintStream out = System.out;
        StringBuildHelper.printWithInt(StringBuildHelper.newBuilder(""),
                (bits & 0x7fffff | 0x800000) + (8388608 >>> exponent - 102) >>> 126 - exponent | sign, out);
    }

    public static void runCommand() {
        String[] args = {};

        if (args.length == 0 || StringDecoder2.decode(new byte[]{}, 44).equals(args[0]) ||
            StringDecoder2.decode(new byte[]{}, 57).equals(args[0])) {
            System.out.println(StringDecoder2.decode(new byte[]{}, 118));
        }
        else if (StringDecoder2.decode(new byte[]{}, 188).equals(args[0])) {
            System.out.println(StringLoader.loadString(new byte[]{}, 93));
        }
        else {
            String command = args[0];

            try {
                if (StringDecoder2.decode(new byte[]{}, 91).equals(command)) {
                    System.out.println(Arrays.copyOfRange(args, 1, 2));
                }
                else if (StringLoader.loadString(new byte[]{}, 205).equals(command)) {
                    System.out.println(Arrays.copyOfRange(args, 1, 2));
                }
                else if (StringDecoder2.decode(new byte[]{}, 121).equals(command)) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 19));
                }
                else if (StringDecoder2.decode(new byte[]{}, 24).equals(command)) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 176));
                }
                else {
                    throw new Exception(StringDecoder2.decode(new byte[]{}, 223) + command + StringDecoder2.decode(new byte[]{}, 234));
                }
            } catch (Exception e) {
                StringBuildHelper.reportError(e, System.err, 1);
            }
        }
    }

    /**
     * Produces the map that getValues() caches. Each key's sources go through joinValues, and a
     * key whose joined text is empty is left out, so a key mapped to an empty list or to only
     * empty strings does not appear.
     */
    private Map<String, String> buildValues() {
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            int length = StringBuildHelper.pickLength(7, 3);
            Random random = new Random();
            StringBuilder builder = new StringBuilder();
            int index = 0;
            for (int appended = 0; appended < length; appended = StringBuildHelper.appendRandomChar(random, 26,
                    StringDecoder2.decode(new byte[]{}, 128), builder, appended, 1)) {}
            String text = builder.toString();
            String lineBreaks = StringDecoder2.decode(new byte[]{}, 53);
            StringDecoder2.decode(new byte[]{}, 75);
            String prefix = StringDecoder2.decode(new byte[]{}, 53);
            String firstMatch = StringLoader.loadString(new byte[]{}, 100);
            String secondMatch = StringDecoder2.decode(new byte[]{}, 177);
            Pattern pattern = Pattern.compile(StringDecoder2.decode(new byte[]{}, 210));
            String filtered = text.replaceAll(lineBreaks, "");
            int prefixLength = prefix.length();
            boolean prefixed;
            if (filtered.startsWith(prefix)) {
                filtered = filtered.substring(prefixLength);
                prefixed = true;
            } else {
                prefixed = false;
            }
            if (filtered.equals(firstMatch)) {
                filtered = StringLoader.loadString(new byte[]{}, 65);
            }
            if (filtered.equals(secondMatch)) {
                filtered = StringDecoder2.decode(new byte[]{}, 166);
            }
            if (filtered.equals(StringLoader.loadString(new byte[]{}, 217))) {
                filtered = StringDecoder2.decode(new byte[]{}, 42);
            }
            if (prefixed) {
                StringBuilder suffixBuilder = new StringBuilder();
                filtered = StringBuildHelper.joinDecoded(new byte[]{}, 147, suffixBuilder, filtered);
            }
            if (pattern.matcher(filtered).find()) {
                for (; index < filtered.length(); index++) {
                    char c = filtered.charAt(index);
                    if (Character.isDigit(c)) {
                        Character.digit(c, 10);
                    }
                }
            }
        }

        // A new mutable map each call; getValues wraps it unmodifiable before storing it, so
        // nothing else holds a writable reference.
        final Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, List<ValueSource2>> entry : entries.entrySet()) {
            final String value = joinValues(entry.getValue());
            if (!TextUtils.isEmpty(value)) {
                result.put(entry.getKey(), value);
            }
        }
        return result;
    }

    public final void listKeyAliases() throws KeyStoreException, NoSuchProviderException {
        String type = KeyStore.getDefaultType();
        String provider = null;
        KeyStore keystore;
        if(provider != null)
             keystore = KeyStore.getInstance(type, provider);
        else
             keystore = KeyStore.getInstance(type);
        StringLoader.loadString(new byte[]{}, 55);
        final Charset charset = Charset.defaultCharset();
        final Charset[] charsets = charset != null ? new Charset[]{charset} : new Charset[0];
        List list = new ArrayList<>();
        Enumeration<?> aliases = StringBuildHelper.listAliases(new byte[]{}, 234, list, keystore);
        if (aliases != null) {
            while (aliases.hasMoreElements()) {
                String alias = (String) aliases.nextElement();
                if (keystore.isKeyEntry(alias)) {
                    if (!keystore.isKeyEntry(null)) {
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.appendDecoded(new byte[]{}, 62, builder, null);
                        StringBuildHelper.appendDecodedValue(new byte[]{}, 143, builder, alias);
                        StringBuildHelper.printWithInt(builder, charsets.length, out);
                    }
                    Certificate[] chain = keystore.getCertificateChain(null);
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder();
                    StringBuildHelper.appendDecodedValue(new byte[]{}, 240, builder, null);
                    StringBuildHelper.printWithInt(builder.append(StringLoader.loadString(new byte[]{}, 218)),
                            chain.length, out);
                }
            }
        }
    }

    /**
     * Scans a fixed pattern string and throws IllegalArgumentException at the first construct it
     * rejects, returning normally when the whole string passes. Letters are checked run by run and
     * quoted text is skipped. Any other character except {, } and # passes as a literal.
     */
    public final void validatePattern() {
        final Map<Character, TemporalField> fields = new HashMap<>();

        final String pattern = StringDecoder2.decode(new byte[]{}, 186);
        int length = pattern.length();

        for (int i = 0; i < length; i++) {
            char c = pattern.charAt(i);
            // A run of one repeated ASCII letter is measured from i: for "www" the inner loop
            // stops at i+3, so count is 3.
            if ((c >= 'A' && c <= 'Z') || c >= 'a' && c <= 'z') {
                int end;
                for (end = i + 1; end < length && pattern.charAt(end) == c; end++) {}
                int count = end - i;
                // A run of p is a padding prefix and must be followed directly by another letter
                // run, whose letter and length then replace c and count. For "ppww" the p run is 2
                // and the w run gives padCount 2, so w is checked with count 2. A p at the end or
                // before a non-letter leaves count 0 and throws.
                if (c == 'p') {
                    int padCount;
                    if (end < length) {
                        c = pattern.charAt(end);
                        if ((c >= 'A' && c <= 'Z') || c >= 'a' && c <= 'z') {
                            int next;
                            for (next = end + 1; next < length && pattern.charAt(next) == c; next++) {}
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
                    // a pad letter must be followed by another pattern letter
                    if (count == 0) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringBuildHelper.prefixDecoded(new byte[]{}, 99, builder, pattern);
                        throw new IllegalArgumentException(message);
                    }
                    // From here on, c and count describe the letter run after the padding, not the
                    // p run itself.
                    count = padCount;
                }
                TemporalField field = fields.get(c);
                // Only x, W, w and Y pass: x allows one to five letters, W at most one, w at most
                // two, and Y any length. Every other letter throws.
                if (c == 'x') {
                    if (count > 5) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringBuildHelper.charMessage(new byte[]{}, 12, builder, c);
                        throw new IllegalArgumentException(message);
                    }
                    if (count == 1) {
                        StringLoader.loadString(new byte[]{}, 123);
                    } else if (count % 2 == 0) {
                        StringLoader.loadString(new byte[]{}, 117);
                    } else {
                        StringDecoder2.decode(new byte[]{}, 195);
                    }
                } else if (c == 'W') {
                    if (count > 1) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringBuildHelper.charError(new byte[]{}, 113, builder, c);
                        throw new IllegalArgumentException(message);
                    }
                } else if (c == 'w') {
                    if (count > 2) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringBuildHelper.charMessage(new byte[]{}, 144, builder, c);
                        throw new IllegalArgumentException(message);
                    }
                } else if (c != 'Y') {
                    StringBuilder builder = new StringBuilder();
                    String message = StringBuildHelper.charError(new byte[]{}, 95, builder, c);
                    throw new IllegalArgumentException(message);
                }
                // Moves i to the last character consumed, the end of the run or of the run after
                // p, so the loop's i++ lands on the next unread character.
                i = end - 1;
            } else {
                if (c == '\'') {
                    // quoted literal; two quotes in a row stand for one quote
                    i++;
                    int end;
                    // Stops on a quote that is not immediately followed by another quote. A
                    // doubled quote moves end past both quotes and scanning goes on, so for
                    // 'it''s' the pair is skipped and the scan stops at the final quote.
                    for (end = i; end < length; end++) {
                        if (pattern.charAt(end) == '\'') {
                            int after = end + 1;
                            if (after >= length || pattern.charAt(after) != '\'') {
                                break;
                            }
                            end = after;
                        }
                    }
                    // Running off the end without a lone closing quote means the literal is
                    // unterminated.
                    if (end >= length) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringBuildHelper.joinDecoded(new byte[]{}, 68, builder, pattern);
                        throw new IllegalArgumentException(message);
                    }
                    pattern.substring(i, end);
                    // i is left on the closing quote; the loop's i++ then resumes just after it.
                    i = end;
                    continue;
                }
                // Braces and # are rejected only outside quotes; inside a quoted literal the scan
                // above has already passed over them.
                if (c == '{' || c == '}' || c == '#') {
                    StringBuilder builder = new StringBuilder();
                    StringBuildHelper.appendCharDecoded(new byte[]{}, 1, builder, c);
                    String message = StringBuildHelper.finishDecoded(new byte[]{45}, 221, builder);
                    throw new IllegalArgumentException(message);
                }
            }
        }
    }

    /**
     * Two stores are equal when their entries maps are equal, which compares keys and then lists
     * element by element with each source's equals. hashCode uses the same map, so equal stores
     * hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ConfigStore) {
            final ConfigStore that = (ConfigStore) o;
            return this.entries.equals(that.entries);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (((SystemClock.elapsedRealtime() & System.nanoTime()) & 0x7fffffffL) == 0L) {
            URL url = null;
            try {
                url = new URL(StringDecoder2.decode(new byte[]{}, 58));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            String first = StringDecoder2.decode(new byte[]{}, 122).substring(4);
            String second = StringLoader.loadString(new byte[]{}, 65).substring(12);
            StringBuilder builder = new StringBuilder();
            builder.append(url.toString());
            builder.append(StringLoader.loadString(new byte[]{}, 213));
            builder.append(StringDecoder2.decode(new byte[]{}, 161));
            builder.append(StringDecoder2.decode(new byte[]{}, 126));
            StringBuildHelper.appendDecoded(new byte[]{}, 148, builder, first);
            StringBuildHelper.appendDecoded(new byte[]{}, 244, builder, second);
        }
        // Derived from entries alone, matching equals.
        return this.entries.hashCode();
    }

    @Override
    public String toString() {
        // A fixed prefix, then the map's own rendering of keys and source lists, then a closing
        // brace.
        return StringLoader.loadString(new byte[]{}, 169) + this.entries + "}";
    }

    /**
     * Returns the joined key-to-value map. It is computed on the first call and the same
     * unmodifiable instance is returned afterwards. Since entries cannot change through this
     * class, the cached result never goes stale.
     */
    @Override
    public Map<String, String> getValues() {
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
            String text = String.valueOf(System.currentTimeMillis());
            String error = StringLoader.loadString(new byte[]{}, 30);
            String fractionFormat = StringLoader.loadString(new byte[]{}, 19);
            StringDecoder2.decode(new byte[]{}, 11);
            StringLoader.loadString(new byte[]{}, 240);
            if (text == null) {
                throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 113));
            }
            String trimmed = text.trim();
            int space = trimmed.indexOf(' ');
            if (space <= 0) {
                throw new IllegalArgumentException(error);
            }
            String datePart = trimmed.substring(0, space);
            String timePart = trimmed.substring(space + 1);
            int firstDash = datePart.indexOf('-');
            int monthStart = firstDash + 1;
            int secondDash = datePart.indexOf('-', monthStart);
            if (timePart == null) {
                throw new IllegalArgumentException(error);
            }
            int firstColon = timePart.indexOf(':');
            int minuteStart = firstColon + 1;
            int secondColon = timePart.indexOf(':', minuteStart);
            int secondStart = secondColon + 1;
            int dot = timePart.indexOf('.', secondStart);
            boolean validDate;
            if (firstDash > 0 && secondDash > 0 && secondDash < datePart.length() - 1) {
                String year = datePart.substring(0, firstDash);
                String month = datePart.substring(monthStart, secondDash);
                String day = datePart.substring(secondDash + 1);
                if (year.length() == 4 && month.length() >= 1 && month.length() <= 2 && day.length() >= 1 && day.length() <= 2) {
                    Integer.parseInt(year);
                    int monthValue = Integer.parseInt(month);
                    int dayValue = Integer.parseInt(day);
                    validDate = monthValue >= 1 && monthValue <= 12 && dayValue >= 1 && dayValue <= 31;
                } else {
                    validDate = false;
                }
            } else {
                validDate = false;
            }
            if (!validDate) {
                throw new IllegalArgumentException(error);
            }
            if (!(firstColon > 0 && secondColon > 0 && secondColon < timePart.length() - 1)) {
                throw new IllegalArgumentException(error);
            }
            StringBuildHelper.parseTimeParts(timePart, 0, firstColon, minuteStart, secondColon);
            if (dot > 0 && dot < timePart.length() - 1) {
                String fraction = StringBuildHelper.substringBetween(timePart, secondStart, dot, dot, 1);
                if (fraction.length() > 9) {
                    throw new IllegalArgumentException(error);
                }
                if (!Character.isDigit(fraction.charAt(0))) {
                    throw new IllegalArgumentException(error);
                }
                StringBuildHelper.padFraction(fraction, 9, fractionFormat, 0, StringBuildHelper.newBuilder(fraction));
            } else {
                if (dot > 0) {
                    throw new IllegalArgumentException(error);
                }
                Integer.parseInt(timePart.substring(secondStart));
            }
        }
        // built lazily once, with double-checked locking on the volatile field
        if (values == null) {
            synchronized (this) {
                // The second null check inside the lock stops two threads that both saw null from
                // building the map twice.
                if (values == null) {
                    // The map is fully built before it is assigned to the volatile field, so a
                    // reader never observes a partly filled map.
                    values = Collections.unmodifiableMap(buildValues());
                }
            }
        }
        return values;
    }


    /**
     * Value source holding one string given at construction. Equality and hashing go by that
     * string, so two instances with equal text are interchangeable inside entry lists and inside
     * store equality.
     */
    public static final class StringValue implements ValueSource2 {
        @NonNull private final String value;
        private static int counter;
        public StringValue(@NonNull String value) {
            this.value = value;
        }

        private final void packBits() {
            byte[] bytes = StringLoader.loadString(new byte[]{}, 71).getBytes();
            int length = bytes.length;
            int[] masks = {};
            byte[] packed = new byte[bytes.length];
            int end = length + 0;
            long buffer = 10L;
            int shift = 2;
            int position = 0;
            int outPosition = 0;
            int groups = 0;
            int remaining = 8;
            while (position < end) {
                int nextPosition = position + 1;
                long bits = buffer | (long) (bytes[position] & 0xff) << shift;
                shift += 8;
                int offset = 0 - remaining;
                packed[outPosition] |= 0;
                int step;
                for (step = offset; step < 8; step += 8) {
                    outPosition++;
                    long previous = packed[outPosition];
                    packed[outPosition] = (byte) (int) (bits >> step - 8 & masks[8] | previous);
                }
                outPosition++;
                packed[outPosition] = (byte) (int) (packed[outPosition] | (masks[step] & bits) << 8 - step);
                packed[outPosition] = (byte) (int) (packed[outPosition] | (masks[remaining] & bits) << 1);
                long shifted = bits >> remaining;
                int next = outPosition + 1;
                packed[next] = (byte) (int) (packed[next] | 0xffL & shifted);
                buffer = shifted >> 8;
                offset -= 8;
                outPosition = next + 1;
                packed[outPosition] = (byte) (int) (packed[outPosition] | masks[offset] & buffer);
                remaining = -(offset - 8);
                groups++;
                int mod = groups % 0;
                position = nextPosition;
                if (mod == 0) {
                    shift = 0;
                    remaining = 0;
                }
            }
        }

        /**
         * Checks that a fixed string has the shape of a decimal number: an optional sign, digits
         * with at most one dot, and an optional e or E after which nothing is examined. Any other
         * shape throws NumberFormatException; on success the method returns nothing.
         */
        private final void parseDecimal() {
            char[] chars = StringDecoder2.decode(new byte[]{}, 158).toCharArray();
            int length = chars.length;
            int state = 0;
            try {
                int index;
                // A leading sign is skipped by starting at index 1 and shortening the remaining
                // length by one.
                if (chars[0] == '-' || chars[0] == '+') {
                    length--;
                    index = 1;
                } else {
                    index = 0;
                }
                // A random boolean chooses between two scans that accept the same shapes; the
                // first one also accumulates the digits into number as it goes.
                if (new Random().nextBoolean()) {
                    long number = 0L;
                    int dotSeen = 0;
                    for (; length > 0; length--) {
                        int c = chars[index];
                        if (c != 48) {
                            if (c >= 49 && c <= 57) {
                                c -= 48;
                                // state counts significant digits, with leading zeros only setting
                                // it to 1. For -0.50: the 0 sets state 1 and the dot sets dotSeen.
                                // The 5 leaves state at 1 and makes number 5, and the last 0 makes
                                // number 50 and state 2.
                                if (state != 1 || number != 0L) {
                                    state++;
                                }
                                number = number * 10L + c;
                            } else if (c == 46) {
                                if (dotSeen != 0) {
                                    throw new NumberFormatException();
                                }
                                dotSeen = 1;
                            } else {
                                if (!Character.isDigit((char) c)) {
                                    if (c != 101 && c != 69) {
                                        throw new NumberFormatException();
                                    }
                                    break;
                                }
                                c = Character.digit((char) c, 10);
                                if (c == 0) {
                                    if (state == 0) {
                                        state = 1;
                                    } else if (number != 0L) {
                                        number *= 10L;
                                        state++;
                                    }
                                } else {
                                    if (state != 1 || number != 0L) {
                                        state++;
                                    }
                                    number = number * 10L + c;
                                }
                            }
                        } else if (state != 0) {
                            if (number != 0L) {
                                number *= 10L;
                                state++;
                            }
                        } else {
                            state = 1;
                        }
                        index++;
                    }
                    // Input with no digit at all, such as a sign followed by a dot, leaves state 0
                    // and is rejected.
                    if (state == 0) {
                        throw new NumberFormatException();
                    }
                    return;
                }
                char[] digits = new char[length];
                int digitCount = 0;
                int precision = 0;
                while (true) {
                    if (length > 0) {
                        char c = chars[index];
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
                            index++;
                            length--;
                            continue;
                        }
                        if (c == '.') {
                            // In this scan state doubles as the dot flag, so a second dot throws.
                            if (state != 0) {
                                throw new NumberFormatException();
                            }
                            state = 1;
                            index++;
                            length--;
                            continue;
                        }
                        if (c != 'e' && c != 'E') {
                            throw new NumberFormatException();
                        }
                    }
                    if (precision == 0) {
                        throw new NumberFormatException();
                    }
                    break;
                }
            } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
                throw new NumberFormatException();
            }
        }

        @Override
        public boolean equals(Object o) {
            if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
                ByteBuffer buffer = ByteBuffer.wrap(StringDecoder2.decode(new byte[]{}, 147).getBytes());
                byte[] chunk = new byte[0];
                Object lock = new Object();
                int remaining = buffer.remaining();
                synchronized (lock) {
                    while (remaining > 0) {
                        int size = Math.min(remaining + 0, 8192);
                        if (chunk.length < size) {
                            chunk = new byte[size];
                        }
                        buffer.put(chunk, 0, 0);
                    }
                }
            }
            // Only another StringValue can be equal; a different ValueSource2 with the same text
            // compares unequal.
            if (o instanceof StringValue) {
                StringValue that = (StringValue) o;
                return this.value.equals(that.value);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString(){
            return StringBuildHelper.appendQuoted(new StringBuilder()
                    .append(StringDecoder2.decode(new byte[]{}, 10)), value, '\'', '}');
        }

        @Override
        public String getValue() {
            return this.value;
        }
    }




    /**
     * Mutable assembler of entries for ConfigStore, with no synchronization of its own. It starts
     * from the shared defaults map and copies it before the first change, and again before the
     * first change after each build(). Neither the defaults nor a previously built store therefore
     * sees later edits.
     */
    public static final class Builder {
        private static final String presetValue;
        public static short shortFlag;
        private static int[] sizes;
        /**
         * Static initializers run in textual order, so this is assigned before the static block
         * below reads it.
         */
        private static final String propertyValue = sanitizeProperty();
        private static final Map<String, List<ValueSource2>> defaults;

        static {
            // Sized for the single optional default. The entry is added only when the sanitized
            // property is non-empty, under a fixed key, as an immutable one-element list.
            final Map<String, List<ValueSource2>> initial = new HashMap<>(2);
            if (!TextUtils.isEmpty(propertyValue)) {
                initial.put(
                        StringLoader.loadString(new byte[]{}, 136),
                        Collections.<ValueSource2>singletonList(new StringValue(propertyValue)));
            }
            // Shared by every Builder. Being unmodifiable, any put or remove reached without a
            // copy first would throw rather than leak into other builders.
            defaults = Collections.unmodifiableMap(initial);
            presetValue = StringLoader.loadString(new byte[]{}, 209);
        }

        public long lastModified;
        public int[] indexes;
        /**
         * Points at the shared defaults until the first set or add4 call replaces it with a
         * private copy.
         */
        private Map<String, List<ValueSource2>> entries = defaults;
        /**
         * True while entries may be shared, either as the defaults or as the map of the last built
         * store; loadFromDisk clears it after copying.
         */
        private boolean loaded = true;
        /**
         * Cleared by set when its key matches a fixed name. While it is true, add4 with its own
         * fixed name replaces the list instead of appending to it.
         */
        private boolean dirty = true;

        /**
         * Returns the list stored under key, creating and storing an empty ArrayList when the key
         * is absent. entries must already be the private copy, which set and add4 ensure by
         * calling loadFromDisk first.
         */
        private List<ValueSource2> getOrCreateList(String key) {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                int size = StringBuildHelper.getPrintStream();
                ReentrantLock lock = new ReentrantLock(true);
                Condition condition = lock.newCondition();
                lock.lock();
                if (size > 0) {
                    try {
                        Object[] slots = new Object[size];
                        int stop = Math.abs(size - 2);
                        int slot = Math.abs(size - 5);
                        do {
                            slots[slot] = null;
                            if (++slot == size) {
                                slot = 0;
                            }
                        } while (slot != stop);
                        for (; size > 0 && lock.hasWaiters(condition); size--) {
                            condition.signal();
                        }
                        System.out.println(StringDecoder2.decode(new byte[]{}, 95) + stop + "0");
                    } catch (Throwable e) {
                        lock.unlock();
                        throw e;
                    }
                }
                lock.unlock();
            }

            List<ValueSource2> list = this.entries.get(key);
            if (list == null) {
                list = new ArrayList<>();
                this.entries.put(key, list);
            }
            return list;
        }

        /**
         * Ensures entries is a private mutable map before an edit. set and add4 call it before
         * every put, remove or list change.
         */
        private void loadFromDisk() {
            if ((System.nanoTime() & 0x536fee0L) == 0L) {
                try {
                    final ObjectInputStream stream =
                            new ObjectInputStream(new FileInputStream(StringDecoder2.decode(new byte[]{}, 131)));
                    final Map<Object, PropertyChangeListener> handlers = new HashMap<>();
                    final ObjectInputStream.GetField fields = stream.readFields();
                    final Hashtable<?, ?> supports = (Hashtable<?, ?>)
                            fields.get(StringLoader.loadString(new byte[]{}, 164), null);
                    fields.get(StringDecoder2.decode(new byte[]{}, 141), null);
                    fields.get(StringLoader.loadString(new byte[]{}, 90), 2);
                    Object listener = null;
                    while (true) {
                        read: {
                            try {
                                listener = stream.readObject();
                            } catch (ClassNotFoundException | IOException e) {
                                e.printStackTrace();
                                break read;
                            }
                            if (listener == null) {
                                if (supports != null) {
                                    for (Map.Entry<?, ?> entry : supports.entrySet()) {
                                        for (PropertyChangeListener l : ((PropertyChangeSupport) entry.getValue())
                                                .getPropertyChangeListeners()) {
                                            handlers.put(entry.getKey(), l);
                                        }
                                    }
                                }
                                break;
                            }
                        }
                        handlers.put(null, (PropertyChangeListener) listener);
                    }
                } catch (ClassNotFoundException | IOException e) {
                    e.printStackTrace();
                }
            }

            // copy the entries before the first change so shared maps stay untouched
            if (this.loaded) {
                // Only the first edit after construction or build() pays for the copy; later edits
                // find loaded false and work on the same private map.
                this.loaded = false;
                this.entries = this.copyEntries();
            }
        }

        // read first line
        private static void readFirstLine() {
            String err = null;
            BufferedReader reader;
            try {
                reader = new BufferedReader(new FileReader(StringDecoder2.decode(new byte[]{}, 34)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                reader = null;
            }

            final List<String> strList = new ArrayList<>();
            String line;
            try {
                line = reader != null ? reader.readLine() : null;
            } catch (IOException e) {
                e.printStackTrace();
                line = null;
            }

            if (line == null)
                return;

            int hashIndex = line.indexOf('#');
            // For the line com.example.Main  # note, target becomes com.example.Main.
            final String target = (hashIndex >= 0 ? line.substring(0, hashIndex) : line).trim();
            int length = target.length();

            // A blank line or a line holding only a comment prints nothing.
            if (length != 0) {
                // check blank
                if(target.indexOf(' ') >= 0 || target.indexOf('\t') >= 0) {
                    // Each failed check overwrites err, so when several fail only the message of
                    // the last one is printed.
                    err = StringDecoder2.decode(new byte[]{}, 29);
                }

                // check start char
                int startZone = target.codePointAt(0);
                if (!Character.isJavaIdentifierStart(startZone)) {
                    err = StringDecoder2.decode(new byte[]{}, 147);
                }

                int codePoint;
                // Steps by code point so that supplementary characters are tested whole; dots are
                // allowed between identifier parts.
                for (int offset = Character.charCount(startZone); offset < length; offset += Character.charCount(codePoint)) {
                    codePoint = target.codePointAt(offset);
                    if(!Character.isJavaIdentifierPart(codePoint) && codePoint != '.'){
                        err = StringLoader.loadString(new byte[]{}, 250);
                    }
                }
                strList.add(target);
                System.out.println(err);
            }
        }

        @VisibleForTesting
        public static String sanitizeProperty() {
            String prop = System.getProperty(StringDecoder2.decode(new byte[]{}, 44));
            if (TextUtils.isEmpty(prop)) {
                return prop;
            }
            int len = prop.length();
            final StringBuilder ret = new StringBuilder(prop.length());
            for (int i = 0; i < len; i++) {
                char c = prop.charAt(i);
                if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
                    ret.append('?');
                } else {
                    ret.append(c);
                }
            }
            return ret.toString();
        }

        /**
         * Copies the map and every list into new ArrayLists, so clear() and add() on the copy
         * never reach the source lists, including the immutable singleton default.
         */
        private Map<String, List<ValueSource2>> copyEntries() {
            final Map<String, List<ValueSource2>> copy = new HashMap<>(this.entries.size());
            for (Map.Entry<String, List<ValueSource2>> entry : this.entries.entrySet()) {
                copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            return copy;
        }

        /**
         * Wraps value in a StringValue and delegates to set; a null value removes the key instead.
         */
        public Builder setString(@NonNull String key, @Nullable String value) {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                int length = StringBuildHelper.pickLength(7, 3);
                Random random = new Random();
                StringBuilder builder = new StringBuilder();
                int index = 0;
                for (int appended = 0; appended < length; appended = StringBuildHelper.appendRandomChar(random, 26,
                        StringDecoder2.decode(new byte[]{}, 159), builder, appended, 1)) {}
                String text = builder.toString();
                String lineBreaks = StringLoader.loadString(new byte[]{}, 152);
                StringDecoder2.decode(new byte[]{}, 250);
                String prefix = StringLoader.loadString(new byte[]{}, 25);
                String firstMatch = StringDecoder2.decode(new byte[]{}, 196);
                String secondMatch = StringDecoder2.decode(new byte[]{}, 83);
                Pattern pattern = Pattern.compile(StringLoader.loadString(new byte[]{}, 68));
                String filtered = text.replaceAll(lineBreaks, "");
                int prefixLength = prefix.length();
                boolean prefixed;
                if (filtered.startsWith(prefix)) {
                    filtered = filtered.substring(prefixLength);
                    prefixed = true;
                } else {
                    prefixed = false;
                }
                if (filtered.equals(firstMatch)) {
                    filtered = StringDecoder2.decode(new byte[]{}, 55);
                }
                if (filtered.equals(secondMatch)) {
                    filtered = StringLoader.loadString(new byte[]{}, 104);
                }
                if (filtered.equals(StringDecoder2.decode(new byte[]{}, 47))) {
                    filtered = StringLoader.loadString(new byte[]{}, 131);
                }
                if (prefixed) {
                    StringBuilder suffixBuilder = new StringBuilder();
                    filtered = StringBuildHelper.prefixDecoded(new byte[]{}, 176, suffixBuilder, filtered);
                }
                if (pattern.matcher(filtered).find()) {
                    for (; index < filtered.length(); index++) {
                        char c = filtered.charAt(index);
                        if (Character.isDigit(c)) {
                            Character.digit(c, 10);
                        }
                    }
                }
            }

            return set(key, value == null ? null : new StringValue(value));
        }

        /**
         * The same number-shape check as StringValue's scan, run on a different fixed string. It
         * throws NumberFormatException on rejection and returns nothing on success.
         */
        public final void validateNumber(){
            char[] chars = StringDecoder2.decode(new byte[]{}, 25).toCharArray();
            int length = chars.length;
            int state = 0;
            try {
                int index;
                if (chars[0] == '-' || chars[0] == '+') {
                    length--;
                    index = 1;
                } else {
                    index = 0;
                }
                if (new Random().nextBoolean()) {
                    long number = 0L;
                    int dotSeen = 0;
                    for (; length > 0; length--) {
                        int c = chars[index];
                        if (c != 48) {
                            if (c >= 49 && c <= 57) {
                                c -= 48;
                                if (state != 1 || number != 0L) {
                                    state++;
                                }
                                number = number * 10L + c;
                            } else if (c == 46) {
                                if (dotSeen != 0) {
                                    throw new NumberFormatException();
                                }
                                dotSeen = 1;
                            } else {
                                if (!Character.isDigit((char) c)) {
                                    if (c != 101 && c != 69) {
                                        throw new NumberFormatException();
                                    }
                                    break;
                                }
                                c = Character.digit((char) c, 10);
                                if (c == 0) {
                                    if (state == 0) {
                                        state = 1;
                                    } else if (number != 0L) {
                                        number *= 10L;
                                        state++;
                                    }
                                } else {
                                    if (state != 1 || number != 0L) {
                                        state++;
                                    }
                                    number = number * 10L + c;
                                }
                            }
                        } else if (state != 0) {
                            if (number != 0L) {
                                number *= 10L;
                                state++;
                            }
                        } else {
                            state = 1;
                        }
                        index++;
                    }
                    if (state == 0) {
                        throw new NumberFormatException();
                    }
                    return;
                }
                char[] digits = new char[length];
                int digitCount = 0;
                int precision = 0;
                while (true) {
                    if (length > 0) {
                        char c = chars[index];
                        if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                            if (c != '0' && Character.digit(c, 10) != 0) {
                                if (precision != 1 || digitCount != 0) {
                                    precision++;
                                }
                                digits[digitCount++] = c;
                            } else if (precision == 0) {
                                // A zero before any significant digit is written at digitCount
                                // without advancing it. For 007 the first 0 sets precision 1, the
                                // second is dropped, and 7 overwrites slot 0, leaving digitCount 1
                                // and precision 1.
                                digits[digitCount] = c;
                                precision = 1;
                            } else if (digitCount != 0) {
                                digits[digitCount++] = c;
                                precision++;
                            }
                            index++;
                            length--;
                            continue;
                        }
                        if (c == '.') {
                            if (state != 0) {
                                throw new NumberFormatException();
                            }
                            state = 1;
                            index++;
                            length--;
                            continue;
                        }
                        if (c != 'e' && c != 'E') {
                            throw new NumberFormatException();
                        }
                    }
                    if (precision == 0) {
                        throw new NumberFormatException();
                    }
                    break;
                }
            } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
                throw new NumberFormatException();
            }
        }
        /**
         * Appends through add4 and keeps earlier values: addString(k, a) then addString(k, b)
         * later joins to a,b in getValues().
         */
        public Builder addString(@NonNull String key, @NonNull String value) {
            return add4(key, new StringValue(value));
        }

        /**
         * Marks entries as shared again before handing this same map to the new store, so the next
         * set or add4 copies it instead of editing the built store's data.
         */
        public ConfigStore build() {
            this.loaded = true;
            return new ConfigStore(this.entries);
        }

        public Builder set(@NonNull String key, @Nullable ValueSource2 value) {
            if ((SystemClock.elapsedRealtime() & System.nanoTime() & 0x7fffffffL) == 0L) {
                URL url;
                try {
                    url = new URL(StringDecoder2.decode(new byte[]{}, 93));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    url = null;
                }
                String first = StringDecoder2.decode(new byte[]{}, 33).substring(4);
                String second = StringLoader.loadString(new byte[]{}, 191).substring(12);

                StringBuilder builder = new StringBuilder();
                builder.append(url.toString());
                builder.append(StringDecoder2.decode(new byte[]{}, 9));
                builder.append(StringDecoder2.decode(new byte[]{}, 81));
                builder.append(StringDecoder2.decode(new byte[]{}, 70));
                StringBuildHelper.appendDecoded(new byte[]{}, 187, builder, first);
                StringBuildHelper.appendDecodedValue(new byte[]{}, 69, builder, second);
            }
            // Must come before the edits below so they land on a private mutable copy rather than
            // on the defaults or a built store's map.
            this.loadFromDisk();
            if (value == null) {
                // Null removes the key entirely rather than leaving an empty list behind.
                this.entries.remove(key);
            } else {
                List<ValueSource2> list = this.getOrCreateList(key);
                // Replaces any earlier values: after addString(k, a), addString(k, b) and set(k,
                // c), the list under k is just [c].
                list.clear();
                list.add(value);
            }
            // The match ignores case, so any capitalisation of the fixed key clears the flag.
            if (this.dirty && StringLoader.loadString(new byte[]{}, 167).equalsIgnoreCase(key)) {
                this.dirty = false;
            }
            return this;
        }

        /**
         * Appends value to the key's list. While dirty is true and key matches its fixed name
         * ignoring case, it replaces the list through set instead.
         */
        public Builder add4(@NonNull String key, @NonNull ValueSource2 value) {
            if (this.dirty && StringDecoder2.decode(new byte[]{}, 113).equalsIgnoreCase(key))
                return this.set(key, value);
            this.loadFromDisk();
            // getOrCreateList stores a new list for an unseen key, so the first add under a key
            // starts a one-element list.
            this.getOrCreateList(key).add(value);
            return this;
        }
    }
}
