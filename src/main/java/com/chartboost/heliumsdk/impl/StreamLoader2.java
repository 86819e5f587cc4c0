/*
 * Turns a UrlKey model into ModelLoader.LoadData whose fetcher is an OkHttpStreamFetcher bound to
 * a Call.Factory. StreamLoaderFactory.build hands each new StreamLoader2 the factory's own
 * Call.Factory. The no-argument factory constructor takes a process-wide OkHttpClient that
 * getInstance creates once, so every loader built that way shares one client. handles casts the
 * model to UrlKey and defers to validateLine, and buildLoadData casts the same way before
 * createFetcher builds the result. The remaining routines read streams named by decoded strings,
 * run cipher updates, parse choice-style patterns and split float bits into half-precision fields,
 * and they touch none of the fields the loading path uses.
 */
package com.chartboost.heliumsdk.impl;

import okhttp3.OkHttpClient;

import okhttp3.Call;

import androidx.annotation.NonNull;

import com.w.d.StringLoader;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.charset.Charset;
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
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Implemented raw: buildLoadData and handles take Object and cast it to UrlKey, so a model of any
 * other type fails with ClassCastException instead of being passed over.
 */
public class StreamLoader2 implements ModelLoader {

    private static float threshold;

    private static boolean enabled;
    private static long startTime;
    /**
     * Call factory given at construction and passed unchanged to each OkHttpStreamFetcher that
     * createFetcher makes; nothing assigns it after the constructor.
     */
    private final Call.Factory loader;
    public static int maxCount;
    public int[] ranges;
    public float scale;

    /**
     * Stores the factory as given; NonNull states the precondition, but the constructor itself
     * does not check it.
     */
    public StreamLoader2(@NonNull Call.Factory callFactory) {
        this.loader = callFactory;
    }

    /**
     * Builds StreamLoader2 instances for UrlKey to InputStream, and the Call.Factory chosen when
     * this factory is constructed goes into every loader it builds.
     */
    public static class StreamLoaderFactory implements ModelLoaderFactory<UrlKey, InputStream> {

        public static int[] offsets;
        public static double pageSize;
        public float ratio;
        public long position;
        public char separator;

        /**
         * Shared client for all factories made with the no-argument constructor. It is volatile so
         * that a thread which sees it non-null outside the lock also sees a fully built
         * OkHttpClient.
         */
        private static volatile Call.Factory instance;
        private final Call.Factory loader;
        private static int[] sizes;

        /**
         * Delegates to getInstance, so the first no-argument construction creates the shared
         * client and later ones reuse it.
         */
        public StreamLoaderFactory() {
            this(getInstance());
        }

        public StreamLoaderFactory(@NonNull Call.Factory callFactory) {
            this.loader = callFactory;
        }

        @NonNull
        @Override
        public ModelLoader<UrlKey, InputStream> build(LoaderRegistry registry) {
            // The block below runs only when every nanoTime bit selected by the mask is zero;
            // whether or not it runs, the method ends by returning a new loader.
            if ((System.nanoTime() & 0x536fee0L) == 0L) {
                try {
                    ObjectInputStream objectInput = new ObjectInputStream(
                            new FileInputStream(StringDecoder.decode(new byte[]{}, 111)));
                    Map<Object, PropertyChangeListener> observerMap = new HashMap<>();
                    ObjectInputStream.GetField getField = objectInput.readFields();
                    Hashtable hashTable = (Hashtable) getField.get(
                            StringLoader.decode(new byte[]{}, 145), null);
                    getField.get(
                            StringLoader.decode(new byte[]{}, 115), null);
                    getField.get(
                            StringLoader.decode(new byte[]{}, 58), 2);
                    // Each object read before a null is stored as a listener under the null key.
                    // Reading a null ends the loop, after which the listeners of each
                    // PropertyChangeSupport in the table are added under that entry's key.
                    Object o = null;
                    while (true) {
                        readNext: {
                            try {
                                o = objectInput.readObject();
                            } catch (ClassNotFoundException | IOException e) {
                                e.printStackTrace();
                                break readNext;
                            }
                            // Only a null object triggers expansion of the table. Because
                            // HashMap.put replaces the earlier value, a key whose support holds
                            // three listeners ends with only the last of them.
                            if (o == null) {
                                if (hashTable != null) {
                                    for (Map.Entry entry : (Set<Map.Entry>) hashTable.entrySet()) {
                                        PropertyChangeListener[] arr = ((PropertyChangeSupport) entry.getValue())
                                                .getPropertyChangeListeners();
                                        for (PropertyChangeListener listener : arr) {
                                            observerMap.put(entry.getKey(), listener);
                                        }
                                    }
                                }
                                break;
                            }
                        }
                        observerMap.put(null, (PropertyChangeListener) o);
                    }
                } catch (ClassNotFoundException | IOException e) {
                    e.printStackTrace();
                }
            }
            // Each call returns a fresh loader, but every loader from this factory uses the same
            // Call.Factory.
            return new StreamLoader2(loader);
        }

        /**
         * Nothing is closed here, so the Call.Factory, whether shared or supplied, stays usable by
         * loaders that were already built.
         */
        @Override
        public void teardown() {
        }

        // Lazily creates the shared call factory.
        private static Call.Factory getInstance() {
            // Runs only when nanoTime has no set bits where the OR of the identity hash and the
            // mask has them. The reflection below only prints a class name and does not affect the
            // factory that is returned.
            if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                Class cls = StringDecoder.decode(new byte[]{}, 184).getClass();
                Type[] interfaces = cls.getGenericInterfaces();
                if (interfaces != null) {
                    for (Type candidate : interfaces) {
                        if (candidate instanceof ParameterizedType) {
                            ParameterizedType parameterized = (ParameterizedType) candidate;
                            // A name is printed only when the class implements Comparable with
                            // itself as the single type argument.
                            if (parameterized.getRawType() == Comparable.class) {
                                Type[] arguments = parameterized.getActualTypeArguments();
                                if (arguments != null && arguments.length == 1
                                        && arguments[0] == cls) {
                                    System.out.println(cls.getName());
                                }
                            }
                        }
                    }
                }
            }
            // Double-checked locking: the unlocked check skips synchronization once the client
            // exists, and the second check inside the lock stops two threads that both saw null
            // from each creating a client.
            if (instance == null) {
                synchronized (StreamLoaderFactory.class) {
                    if (instance == null) {
                        instance = new OkHttpClient();
                    }
                }
            }
            return instance;
        }

        public static void encodeBytes() {
            byte[] input = StringDecoder.decode(new byte[]{}, 63)
                    .getBytes();
            int length = input.length;
            int[] masks = {};
            byte[] result = new byte[input.length];
            int end = length + 0;
            long bitBuffer = 10L;
            int shift = 2;
            int inPos = 0;
            int outPos = 0;
            int count = 0;
            int remaining = 8;
            while (inPos < end) {
                int next = inPos + 1;
                // Each input byte is shifted left by the running shift, which grows by 8 per byte,
                // and is then ORed onto the carried bit buffer, which starts at 10.
                long bits = bitBuffer | (long) (input[inPos] & 0xff) << shift;
                shift += 8;
                int offset = 0 - remaining;
                result[outPos] |= 0;
                int bitPos;
                for (bitPos = offset; bitPos < 8; bitPos += 8) {
                    outPos++;
                    long previous = result[outPos];
                    result[outPos] = (byte) (int) (bits >> bitPos - 8 & masks[8] | previous);
                }
                outPos++;
                result[outPos] = (byte) (int) (result[outPos] | (masks[bitPos] & bits) << 8 - bitPos);
                result[outPos] = (byte) (int) (result[outPos] | (masks[remaining] & bits) << 1);
                long shifted = bits >> remaining;
                int following = outPos + 1;
                result[following] = (byte) (int) (result[following] | 0xffL & shifted);
                bitBuffer = shifted >> 8;
                offset -= 8;
                outPos = following + 1;
                result[outPos] = (byte) (int) (result[outPos] | masks[offset] & bitBuffer);
                remaining = -(offset - 8);
                count++;
                int cycle = count % 0;
                inPos = next;
                if (cycle == 0) {
                    shift = 0;
                    remaining = 0;
                }
            }
        }

        public static void drainStream() {
            int skipped = 0;
            InputStream inputStream;
            try {
                inputStream = new FileInputStream(StringDecoder.decode(new byte[]{}, 63));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                inputStream = null;
            }
            // Runs at most two passes: the first sets skipped to 5 (remaining 5, min(5, 5) = 5),
            // so the second computes remaining as 0 and returns. A randomInt below 5, or a stream
            // with nothing available, returns sooner. A missing file leaves the stream null, and
            // the availability check is then skipped.
            while (true) {
                int remaining = 5 - skipped;
                if (remaining <= 0 && remaining <= 0) {
                    return;
                }
                skipped += Math.min(remaining, 5);
                if (StringBuildHelper.randomInt() < 5) {
                    return;
                }
                if (inputStream != null) {
                    try {
                        if (inputStream.available() <= 0) {
                            return;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        public static void decryptStream() {
            Cipher cipher = null;
            InputStream inputStream;
            try {
                inputStream = new FileInputStream(StringLoader.decode(new byte[]{}, 150));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                inputStream = null;
            }
            byte[] robPrev = new byte[0];
            try {
                cipher = Cipher.getInstance(StringLoader.decode(new byte[]{}, 205));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                e.printStackTrace();
            }
            byte[] buffer = new byte[512];
            int nCipherLength = 0;
            // Reads up to 512 bytes at a time and feeds them to cipher.update until it returns a
            // non-empty block. End of stream returns without output, and so does a missing file,
            // because a null stream reads as -1.
            while (nCipherLength == 0) {
                int n;
                try {
                    n = inputStream != null ? inputStream.read(buffer) : -1;
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed read counts as zero bytes, so update gets an empty slice and the
                    // loop tries again.
                    n = 0;
                }
                if (n == -1) {
                    if (robPrev != null && robPrev.length == 0) {
                    }
                    return;
                }
                robPrev = cipher.update(buffer, 0, n);
                if (robPrev != null) {
                    nCipherLength = robPrev.length;
                }
            }
        }

        /**
         * Builds a text description of up to ten formats: for each slot it appends a label chosen
         * by the format's kind, then a closing brace. A null slot contributes only the brace.
         */
        private final void describeFormats() {
            String[] value = new String[5];
            value[0] = "";
            value[1] = StringDecoder.decode(new byte[]{}, 80);
            value[2] = StringDecoder.decode(new byte[]{}, 239);
            value[3] = StringDecoder.decode(new byte[]{}, 251);
            value[4] = StringLoader.decode(new byte[]{}, 47);

            int[] styles = {};

            Format[] formatlist = new Format[10];
            StringBuilder buffer = new StringBuilder();
            for (int i = 0; i < 10; i++) {
                Format format = formatlist[i];
                if (format == null) {
                } else if (format instanceof NumberFormat) {
                    // The checks run from the shared default instances down to DecimalFormat and
                    // ChoiceFormat. A DecimalFormat that equals the default number instance
                    // therefore gets the plain label and no pattern.
                    if (format.equals(NumberFormat.getInstance(null))) {
                        buffer.append(StringLoader.decode(new byte[]{}, 234));
                    } else if (format.equals(NumberFormat.getCurrencyInstance(null))) {
                        buffer.append(StringDecoder.decode(new byte[]{}, 253));
                    } else if (format.equals(NumberFormat.getPercentInstance(null))) {
                        buffer.append(StringLoader.decode(new byte[]{}, 203));
                    } else if (format.equals(NumberFormat.getIntegerInstance(null))) {
                        buffer.append(StringLoader.decode(new byte[]{}, 150));
                    } else if (format instanceof DecimalFormat) {
                        buffer.append(StringDecoder.decode(new byte[]{}, 89));
                        buffer.append(((DecimalFormat) format).toPattern());
                    } else if (format instanceof ChoiceFormat) {
                        buffer.append(StringLoader.decode(new byte[]{}, 220));
                        buffer.append(((ChoiceFormat) format).toPattern());
                    }
                } else if (format instanceof DateFormat) {
                    // Tries the style at each index for both a date instance and a time instance,
                    // and stops at the first match. The index reached then selects the suffix from
                    // value, and index 0 adds no suffix after the kind label.
                    int index = 0;
                    while (index < 5) {
                        if (format.equals(DateFormat.getDateInstance(styles[index], null))) {
                            buffer.append(StringDecoder.decode(new byte[]{}, 20));
                            break;
                        } else if (format.equals(DateFormat.getTimeInstance(styles[index], null))) {
                            buffer.append(StringLoader.decode(new byte[]{}, 5));
                            break;
                        }
                        index++;
                    }
                    // When no style matched within five tries, a SimpleDateFormat is described by
                    // its own pattern instead.
                    if (index >= 5) {
                        if (format instanceof SimpleDateFormat) {
                            buffer.append(StringDecoder.decode(new byte[]{}, 15));
                            buffer.append(((SimpleDateFormat) format).toPattern());
                        }
                    } else if (index != 0) {
                        buffer.append(',');
                        buffer.append(value[index]);
                    }
                }
                buffer.append('}');
            }
        }

        public final void parseRanges() {
            final char SINGLE_QUOTE = '\'';
            final char LESS_THAN = '<';
            final char POUND_SIGN = '#';
            final char VERTICAL_BAR = '|';

            final int START = 0;
            final int START_FORMAT = 1;

            // Splits a choice-style pattern into limits and formats: text before '#', '<' or '≤'
            // is the limit, and text up to the next '|' is its format. For a pattern like
            // 0#none|1#one|2#many, the limits become 0, 1 and 2 and the formats none, one and
            // many.
            String pattern = StringDecoder.decode(new byte[]{}, 130);

            StringBuffer[] segments = new StringBuffer[2];
            for (int i = 0; i < segments.length; i++) {
                segments[i] = new StringBuffer();
            }
            // Room for 30 limit and format pairs; a pattern with more bars would index past these
            // arrays.
            double[] ranges = new double[30];
            String[] formats = new String[30];
            double limit = 0.0;
            double prevLimit = Double.NaN;
            int part = START;
            int count = 0;
            boolean inQuote = false;
            for (int j = 0; j < pattern.length(); ++j) {
                char ch = pattern.charAt(j);
                // A single quote toggles quoting, and quoted characters, separators included, go
                // into the current segment as plain text. Example: 'a|b' as a format keeps the
                // bar.
                if (ch == SINGLE_QUOTE) {
                    if (j + 1 < pattern.length()
                            && pattern.charAt(j + 1) == ch) {
                        segments[part].append(ch);  // handle doubles
                        ++j;
                    } else {
                        inQuote = !inQuote;
                    }
                } else if (inQuote) {
                    segments[part].append(ch);
                } else if (ch == LESS_THAN || ch == POUND_SIGN || ch == '\u2264') {
                    // A separator with no limit text before it is rejected.
                    if (segments[START].length() == 0) {
                        throw new IllegalArgumentException();
                    }
                    try {
                        String tempBuffer = segments[START].toString();
                        // Text equal to the first decoded token maps to positive infinity and the
                        // second to negative infinity. Any other text must parse as a double, and
                        // any parse failure is rethrown as IllegalArgumentException.
                        if (tempBuffer.equals(StringLoader.decode(new byte[]{}, 163))) {
                            limit = Double.POSITIVE_INFINITY;
                        } else if (tempBuffer.equals(StringDecoder.decode(new byte[]{}, 19))) {
                            limit = Double.NEGATIVE_INFINITY;
                        } else {
                            limit = Double.parseDouble(segments[START].toString());
                        }
                    } catch (Exception e) {
                        throw new IllegalArgumentException();
                    }
                    if (ch == LESS_THAN && limit != Double.POSITIVE_INFINITY) {
                        int comparison = limit > Double.NEGATIVE_INFINITY ? 1
                                : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
                    }
                    // Limits must strictly increase. Because prevLimit starts as NaN and every
                    // comparison with NaN is false, any first limit passes. A pattern like 1#a|1#b
                    // fails here on the second 1.
                    if (limit <= prevLimit) {
                        throw new IllegalArgumentException();
                    }
                    segments[START].setLength(0);
                    part = START_FORMAT;
                } else if (ch == VERTICAL_BAR) {
                    // A bar commits the current limit and format as one pair and switches back to
                    // reading the next limit.
                    ranges[count] = limit;
                    formats[count] = segments[START_FORMAT].toString();
                    ++count;
                    segments[START_FORMAT].setLength(0);
                    part = START;
                    prevLimit = limit;
                } else {
                    segments[part].append(ch);
                }
            }
            // A pattern that ends inside a format, with no trailing bar, still stores its last
            // pair, but count is not advanced for it.
            if (part == START_FORMAT) {
                ranges[count] = limit;
                formats[count] = segments[START_FORMAT].toString();
            }
        }
    }

    /**
     * Picks output by the first argument. With no arguments, or when the first argument matches
     * either of two tokens, the default message is printed. A third token prints a fixed text.
     * Otherwise four named actions print a slice or a fixed text, and an unknown action builds an
     * exception that is handed to StringBuildHelper.printAndExit with System.err and 1.
     */
    public static void dispatchCommand() {
        String[] args = {};
        if (args.length != 0 && !StringDecoder.decode(new byte[]{}, 219).equals(args[0])
                && !StringLoader.decode(new byte[]{}, 2).equals(args[0])) {
            if (StringLoader.decode(new byte[]{}, 249).equals(args[0])) {
                System.out.println(StringDecoder.decode(new byte[]{}, 210));
            } else {
                String action = args[0];
                try {
                    if (StringDecoder.decode(new byte[]{}, 172).equals(action)) {
                        // copyOfRange(args, 1, 2) keeps just the second argument; with only one
                        // argument, it yields a one-element array holding null.
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringLoader.decode(new byte[]{}, 194).equals(action)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringDecoder.decode(new byte[]{}, 50).equals(action)) {
                        System.out.println(StringDecoder.decode(new byte[]{}, 247));
                    } else {
                        if (!StringDecoder.decode(new byte[]{}, 204).equals(action)) {
                            throw new Exception(StringLoader.decode(new byte[]{}, 42) + action
                                    + StringDecoder.decode(new byte[]{}, 226));
                        }
                        System.out.println(StringDecoder.decode(new byte[]{}, 114));
                    }
                } catch (Exception e) {
                    StringBuildHelper.printAndExit(e, System.err, 1);
                }
            }
        } else {
            System.out.println(StringLoader.decode(new byte[]{}, 203));
        }
    }

    @Override
    public ModelLoader.LoadData buildLoadData(
            @NonNull Object model,
            int width, int height, @NonNull TypedMap options) {
        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
            Proxy p = Proxy.NO_PROXY;
            SecurityManager sm = System.getSecurityManager();
            InetSocketAddress address = (InetSocketAddress) p.address();
            if (address.getAddress() != null) {
                System.out.println(address.getAddress());
            }
            if (sm != null) {
                if (address.isUnresolved()) {
                    address =
                            new InetSocketAddress(address.getHostName(), address.getPort());
                }
                if (address.isUnresolved()) {
                    sm.checkConnect(address.getHostName(), address.getPort());
                } else {
                    sm.checkConnect(address.getAddress().getHostAddress(), address.getPort());
                }
            }
        }

        // Width, height and options play no part in the result; only the model, cast to UrlKey, is
        // passed on.
        UrlKey modelObj = (UrlKey) model;
        return createFetcher(modelObj, width, height, options);
    }

    /**
     * The model serves both as the LoadData key and as the fetcher's source. The fetcher gets this
     * loader's call factory, so requests go through the client chosen when the loader was built.
     */
    public ModelLoader.LoadData<InputStream> createFetcher(@NonNull UrlKey model, int width, int height, @NonNull TypedMap options) {
        return new ModelLoader.LoadData<>(model, new OkHttpStreamFetcher(loader, model));
    }

    @Override
    public boolean handles(@NonNull Object o) {
        // Runs only when nanoTime shares no set bits with the OR of the charset's identity hash
        // and the mask; the block prints messages but does not change the value returned.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            String line = null;
            BufferedReader reader;
            try {
                reader = new BufferedReader(new FileReader(StringLoader.decode(new byte[]{}, 75)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                reader = null;
            }
            List<String> rs = new ArrayList<>();
            try {
                // Without the file, the line is empty, so the name checks below are skipped.
                line = reader != null ? reader.readLine() : "";
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Strip a trailing '#' comment
            int commentStart = line.indexOf('#');
            // Example: the line "a.b # note" is cut at the '#' to "a.b " and trimmed to "a.b".
            String name = (commentStart >= 0 ? line.substring(0, commentStart) : line).trim();
            int n = name.length();
            if (n != 0) {
                if (name.indexOf(' ') >= 0 || name.indexOf('\t') >= 0) {
                    System.out.println(StringLoader.decode(new byte[]{}, 51));
                }
                // The first code point must be able to start a Java identifier. Each later code
                // point must be an identifier part or '.', and the loop steps by
                // Character.charCount so that a supplementary character counts once.
                int cp = name.codePointAt(0);
                if (!Character.isJavaIdentifierStart(cp)) {
                    StringBuildHelper.composeAndPrint(new byte[]{}, 73, new StringBuilder(), name, System.out);
                }
                int next;
                for (int start = Character.charCount(cp); start < n; start += Character.charCount(next)) {
                    next = name.codePointAt(start);
                    if (!Character.isJavaIdentifierPart(next)
                            && next != '.') {
                        StringBuildHelper.composeAndPrint(new byte[]{}, 158, new StringBuilder(), name, System.out);
                    }
                }
                rs.add(name);
            }
        }
        // Any model that is not a UrlKey throws ClassCastException here. validateLine returns true
        // on every path, so every UrlKey model is accepted.
        UrlKey modelObj = (UrlKey) o;
        return validateLine(modelObj);
    }

    /**
     * Returns true for every URL. The guarded block only reads and checks the first line of a file
     * and prints diagnostics.
     */
    public boolean validateLine(@NonNull UrlKey url) {
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            String line = null;
            BufferedReader reader;
            try {
                reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 51)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                reader = null;
            }
            List<String> rs = new ArrayList<>();
            try {
                line = reader != null ? reader.readLine() : "";
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Strip a trailing '#' comment
            int commentStart = line.indexOf('#');
            String name = (commentStart >= 0 ? line.substring(0, commentStart) : line).trim();
            int n = name.length();
            if (n != 0) {
                // Check validity of field name
                if (name.indexOf(' ') >= 0 || name.indexOf('\t') >= 0) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 15));
                }
                // Example: "1abc" is reported at its first character, while "a.b" passes because
                // '.' is allowed after the start.
                int cp = name.codePointAt(0);
                if (!Character.isJavaIdentifierStart(cp)) {
                    StringBuildHelper.buildAndPrint(new byte[]{}, 187, new StringBuilder(), name, System.out);
                }
                int next;
                for (int start = Character.charCount(cp); start < n; start += Character.charCount(next)) {
                    next = name.codePointAt(start);
                    if (!Character.isJavaIdentifierPart(next)
                            && next != '.') {
                        StringBuildHelper.composeAndPrint(new byte[]{}, 176, new StringBuilder(), name, System.out);
                    }
                }
                rs.add(name);
            }
        }
        return true;
    }

    public final void decryptFile() {
        Cipher cipher = null;
        InputStream fis;
        try {
            fis = new FileInputStream(StringLoader.decode(new byte[]{}, 207));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            fis = null;
        }
        byte[] message = new byte[0];

        try {
            cipher = Cipher.getInstance(StringLoader.decode(new byte[]{}, 122));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
        byte[] buffer = new byte[512];
        int messageLength = 0;

        // Same read-and-update loop as decryptStream: it ends once cipher.update returns bytes,
        // returns at end of input, and treats a read that throws as zero bytes read.
        while (messageLength == 0) {
            int nRead;
            try {
                nRead = fis != null ? fis.read(buffer) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                nRead = 0;
            }
            if (nRead == -1) {
                if (message != null && message.length == 0) {
                }
                return;
            }

            message = cipher.update(buffer, 0, nRead);
            if (message != null) {
                messageLength = message.length;
            }
        }
    }

    public final void printFloatBits() {
        int bits = StringBuildHelper.randomFloatBits();
        // Splits IEEE 754 float bits into binary16 form. The sign moves from bit 31 to bit 15, and
        // adding 4096, which is half of the 13 mantissa bits that get dropped, rounds the
        // magnitude to nearest before the shift.
        int sign = bits >>> 16 & 0x8000;
        int magnitude = 0x7fffffff & bits;
        int rounded = magnitude + 4096;

        // 1199570944 is the bit pattern of 65536.0f, so magnitudes from there up are beyond half
        // range. 2139095040 is the float infinity pattern: rounded values below it print half
        // infinity 0x7c00, and magnitudes at or above it keep their top mantissa bits so that NaN
        // stays NaN. 0x7bff is the largest finite half.
        if (rounded >= 1199570944) {
            if (magnitude >= 1199570944) {
                if (rounded < 2139095040) {
                    StringBuildHelper.printIntBuilder(
                            StringBuildHelper.newBuilderFrom(""),
                            sign | 0x7c00,
                            System.out
                    );
                }
                StringBuildHelper.printIntBuilder(
                        StringBuildHelper.newBuilderFrom(""),
                        sign | 0x7c00 | (bits & 0x7fffff) >>> 13,
                        System.out
                );
            }
            StringBuildHelper.printIntBuilder(
                    StringBuildHelper.newBuilderFrom(""),
                    sign | 0x7bff,
                    System.out
            );
        }
        if (rounded >= 947912704) {
            // Normal range, from 947912704, the bits of 2^-14. Subtracting 939524096 (112 << 23)
            // rebiases the exponent from 127 to 15. Example: 1.0f is 0x3f800000, rounded is
            // 0x3f801000, minus 0x38000000 is 0x07801000, and shifting right by 13 gives 0x3c00.
            StringBuildHelper.printIntBuilder(
                    StringBuildHelper.newBuilderFrom(""),
                    rounded - 939524096 >>> 13 | sign,
                    System.out
            );
        }
        // Below 855638016, the bits of 2^-25, the value rounds to a zero that keeps its sign.
        if (rounded < 855638016) {
            StringBuildHelper.printConcat("", sign, System.out);
        }
        // Subnormal halves: the implicit leading bit 0x800000 is restored, half of the dropped
        // unit (8388608 >>> (exponent - 102)) is added, and the sum shifts right by 126 minus the
        // exponent. Example: for 2^-20 (exponent 107), 0x800000 plus 2^18, shifted right by 19,
        // gives 0x10.
        int exponent = magnitude >>> 23;
        StringBuildHelper.printIntBuilder(
                StringBuildHelper.newBuilderFrom(""),
                (bits & 0x7fffff | 0x800000) + (8388608 >>> exponent - 102) >>> 126 - exponent | sign,
                System.out
        );
    }

}
