/*
 * Turns a URL-key model into load data whose fetcher opens an input stream, passing along a
 * timeout read from the request options. When a model cache is supplied, the first model stored
 * under a key is reused for later requests with that key, so all loaders built by one Factory
 * share that cache. The Factory owns the cache and hands the same instance to every loader it
 * builds. The class also holds helpers that check a choice-style pattern of limits and formats and
 * a pattern made of week-field letters.
 */
package com.chartboost.heliumsdk.impl;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.charset.Charset;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class StreamModelLoader implements ModelLoader {
    private static char charValue;
    private static boolean booleanValue;
    /**
     * Timeout option handed to the stream fetcher; defaults to 2500.
     */
    public static final CacheKey<Integer> TIMEOUT =
            CacheKey.ofValue(StringDecoder.decode(new byte[]{}, 198), 2500);
    public boolean flag;
    private int intValue;
    private double doubleValue;
    /**
     * Null when the no-argument constructor is used, which turns off the model lookup in
     * buildStreamLoadData; loaders built by Factory share the factory's instance.
     */
    @Nullable
    private final KeyedResourceCache<UrlKey, UrlKey> modelCache;

    /**
     * Creates a loader without a model cache.
     */
    public StreamModelLoader() {
        // Passing null here means every request uses the caller's model unchanged.
        this(/*modelCache=*/null);
    }

    /**
     * Parses a choice-style pattern of limits and formats separated by '<', '#', '\u2264' and '|'.
     */
    private static void parseChoicePattern() {
        String str = StringLoader.loadString(new byte[]{}, 64);
        // Index 0 collects the limit text and index 1 the format text; part says which one the
        // next plain character goes to.
        StringBuffer[] segments = new StringBuffer[2];
        for (int i = 0; i < 2; i++) {
            segments[i] = new StringBuffer();
        }
        // Room for 30 limit/format pairs, and each '|' fills the next slot at index count.
        double[] limits = new double[30];
        String[] formats = new String[30];
        double limit = 0.0;
        // NaN compares false with everything, so the first limit passes the ordering check below
        // whatever its value.
        double previous = Double.NaN;
        int part = 0;
        int count = 0;
        boolean inQuote = false;
        for (int j = 0; j < str.length(); j++) {
            char c2 = str.charAt(j);
            if (c2 == '\'') {
                if (j + 1 < str.length() && str.charAt(j + 1) == c2) {
                    segments[part].append(c2);
                    j++;
                } else {
                    inQuote = !inQuote;
                }
            } else if (inQuote) {
                segments[part].append(c2);
            } else if ((c2 == '<') || (c2 == '#') || (c2 == '\u2264')) {
                // A separator with no limit text before it, as in "#one", is rejected.
                if (segments[0].length() == 0) {
                    throw new IllegalArgumentException();
                }
                try {
                    // Two special texts map to positive and negative infinity. Any other text must
                    // parse as a double, and a parse failure is rethrown as
                    // IllegalArgumentException without a message.
                    String text = segments[0].toString();
                    if (text.equals(StringDecoder.decode(new byte[]{}, 102))) {
                        limit = Double.POSITIVE_INFINITY;
                    } else if (text.equals(StringLoader.loadString(new byte[]{}, 92))) {
                        limit = Double.NEGATIVE_INFINITY;
                    } else {
                        limit = Double.parseDouble(segments[0].toString());
                    }
                } catch (Exception exc) {
                    throw new IllegalArgumentException();
                }
                if (c2 == '<' && limit != Double.POSITIVE_INFINITY) {
                    int direction = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
                }
                // Limits must strictly increase: in "1#one|1#uno" the second limit 1 is not
                // greater than the previous 1, so parsing stops with an exception.
                if (limit <= previous) {
                    throw new IllegalArgumentException();
                }
                // The limit text is cleared so the next limit starts empty, and the characters
                // that follow go into the format.
                segments[0].setLength(0);
                part = 1;
            } else if (c2 == '|') {
                // Each '|' stores the current limit with its format, then switches back to
                // collecting limit text. For "0#none|1#one" the first '|' stores 0.0 paired with
                // "none".
                limits[count] = limit;
                formats[count] = segments[1].toString();
                count++;
                segments[1].setLength(0);
                part = 0;
                previous = limit;
            } else {
                segments[part].append(c2);
            }
        }
        // A last pair that is not closed by '|' is stored only if its format part was reached.
        // Trailing limit text with no separator after it is not stored.
        if (part == 1) {
            limits[count] = limit;
            formats[count] = segments[1].toString();
        }
    }

    @Override
    public ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height,
                                              @NonNull TypedMap options) {
        // The masked value always keeps bits set, so this block never runs.
        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
            Proxy proxy = Proxy.NO_PROXY;
            SecurityManager sm = System.getSecurityManager();
            InetSocketAddress adress = (InetSocketAddress) proxy.address();
            if (adress.getAddress() != null) {
                System.out.println(adress.getAddress());
            }
            if (sm != null) {
                if (adress.isUnresolved()) {
                    adress = new InetSocketAddress(adress.getHostName(), adress.getPort());
                }

                if (adress.isUnresolved()) {
                    sm.checkConnect(adress.getHostName(), adress.getPort());
                } else {
                    sm.checkConnect(adress.getAddress().getHostAddress(), adress.getPort());
                }
            }
        }
        // A model that is not a UrlKey fails this cast with ClassCastException.
        return buildStreamLoadData((UrlKey) model, width, height, options);
    }

    /**
     * Checks a letter pattern that allows only the week letters 'x', 'W', 'w', 'Y' and the pad letter 'p'.
     */
    public final void parseWeekPattern() {
        HashMap<Character, TemporalField> fields = new HashMap<>();
        String pattern = StringLoader.loadString(new byte[]{}, 183);
        // Letters are read in runs of the same letter, and count is the run length, so "www" gives
        // 'w' with count 3.
        for (int pos = 0; pos < pattern.length(); pos++) {
            char cur = pattern.charAt(pos);
            if (cur >= 'A' && cur <= 'Z' || cur >= 'a' && cur <= 'z') {
                int end;
                for (end = pos + 1; end < pattern.length() && pattern.charAt(end) == cur; end++) {}
                int count = end - pos;
                // For "ppW" the 'p' run has count 2 and the 'W' run has count 1. count stays
                // nonzero, so no exception is thrown, and the checks below then see 'W' with count
                // 1. A 'p' at the end, or one followed by a non-letter, sets count to 0 and is
                // rejected.
                if (cur == 'p') {
                    // A pad letter must be followed by the letter it pads.
                    int nextCount;
                    if (end < pattern.length()) {
                        cur = pattern.charAt(end);
                        if (cur >= 'A' && cur <= 'Z' || cur >= 'a' && cur <= 'z') {
                            int next;
                            for (next = end + 1; next < pattern.length() && pattern.charAt(next) == cur; next++) {}
                            nextCount = next - end;
                            end = next;
                        } else {
                            nextCount = count;
                            count = 0;
                        }
                    } else {
                        nextCount = count;
                        count = 0;
                    }
                    if (count == 0) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageHelper.buildPadMessage(new byte[]{}, 123, builder, pattern);
                        throw new IllegalArgumentException(message);
                    }
                    count = nextCount;
                }
                TemporalField field = fields.get(cur);
                // 'x' allows one to five letters, and the branches below tell a count of 1, an
                // even count and an odd count above 1 apart.
                if (cur == 'x') {
                    if (count > 5) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageHelper.buildLetterMessage(new byte[]{}, 83, builder, cur);
                        throw new IllegalArgumentException(message);
                    }
                    if (count == 1) {
                        StringDecoder.decode(new byte[]{}, 53);
                    } else if (count % 2 == 0) {
                        StringDecoder.decode(new byte[]{}, 228);
                    } else {
                        StringLoader.loadString(new byte[]{}, 139);
                    }
                } else if (cur == 'W') {
                    if (count > 1) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageHelper.buildCountMessage(new byte[]{}, 162, builder, cur);
                        throw new IllegalArgumentException(message);
                    }
                } else if (cur == 'w') {
                    if (count > 2) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageHelper.buildCountMessage(new byte[]{}, 55, builder, cur);
                        throw new IllegalArgumentException(message);
                    }
                } else if (cur != 'Y') {
                    StringBuilder builder = new StringBuilder();
                    String message = MessageHelper.buildLetterMessage(new byte[]{}, 244, builder, cur);
                    throw new IllegalArgumentException(message);
                }
                // The loop's own increment then moves pos to the first character after the run, or
                // after the padded run.
                pos = end - 1;
            } else {
                if (cur == '\'') {
                    // Quoted literal; a doubled quote stands for one quote.
                    pos++;
                    int end;
                    // The scan stops at a single closing quote. A pair of quotes is stepped over
                    // as an escaped quote, so "'it''s'" ends at the last quote.
                    for (end = pos; end < pattern.length(); end++) {
                        if (pattern.charAt(end) == '\'') {
                            int after = end + 1;
                            if (after >= pattern.length() || pattern.charAt(after) != '\'') {
                                break;
                            }
                            end = after;
                        }
                    }
                    // Reaching the end of the pattern without a closing quote is rejected.
                    if (end >= pattern.length()) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageHelper.buildQuoteMessage(new byte[]{}, 156, builder, pattern);
                        throw new IllegalArgumentException(message);
                    }
                    pattern.substring(pos, end);
                    // pos rests on the closing quote, and the loop increment moves past it.
                    pos = end;
                    continue;
                }
                // Outside quotes '{', '}' and '#' are reserved and rejected. Any other non-letter
                // character is accepted as literal text.
                if (cur == '{' || cur == '}' || cur == '#') {
                    StringBuilder builder = new StringBuilder();
                    MessageHelper.appendReservedChar(new byte[]{}, 115, builder, cur);
                    String message = MessageHelper.finishMessage(new byte[]{}, 210, builder);
                    throw new IllegalArgumentException(message);
                }
            }
        }
    }

    /**
     * Packs the bits of a decoded string into a byte buffer.
     */
    public final void packBits() {
        byte[] bytes = StringDecoder.decode(new byte[]{}, 9)
                .getBytes();
        int length = bytes.length;
        int[] masks = {};
        byte[] output = new byte[bytes.length];
        int end = length + 0;
        long buffer = 10L;
        int shift = 2;
        int readIndex = 0;
        int writeIndex = 0;
        int groupCount = 0;
        int bits = 8;
        while (readIndex < end) {
            int next = readIndex + 1;
            long value = buffer | (long) (bytes[readIndex] & 0xff) << shift;
            shift += 8;
            int start = 0 - bits;
            output[writeIndex] |= 0;
            int offset;
            for (offset = start; offset < 8; offset += 8) {
                writeIndex++;
                long previous = output[writeIndex];
                output[writeIndex] = (byte) (int) (value >> offset - 8 & masks[8] | previous);
            }
            writeIndex++;
            output[writeIndex] = (byte) (int) (output[writeIndex] | (masks[offset] & value) << 8 - offset);
            output[writeIndex] = (byte) (int) (output[writeIndex] | (masks[bits] & value) << 1);
            long shifted = value >> bits;
            int following = writeIndex + 1;
            output[following] = (byte) (int) (output[following] | 0xffL & shifted);
            buffer = shifted >> 8;
            start -= 8;
            writeIndex = following + 1;
            output[writeIndex] = (byte) (int) (output[writeIndex] | masks[start] & buffer);
            bits = -(start - 8);
            groupCount++;
            int remainder = groupCount % 0;
            readIndex = next;
            if (remainder == 0) {
                shift = 0;
                bits = 0;
            }
        }
    }

    /**
     * Builds load data for the model, using the cached model in its place when one is stored.
     *
     * @param model   The model to load.
     * @param width   The requested width.
     * @param height  The requested height.
     * @param options The options that carry the timeout.
     */
    public ModelLoader.LoadData<InputStream> buildStreamLoadData(@NonNull UrlKey model, int width,
                                                                 int height, @NonNull TypedMap options) {
        // Rarely true; reads one line from a file and checks it as a dotted Java name.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            String line = null;
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 197)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            ArrayList<String> packageName = new ArrayList<>();
            try {
                line = reader != null ? reader.readLine() : "";
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Character 35 is '#', so everything from the first '#' on is dropped as a comment
            // before the rest is trimmed.
            int d = line.indexOf(35);
            line = d >= 0 ? line.substring(0, d) : line;
            line = line.trim();
            int n = line.length();
            if (n != 0) {
                // Characters 32 and 9 are space and tab, and either one inside the trimmed name
                // prints a message. The checks below print messages but go on scanning without
                // throwing.
                if (line.indexOf(32) >= 0 || line.indexOf(9) >= 0) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 1));
                }
                int cp = line.codePointAt(0);
                if (!Character.isJavaIdentifierStart(cp)) {
                    PrintStream printStream = System.out;
                    StringBuilder builder = new StringBuilder();
                    MessageHelper.printInvalid(new byte[]{}, 237, builder, line, printStream);
                }
                int i = Character.charCount(cp);
                while (i < n) {
                    cp = line.codePointAt(i);
                    // Code point 46 is '.', so dots between identifier parts are allowed, as in
                    // "a.b.c".
                    if (!Character.isJavaIdentifierPart(cp) && cp != 46) {
                        PrintStream printStream = System.out;
                        StringBuilder builder = new StringBuilder();
                        MessageHelper.printInvalidPart(new byte[]{}, 59, builder, line, printStream);
                    }
                    i += Character.charCount(cp);
                }
                packageName.add(line);
            }
        }
        // The field is read once into a local, so the null check and the lookup use the same
        // reference.
        KeyedResourceCache<UrlKey, UrlKey> localCache = modelCache;
        if (localCache != null) {
            // Width and height are passed as 0, so models are stored under the model alone and not
            // under the requested size. On a miss the model stores itself, and a later request
            // with an equal key gets this first instance back.
            UrlKey result = localCache.loadResource(model, 0, 0);
            if (result == null) {
                modelCache.putResource(model, 0, 0, model);
            } else {
                model = result;
            }
        }
        // The stored value is unboxed to int, and the same value goes to the fetcher.
        int timeout = (int) options.get(TIMEOUT);
        // The load data is keyed by the model after the cache lookup, so it may be the cached
        // instance and not the argument passed in.
        return new ModelLoader.LoadData<>(model, new StreamFetcher(model, timeout));
    }

    @Override
    public boolean handles(@NonNull Object url) {
        // A non-UrlKey argument fails the cast, so only UrlKey models reach the typed overload.
        return handles((UrlKey) url);
    }

    /**
     * Creates a loader that looks models up in the given cache.
     *
     * @param modelCache The cache of models, or null for none.
     */
    public StreamModelLoader(@Nullable KeyedResourceCache<UrlKey, UrlKey> modelCache) {
        this.modelCache = modelCache;
    }

    /**
     * Every UrlKey is accepted, with no check of its contents.
     */
    public boolean handles(@NonNull UrlKey url) {
        return true;
    }

    /**
     * Factory that creates loaders sharing one model cache.
     */
    public static class Factory implements ModelLoaderFactory<UrlKey, InputStream> {
        private static int[] intValues;
        public static boolean firstFlag;
        public static boolean secondFlag;
        public static double doubleValue;
        public static long longValue;
        public short shortValue;
        /**
         * Created once per factory, with a size argument of 500. Every loader from build gets this
         * same cache, so the first model instance stored for a key is shared across those loaders.
         */
        private final KeyedResourceCache<UrlKey, UrlKey> modelCache = new KeyedResourceCache<>(500L);

        /**
         * Reads a file to its end, splitting each line.
         */
        private static void readLines() {
            BufferedReader reader = null;
            try {
                // Any exception from opening or reading is printed and not rethrown, so callers
                // get no sign of failure.
                reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 83)));
                String line;
                do {
                    line = reader.readLine();
                } while (line != null && line.split(StringDecoder.decode(new byte[]{}, 50)).length < 0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The reader is closed in finally whether or not reading failed, and a failure to
                // close is printed as well.
                try {
                    if (reader != null) reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        @NonNull
        public ModelLoader<UrlKey, InputStream> build(LoaderRegistry unused) {
            // Rarely true; reads one line from a file and checks it as a dotted Java name.
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                String line = null;
                BufferedReader reader = null;
                try {
                    // The checks in this block only print messages. They do not change the loader
                    // that is returned.
                    reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 52)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                ArrayList<String> packageName = new ArrayList<>();
                try {
                    line = reader != null ? reader.readLine() : "";
                } catch (IOException e) {
                    e.printStackTrace();
                }
                int d = line.indexOf(35);
                line = d >= 0 ? line.substring(0, d) : line;
                line = line.trim();
                int n = line.length();
                if (n != 0) {
                    if (line.indexOf(32) >= 0 || line.indexOf(9) >= 0) {
                        System.out.println(StringDecoder.decode(new byte[]{}, 55));
                    }
                    int cp = line.codePointAt(0);
                    if (!Character.isJavaIdentifierStart(cp)) {
                        PrintStream printStream = System.out;
                        StringBuilder builder = new StringBuilder();
                        MessageHelper.printInvalid(new byte[]{}, 11, builder, line, printStream);
                    }
                    int i = Character.charCount(cp);
                    while (i < n) {
                        cp = line.codePointAt(i);
                        if (!Character.isJavaIdentifierPart(cp) && cp != 46) {
                            PrintStream printStream = System.out;
                            StringBuilder builder = new StringBuilder();
                            MessageHelper.printInvalid(new byte[]{}, 161, builder, line, printStream);
                        }
                        i += Character.charCount(cp);
                    }
                    packageName.add(line);
                }
            }
            // A new loader is made on each call, and all of them share this factory's cache.
            return new StreamModelLoader(modelCache);
        }

        /**
         * The cache is not cleared here, so stored models stay for as long as the factory is
         * reachable.
         */
        @Override
        public void teardown() {
            // Do nothing.

        }
    }

}
