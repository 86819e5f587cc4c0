/*
 * Describes a bitmap request as four values fixed at construction: width, height, Bitmap.Config
 * and sample size. The nested Builder checks that the dimensions and sample size are positive and
 * then hands all four values to the constructor. equals and hashCode both use exactly those four
 * fields, so equal specs hash alike. Several methods first run a branch guarded by a bitwise test
 * of clock or hash values against zero. Those branches parse patterns or read files and security
 * properties, but none of them assigns the fields that the getters return.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.w.d.StringLoader;

import java.awt.font.NumericShaper;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every field read by the getters, equals and hashCode is final, so an instance never changes its
 * size, config or sample size after construction.
 */
public final class BitmapSpec {

    private static String sharedText;
    private static boolean sharedFlag;

    /**
     * RGB_565 stores each pixel in two bytes and has no alpha channel.
     */
    @VisibleForTesting
    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.RGB_565;

    private char marker;
    private long counter;
    public int[] values;
    /**
     * Together with width, height and sampleSize this is compared in equals and mixed into
     * hashCode, so a change to any of the four makes a different key.
     */
    private final Bitmap.Config config;
    private final int width;
    private final int height;
    private final int sampleSize;

    /**
     * The dimensions and sample size are stored without checks here; only Builder rejects values
     * that are zero or negative.
     */
    public BitmapSpec(int width, int height, Bitmap.Config config, int sampleSize) {
        // The value kept is whatever NullChecks.checkNotNull returns for the config and a loaded
        // message string.
        this.config = NullChecks.checkNotNull(config,
                StringLoader.loadString(new byte[]{}, 87)
        );
        this.width = width;
        this.height = height;
        this.sampleSize = sampleSize;
    }

    /**
     * Scans a decoded pattern string one character at a time. A run of one ASCII letter is read as
     * a field with a width, text between single quotes is skipped as a literal, and '{', '}' and
     * '#' are rejected. Any other character passes through silently.
     */
    private final void validatePattern() {
        HashMap fields = new HashMap<>();
        String pattern = StringDecoder2.decodeString(new byte[]{}, 168);
        for (int index = 0; index < pattern.length(); index++) {
            char current = pattern.charAt(index);
            if (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z') {
                int end;
                // Finds where the run of the same letter ends; for "www" starting at index 0, end
                // becomes 3 and count 3.
                for (end = index + 1; end < pattern.length() && pattern.charAt(end) == current; end++) {
                }
                int count = end - index;
                // 'p' pads the letter run that follows it, and that run's length becomes the width
                // to check. For "ppx", count 2 is the pad and the single 'x' gives padCount 1, so
                // the 'x' checks below see count 1.
                if (current == 'p') {
                    int padCount;
                    if (end < pattern.length()) {
                        current = pattern.charAt(end);
                        if (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z') {
                            int next;
                            for (next = end + 1; next < pattern.length() && pattern.charAt(next) == current; next++) {
                            }
                            padCount = next - end;
                            end = next;
                        } else {
                            // A 'p' run followed by a non-letter has nothing to pad, so count
                            // becomes zero and the check below throws.
                            padCount = count;
                            count = 0;
                        }
                    } else {
                        // A 'p' run at the very end of the pattern is treated the same way as one
                        // followed by a non-letter.
                        padCount = count;
                        count = 0;
                    }

                    // A pad letter must be followed by another pattern letter
                    if (count == 0) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(MessageFormatter.appendDecodedTextReturn(new byte[]{}, 191, builder, pattern));
                    }
                    count = padCount;
                }

                TemporalField field = (TemporalField) fields.get(current);
                if (current == 'x') {
                    // 'x' accepts runs of one to five letters; six or more throw.
                    if (count > 5) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(MessageFormatter.appendDecodedCharReturn(new byte[]{}, 244, builder, current));
                    }

                    // A count of 1, an even count (2 or 4) and an odd count (3 or 5) each select a
                    // different decoded string.
                    if (count == 1) {
                        StringDecoder2.decodeString(new byte[]{}, 120);
                    } else if (count % 2 == 0) {
                        StringDecoder2.decodeString(new byte[]{}, 149);
                    } else {
                        StringLoader.loadString(new byte[]{}, 101);
                    }
                } else if (current == 'W') {
                    // 'W' is accepted only as a single letter.
                    if (count > 1) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(MessageFormatter.appendDecodedCharOnly(new byte[]{}, 194, builder, current));
                    }
                } else if (current == 'w') {
                    // 'w' accepts a run of one or two letters.
                    if (count > 2) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(MessageFormatter.appendDecodedCharOnly(new byte[]{}, 188, builder, current));
                    }
                } else if (current != 'Y') {
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(MessageFormatter.appendDecodedCharReturn(new byte[]{}, 152, builder, current));
                }

                // Setting the index to end - 1 lets the loop's increment land on the first
                // character after the run.
                index = end - 1;
                continue;
            }

            if (current == '\'') {
                // Skips the opening quote so the literal scan starts on its first character.
                index++;
                int end;
                for (end = index; end < pattern.length(); end++) {
                    // Two quotes in a row stand for one literal quote and are stepped over
                    // together. In 'it''s' the pair after "it" is skipped, and the quote after "s"
                    // ends the literal.
                    if (pattern.charAt(end) == '\'') {
                        int next = end + 1;
                        if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                            break;
                        }

                        end = next;
                    }
                }

                // Reaching the end of the string means the closing quote is missing, which throws.
                if (end >= pattern.length()) {
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(MessageFormatter.appendDecodedTextReturn(new byte[]{}, 221, builder, pattern));
                }

                pattern.substring(index, end);
                // The index now rests on the closing quote, so the loop's increment moves past it.
                index = end;
                continue;
            }

            if (current != '{' && current != '}' && current != '#') {
                continue;
            }

            StringBuilder builder = new StringBuilder();
            MessageFormatter.appendDecodedCharChar(new byte[]{}, 231, builder, current);
            throw new IllegalArgumentException(MessageFormatter.appendDecodedOnly(new byte[]{-89}, 76, builder));
        }
    }

    /**
     * Parses a choice pattern of the form limit#text|limit<text into parallel arrays of limits and
     * format texts, which hold up to 30 entries. segments[0] collects a limit and segments[1] its
     * text, and part selects which of the two receives the next character.
     */
    private static void parseChoices() {
        String pattern = StringLoader.loadString(new byte[]{}, 244);
        StringBuffer[] segments = new StringBuffer[2];
        for (int i = 0; i < 2; i++) {
            segments[i] = new StringBuffer();
        }

        double[] limits = new double[30];
        String[] formats = new String[30];
        double limit = 0.0;
        double previousLimit = Double.NaN;
        int part = 0;
        int count = 0;
        int inQuote = 0;
        for (int index = 0; index < pattern.length(); index++) {
            char current = pattern.charAt(index);
            // A doubled quote adds one literal quote; a single quote toggles quoted mode, where
            // every character is copied unchanged.
            if (current == '\'') {
                int next = index + 1;
                if (next < pattern.length() && pattern.charAt(next) == current) {
                    segments[part].append(current);
                    index = next;
                } else {
                    inQuote ^= 1;
                }
            } else if (inQuote != 0) {
                segments[part].append(current);
            } else if (current != '<' && current != '#' && current != '\u2264') {
                // '|' closes a choice. For "0#none|1#one" the first '|' stores limit 0 with
                // "none", and the end of the string stores limit 1 with "one".
                if (current == '|') {
                    limits[count] = limit;
                    formats[count] = segments[1].toString();
                    count++;
                    segments[1].setLength(0);
                    // Switching back to part 0 makes the next characters collect the following
                    // limit.
                    part = 0;
                    previousLimit = limit;
                } else {
                    segments[part].append(current);
                }
            } else {
                // A separator with no limit text before it throws.
                if (segments[0].length() == 0) {
                    throw new IllegalArgumentException();
                }

                try {
                    String text = segments[0].toString();
                    // Two special strings map to the infinities; any other text goes to
                    // Double.parseDouble, and a parse failure becomes IllegalArgumentException.
                    if (text.equals(StringLoader.loadString(new byte[]{}, 17))) {
                        limit = Double.POSITIVE_INFINITY;
                    } else if (text.equals(StringLoader.loadString(new byte[]{}, 31))) {
                        limit = Double.NEGATIVE_INFINITY;
                    } else {
                        limit = Double.parseDouble(segments[0].toString());
                    }
                } catch (Exception e) {
                    throw new IllegalArgumentException();
                }

                if (current == '<' && limit != Double.POSITIVE_INFINITY) {
                    int comparison = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
                }

                // Limits must strictly increase. previousLimit starts as NaN, and every comparison
                // with NaN is false, so the first limit always passes.
                if (limit <= previousLimit) {
                    throw new IllegalArgumentException();
                }

                segments[0].setLength(0);
                part = 1;
            }
        }

        // The last choice has no trailing '|', so it is stored here, but only once its limit
        // separator has been seen.
        if (part == 1) {
            limits[count] = limit;
            formats[count] = segments[1].toString();
        }
    }

    public Bitmap.Config getConfig() {
        // The guard is zero only when nanoTime shares no set bit with the identity hash ORed with
        // the constant, so this branch runs only for some clock readings.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            Pattern pattern = Pattern.compile(StringDecoder2.decodeString(new byte[]{}, 78));
            String property = Security.getProperty(StringDecoder2.decodeString(new byte[]{}, 52));
            // Walks the property value entry by entry, instantiating each SecureRandom named in it
            while (property != null) {
                // A match yields the algorithm in group 1, an optional provider in group 3 and the
                // rest of the property in group 5; the loop stops once the rest no longer matches
                // or is null.
                Matcher matcher = pattern.matcher(property);
                if (matcher.matches()) {
                    String algorithm = matcher.group(1);
                    String provider = matcher.group(3);
                    try {
                        if (provider == null) {
                            SecureRandom.getInstance(algorithm);
                        } else {
                            SecureRandom.getInstance(algorithm, provider);
                        }
                    } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
                    }

                    // A failed lookup is swallowed above, so the walk moves on to the next entry
                    // either way.
                    property = matcher.group(5);
                    continue;
                }

                property = null;
            }
        }

        return config;
    }

    public int getHeight() {
        // Zero only when elapsedRealtime and nanoTime share no set bit in their low 31 bits.
        if ((SystemClock.elapsedRealtime() & System.nanoTime() & 0x7fffffffL) == 0L) {
            URL url = null;
            try {
                url = new URL(StringDecoder2.decodeString(new byte[]{}, 193));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            String first = StringLoader.loadString(new byte[]{}, 15).substring(4);
            String second = StringDecoder2.decodeString(new byte[]{}, 17).substring(12);
            StringBuilder builder = new StringBuilder();
            builder.append(url.toString());
            builder.append(StringLoader.loadString(new byte[]{}, 252));
            builder.append(StringDecoder2.decodeString(new byte[]{}, 199));
            builder.append(StringLoader.loadString(new byte[]{}, 75));
            MessageFormatter.appendDecodedAndText(new byte[]{}, 229, builder, first);
            MessageFormatter.appendDecodedAndText(new byte[]{}, 183, builder, second);
        }

        return height;
    }

    public int getWidth() {
        // Runs only when nanoTime has none of the constant's bits set.
        if ((System.nanoTime() & 0x536fee0L) == 0L) {
            try {
                ObjectInputStream stream = new ObjectInputStream(new FileInputStream(StringDecoder2.decodeString(new byte[]{}, 34)));
                HashMap listeners = new HashMap<>();
                // Reads named fields from the stream. A Hashtable is taken from one of them, and
                // the other two reads pass null and 2 as defaults.
                ObjectInputStream.GetField fields = stream.readFields();
                Hashtable supports = (Hashtable) fields.get(StringDecoder2.decodeString(new byte[]{}, 200), null);
                fields.get(StringDecoder2.decodeString(new byte[]{}, 80), null);
                fields.get(StringLoader.loadString(new byte[]{}, 29), 2);
                Object listener = null;
                while (true) {
                    try {
                        // Objects are read one by one and stored as listeners under the null key;
                        // after a read failure the last listener is stored again and reading
                        // continues.
                        listener = stream.readObject();
                    } catch (ClassNotFoundException | IOException e) {
                        e.printStackTrace();
                        listeners.put(null, (PropertyChangeListener) listener);
                        continue;
                    }

                    // A null object ends the stream. Each listener of every PropertyChangeSupport
                    // in the Hashtable is then added under that entry's key, so a later listener
                    // replaces an earlier one with the same key.
                    if (listener == null) {
                        if (supports != null) {
                            for (Map.Entry entry : (Set<Map.Entry>) supports.entrySet()) {
                                for (PropertyChangeListener registered : ((PropertyChangeSupport) entry.getValue())
                                        .getPropertyChangeListeners()) {
                                    listeners.put(entry.getKey(), registered);
                                }
                            }
                        }

                        break;
                    }

                    listeners.put(null, (PropertyChangeListener) listener);
                }
            } catch (ClassNotFoundException | IOException e) {
                e.printStackTrace();
            }
        }

        return width;
    }

    /**
     * Dispatches on the first element of args by comparing it with decoded command strings, and
     * prints one decoded string or part of the arguments. args is declared empty, so the length
     * test fails and the final else branch runs.
     */
    public final void runCommand() {
        String[] args = {};
        if (args.length != 0 && !StringLoader.loadString(new byte[]{}, 55).equals(args[0])
                && !StringDecoder2.decodeString(new byte[]{}, 244).equals(args[0])) {
            if (StringLoader.loadString(new byte[]{}, 194).equals(args[0])) {
                System.out.println(StringDecoder2.decodeString(new byte[]{}, 223));
            } else {
                String command = args[0];
                try {
                    if (StringLoader.loadString(new byte[]{}, 194).equals(command)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringDecoder2.decodeString(new byte[]{}, 137).equals(command)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringLoader.loadString(new byte[]{}, 253).equals(command)) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 59));
                    } else {
                        if (!StringDecoder2.decodeString(new byte[]{}, 162).equals(command)) {
                            // An unknown command becomes an Exception whose message wraps the
                            // command text, and the catch below sends it to
                            // MessageFormatter.printAndExit with System.err and status 1.
                            throw new Exception(StringDecoder2.decodeString(new byte[]{}, 63) + command + StringLoader.loadString(new byte[]{}, 179));
                        }
                        System.out.println(StringLoader.loadString(new byte[]{}, 46));
                    }
                } catch (Exception e) {
                    MessageFormatter.printAndExit(e, System.err, 1);
                }
            }
        } else {
            System.out.println(StringDecoder2.decodeString(new byte[]{}, 213));
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Uses the same clock-based guard and property walk as getConfig, before any comparison is
        // made.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            Pattern pattern = Pattern.compile(StringDecoder2.decodeString(new byte[]{}, 55));
            String property = Security.getProperty(StringLoader.loadString(new byte[]{}, 144));
            while (property != null) {
                Matcher matcher = pattern.matcher(property);
                if (matcher.matches()) {
                    String algorithm = matcher.group(1);
                    String provider = matcher.group(3);
                    try {
                        if (provider == null) {
                            SecureRandom.getInstance(algorithm);
                        } else {
                            SecureRandom.getInstance(algorithm, provider);
                        }
                    } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
                    }

                    property = matcher.group(5);
                    continue;
                }

                property = null;
            }
        }

        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(obj instanceof BitmapSpec)) {
            return false;
        }

        // Comparing config with == is enough because each Bitmap.Config is a single enum constant.
        return this.height == ((BitmapSpec) obj).height && this.width == ((BitmapSpec) obj).width && this.sampleSize == ((BitmapSpec) obj).sampleSize && this.config == ((BitmapSpec) obj).config;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31. For width 100, height 50 and sampleSize 1: (100*31
        // + 50)*31 = 97650, giving (config.hashCode() + 97650)*31 + 1. Enum hash codes are
        // identity based, so the value can differ between runs.
        return (this.config.hashCode() + (this.width * 0x1F + this.height) * 0x1F) * 0x1F + this.sampleSize;
    }

    /**
     * Gets a KeyStore of the platform default type; provider is null, so the single-argument
     * getInstance is used. For each alias that names a key entry, it prints lines that combine
     * decoded text with a charset count and a certificate chain length.
     */
    public final void printKeyStore() throws KeyStoreException, NoSuchProviderException {
        String defaultType = KeyStore.getDefaultType();
        String provider = null;
        KeyStore keyStore;
        if (provider != null) {
            keyStore = KeyStore.getInstance(defaultType, provider);
        } else {
            keyStore = KeyStore.getInstance(defaultType);
        }
        StringDecoder2.decodeString(new byte[]{}, 248);
        Charset charset = Charset.defaultCharset();
        // The array holds the default charset when there is one and is empty otherwise, so the
        // count passed to printIntBuilder is 1 or 0.
        Charset[] charsets = charset != null ? new Charset[]{charset} : new Charset[0];
        ArrayList aliasList = new ArrayList<>();
        // The aliases come from MessageFormatter.loadKeyAliases, which receives the keystore and
        // an empty list; a null result skips the loop.
        Enumeration aliases = MessageFormatter.loadKeyAliases(new byte[]{}, 11, aliasList, keyStore);
        if (aliases != null) {
            while (aliases.hasMoreElements()) {
                String alias = (String) aliases.nextElement();
                if (keyStore.isKeyEntry(alias)) {
                    if (!keyStore.isKeyEntry(null)) {
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        MessageFormatter.appendDecodedByteText(new byte[]{}, 164, builder, null);
                        MessageFormatter.appendDecodedByteText(new byte[]{}, 71, builder, alias);
                        MessageFormatter.printIntBuilder(builder, charsets.length, out);
                    }

                    Certificate[] certificateChain = keyStore.getCertificateChain(null);
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder();
                    MessageFormatter.appendDecodedByteText(new byte[]{}, 31, builder, null);
                    MessageFormatter.printIntBuilder(builder.append(StringLoader.loadString(new byte[]{}, 91)),
                            certificateChain.length, out);
                }
            }
        }
    }

    public int getSampleSize() {
        return sampleSize;
    }

    @Override
    public String toString() {
        // Appends loaded labels with width, height and config, then hands the builder, sampleSize
        // and a closing '}' to MessageFormatter.appendIntCharReturn; its return value becomes the
        // result.
        return MessageFormatter.appendIntCharReturn(new StringBuilder().append(StringLoader.loadString(new byte[]{}, 239)).append(width).append(StringDecoder2.decodeString(new byte[]{}, 29)).append(height).append(StringLoader.loadString(new byte[]{}, 26)).append(config).append(StringDecoder2.decodeString(new byte[]{}, 191)), sampleSize, '}');
    }

    /**
     * Collects the values for a BitmapSpec and checks each one as it is set. build copies the
     * current values into a new instance each time it is called.
     */
    public static class Builder {

        public static int[] sizeTable;

        /**
         * Starts as null and is passed as-is to the BitmapSpec constructor unless setConfig
         * replaced it.
         */
        private Bitmap.Config config;

        private int offset;

        /**
         * Defaults to 1, so a builder whose sample size is never set produces specs with sample
         * size 1.
         */
        private int sampleSize = 1;

        private final int width;

        private final int height;

        /**
         * Builds a square spec by delegating, so the positive-size checks in the two-argument
         * constructor still apply.
         */
        public Builder(int width) {
            this(width, width);
        }

        /**
         * Opens a file named by a decoded string and reads one line; the loop condition compares
         * an array length with zero, so it ends after that first read. Failures are printed, and
         * the finally block closes the reader if it was opened.
         */
        private final void scanFile() {
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(StringDecoder2.decodeString(new byte[]{}, 233)));
                String readLine;
                do {
                    readLine = bufferedReader.readLine();
                } while (readLine != null
                        && readLine.split(StringLoader.loadString(new byte[]{}, 78)).length < 0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        public BitmapSpec build() {
            // Same clock-based guard as BitmapSpec.getConfig; whatever happens inside, the method
            // ends by constructing the spec.
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                Path path = null;
                SeekableByteChannel output;
                // java.nio.file is only available from API 26, hence each SDK_INT check around the
                // channel work.
                if (Build.VERSION.SDK_INT >= 26) {
                    try {
                        output = Files.newByteChannel(Paths.get(StringLoader.loadString(new byte[]{}, 244)),
                                EnumSet.of(StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING,
                                        StandardOpenOption.WRITE));
                    } catch (IOException e) {
                        e.printStackTrace();
                        output = null;
                    }
                } else {
                    output = null;
                }

                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 26) {
                    path = Paths.get("");
                }

                ByteBuffer buffer = ByteBuffer.allocate(0);
                if (sdkInt >= 26) {
                    // Copies from the input channel into the output channel through the buffer;
                    // IOException and IllegalArgumentException from this work are printed, not
                    // propagated.
                    try (SeekableByteChannel input = Files.newByteChannel(path, StandardOpenOption.READ)) {
                        long position = -1;
                        input.position(position);
                        int total = -1;
                        while (true) {
                            ((Buffer) buffer).clear();
                            int read = input.read(buffer);
                            ((Buffer) buffer).rewind();
                            int next = total + read;
                            if (next > -1) {
                                break;
                            }

                            ((Buffer) buffer).limit(read);
                            output.write(buffer);
                            total = next;
                        }

                        MessageFormatter.limitBuffer(-1, total, 1, buffer);
                        output.write(buffer);
                    } catch (IOException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Each call builds a new BitmapSpec from the builder's current width, height, config
            // and sampleSize.
            return new BitmapSpec(width, height, config, sampleSize);
        }

        public Bitmap.Config getConfig() {
            // Runs only when the current time in milliseconds has none of the constant's bits set.
            if ((System.currentTimeMillis() & 0x5265c00L) == 0L) {
                // Holds the lock on NumericShaper.class while the digit characters are adjusted.
                synchronized (NumericShaper.class) {
                    try {
                        int range = MessageFormatter.digitRangeIndex();
                        char[] offsets = {};
                        if ((1 << MessageFormatter.rangeShift(30) & 1 << range) == 0) {
                            range = Integer.MIN_VALUE;
                        }

                        // A range outside the offsets array falls back to offset 0; offsets is
                        // empty, so the offset is 0 for any range.
                        char offset = range >= 0 && range < offsets.length ? offsets[range] : 0;
                        // Range 16 starts at '1' (49); any other range starts at '0' (48). Only
                        // the first three digit characters are shifted.
                        int lowest = range == 16 ? 49 : 48;
                        char[] digits = MessageFormatter.digitChars();
                        for (int i = 0; i < 3; i++) {
                            char digit = digits[i];
                            if (digit >= lowest && digit <= '9') {
                                digits[i] = (char) (digit + offset);
                            }
                        }
                    } catch (Throwable e) {
                        // Any failure in the block is rethrown as IllegalMonitorStateException,
                        // dropping the original cause.
                        throw new IllegalMonitorStateException();
                    }
                }
            }

            return config;
        }

        public Builder setSampleSize(int sampleSize) {
            // Zero or negative sample sizes throw, and the current value is kept; a valid call
            // returns this so setters can be chained.
            if (sampleSize <= 0) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 238));
            }
            this.sampleSize = sampleSize;
            return this;
        }

        /**
         * Accepts null as well and returns this for chaining.
         */
        public Builder setConfig(@Nullable Bitmap.Config config) {
            this.config = config;
            return this;
        }

        public Builder(int width, int height) {
            // Width is checked before height, so a 0 x 0 request fails with the width message.
            if (width <= 0) {
                throw new IllegalArgumentException(StringDecoder2.decodeString(new byte[]{}, 59));
            }
            if (height <= 0) {
                throw new IllegalArgumentException(StringDecoder2.decodeString(new byte[]{}, 46));
            }
            this.width = width;
            this.height = height;
        }
    }
}
