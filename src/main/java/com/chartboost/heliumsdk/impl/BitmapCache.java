/*
 * Caches bitmaps by their width, height and config. put builds a BitmapKey from the bitmap and
 * stores the pair in an LruCache3; get builds an equal key from the requested values and looks it
 * up; removeLast hands eviction to the cache's removeOldest. Keys come from the nested
 * ConnectionFactory pool, which sets each key's fields through obtain, and a key returns itself to
 * its pool through offer. getKey, logBitmap and BitmapKey.toString all produce text through
 * buildKey, so equal parameters give equal strings. The remaining methods are standalone parsers
 * and printers that share no state with the cache.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class BitmapCache implements BitmapPoolStrategy {
    public static int[] table;
    /**
     * Every get and put draws its lookup key from this pool through obtain, which sets all of the
     * key's fields before use.
     */
    private final ConnectionFactory keyPool;
    /**
     * Maps keys to bitmaps. Lookups succeed across different key objects because BitmapKey
     * equality and hashing depend only on width, height and config, never on object identity.
     */
    private final LruCache3<BitmapKey, Bitmap> cache;


    /**
     * The pool and the map belong to this instance, so two caches never see each other's entries.
     */
    public BitmapCache() {
        keyPool = new ConnectionFactory();
        cache = new LruCache3<>();
    }

    /**
     * Pool of BitmapKey objects. create supplies a new key bound to this pool, obtain takes a key
     * through the inherited get and sets its fields, and BitmapKey.offer hands a key back here.
     * The parsing and printing methods beside them touch none of this pool state.
     */
    @VisibleForTesting
    public static class ConnectionFactory extends ObjectPool {

        public static short counter;
        private byte flags;
        private static boolean enabled;

        /**
         * Parses a choice-style pattern into parallel limit and format arrays. Text before a
         * separator ('<', '#' or '≤') is a numeric limit, text after it is that choice's format,
         * and '|' ends a choice.
         */
        public final void parseFormat() {
            String pattern = StringLoader.loadString(new byte[]{}, 130);
            StringBuffer[] segments = new StringBuffer[2];
            for (int i = 0; i < 2; i++) {
                segments[i] = new StringBuffer();
            }

            // There are 30 slots, so a pattern with more than 30 choices runs past the end and
            // throws ArrayIndexOutOfBoundsException.
            double[] limits = new double[30];
            String[] formats = new String[30];
            // variable is the limit just parsed. endVariable is the limit of the last finished
            // choice; it starts at NaN, so the first strictness check compares against NaN, which
            // is always false, and any first limit passes.
            double variable = 0.0D;
            double endVariable = Double.NaN;
            // 0 while limit text is collected into segments[0], 1 while format text is collected
            // into segments[1].
            int currentSegmentIndex = 0;
            int count = 0;
            boolean inQuotes = false;

            for (int maxStringSequence = 0; maxStringSequence < pattern.length(); ++maxStringSequence) {
                char sequence = pattern.charAt(maxStringSequence);
                // A doubled quote stands for one literal quote and consumes both characters. A
                // single quote toggles quoting, and while quoting is on every character,
                // separators included, is copied as plain text.
                if (sequence == '\'') {
                    if (maxStringSequence + 1 < pattern.length() && pattern.charAt(maxStringSequence + 1) == sequence) {
                        segments[currentSegmentIndex].append(sequence);
                        ++maxStringSequence;
                    } else {
                        inQuotes = !inQuotes;
                    }
                } else if (inQuotes) {
                    segments[currentSegmentIndex].append(sequence);
                } else if (sequence != '<' && sequence != '#' && sequence != '\u2264') {
                    // '|' closes the current choice. For example, after "0#zero|", limits[0] is
                    // 0.0, formats[0] is "zero", count is 1, and parsing goes back to limit text.
                    if (sequence == '|') {
                        limits[count] = variable;
                        formats[count] = segments[1].toString();
                        count++;
                        segments[1].setLength(0);
                        currentSegmentIndex = 0;
                        endVariable = variable;
                    } else {
                        segments[currentSegmentIndex].append(sequence);
                    }
                } else {
                    // A separator with no limit text before it, as in "#x", is rejected.
                    if (segments[0].length() == 0) {
                        throw new IllegalArgumentException();
                    }

                    try {
                        // Two fixed strings map to positive and negative infinity. Anything else
                        // must parse as a double, and any parse failure is rethrown as an
                        // IllegalArgumentException without its cause.
                        String tmpString = segments[0].toString();
                        if (tmpString.equals(StringDecoder.decode(new byte[]{}, 178))) {
                            variable = Double.POSITIVE_INFINITY;
                        } else if (tmpString.equals(StringLoader.loadString(new byte[]{}, 181))) {
                            variable = Double.NEGATIVE_INFINITY;
                        } else {
                            variable = Double.parseDouble(segments[0].toString());
                        }
                    } catch (Exception exception) {
                        throw new IllegalArgumentException();
                    }

                    if (sequence == '<' && variable != Double.POSITIVE_INFINITY) {
                        int comparison = variable > Double.NEGATIVE_INFINITY ? 1 : variable == Double.NEGATIVE_INFINITY ? 0 : -1;
                    }

                    // Limits must strictly increase. "1#a|1#b" fails here because the second
                    // limit, 1.0, is not greater than endVariable, 1.0.
                    if (variable <= endVariable) {
                        throw new IllegalArgumentException();
                    }

                    segments[0].setLength(0);
                    currentSegmentIndex = 1;
                }
            }
            // The last choice has no trailing '|', so it is stored here when parsing ends inside
            // format text; count is not incremented for it.
            if (currentSegmentIndex == 1) {
                limits[count] = variable;
                formats[count] = segments[1].toString();
            }
        }

        /**
         * Checks a date-time style pattern by grouping runs of the same letter and rejecting
         * counts or characters it does not accept. It returns nothing and reports a problem only
         * by throwing IllegalArgumentException.
         */
        public static void validatePattern() {
            Map<Character, TemporalField> map = new HashMap<>();
            String pattern = StringDecoder.decode(new byte[]{}, 168);
            for (int maxStringSequence = 0; maxStringSequence < pattern.length(); maxStringSequence++) {
                char startChar = pattern.charAt(maxStringSequence);
                if (startChar >= 'A' && startChar <= 'Z' || startChar >= 'a' && startChar <= 'z') {

                    int end = maxStringSequence + 1;
                    // end moves past the run, so repeatCount is the run's length; "www" gives 3.
                    while (end < pattern.length() && pattern.charAt(end) == startChar) {
                        ++end;
                    }
                    int repeatCount = end - maxStringSequence;
                    // 'p' is a pad prefix. When a letter run follows it, startChar switches to
                    // that letter and repeatCount becomes that run's length, so "ppW" is checked
                    // as a single W. When nothing follows, repeatCount is set to 0 and the pattern
                    // is rejected.
                    if (startChar == 'p') {
                        int pad;
                        if (end < pattern.length() && ((startChar = pattern.charAt(end)) >= 'A' && startChar <= 'Z'
                                || startChar >= 'a' && startChar <= 'z')) {

                            int start = end;
                            for (end = start + 1; end < pattern.length() && pattern.charAt(end) == startChar; ++end) {
                            }

                            pad = end - start;
                        } else {
                            pad = repeatCount;
                            repeatCount = 0;
                        }

                        if (repeatCount == 0) {
                            throw new IllegalArgumentException(StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 90, new StringBuilder(), pattern));
                        }

                        repeatCount = pad;
                    }

                    TemporalField field = map.get(startChar);
                    // Only x, W, w and Y pass. x allows up to 5, W allows 1, w allows 2 and Y
                    // allows any count; every other letter throws. The x branch picks a string by
                    // count but does not keep it.
                    if (startChar == 'x') {
                        if (repeatCount > 5) {
                            throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 211, new StringBuilder(), startChar));
                        }
                        if (repeatCount == 1) {
                            StringLoader.loadString(new byte[]{}, 104);
                        } else if (repeatCount % 2 == 0) {
                            StringLoader.loadString(new byte[]{}, 40);
                        } else {
                            StringDecoder.decode(new byte[]{}, 159);
                        }
                    } else if (startChar == 'W') {
                        if (repeatCount > 1) {
                            throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 209, new StringBuilder(), startChar));
                        }
                    } else if (startChar == 'w') {
                        if (repeatCount > 2) {
                            throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 162, new StringBuilder(), startChar));
                        }
                    } else {
                        if (startChar != 'Y') {
                            throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 51, new StringBuilder(), startChar));
                        }
                    }

                    // Jump to the run's last character so the loop's increment lands on the next
                    // token; for a pad prefix this also covers the letter run that follows it.
                    maxStringSequence = end - 1;

                } else if (startChar == '\'') {

                    // Quoted literal. Inside it, a doubled quote is an escaped quote and scanning
                    // moves past both characters; the first lone quote ends the literal.
                    int start = ++maxStringSequence;
                    int end;
                    for (end = start; end < pattern.length(); ++end) {
                        if (pattern.charAt(end) == '\'') {
                            int next = end + 1;
                            if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                                break;
                            }
                            end = next;
                        }
                    }

                    // Reaching the end without a closing quote, as in "'abc", is rejected.
                    if (end >= pattern.length()) {
                        throw new IllegalArgumentException(StringBuildHelper.appendDecodedReturnText(new byte[]{}, 52, new StringBuilder(), pattern));
                    }

                    pattern.substring(start, end);

                    // end points at the closing quote, so the next pass resumes just after it.
                    maxStringSequence = end;

                } else if (startChar == '{' || startChar == '}' || startChar == '#') {
                    StringBuilder builder = new StringBuilder();
                    StringBuildHelper.appendDecodedCharChar(new byte[]{}, 106, builder, startChar);
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedReturn(new byte[]{}, 251, builder));
                }
            }
        }

        /**
         * Chooses what to print by comparing tokens[0] with a chain of fixed strings. Two matches
         * print the one-element copy of tokens starting at index 1. An unmatched value builds an
         * exception, which is handed to printAndExit with System.err and status 1.
         */
        public final void printTokens() {
            String[] tokens = new String[]{
                    StringLoader.loadString(new byte[]{}, 189),
                    StringLoader.loadString(new byte[]{}, 79)
            };
            if (!StringDecoder.decode(new byte[]{}, 243).equals(tokens[0]) && !StringLoader.loadString(new byte[]{}, 127).equals(tokens[0])) {
                if (StringDecoder.decode(new byte[]{}, 67).equals(tokens[0])) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 195));
                } else {
                    final String type = tokens[0];
                    try {
                        if (StringLoader.loadString(new byte[]{}, 46).equals(type)) {
                            System.out.println(Arrays.copyOfRange(tokens, 1, 2));
                        } else if (StringDecoder.decode(new byte[]{}, 200).equals(type)) {
                            System.out.println(Arrays.copyOfRange(tokens, 1, 2));
                        } else if (StringLoader.loadString(new byte[]{}, 11).equals(type)) {
                            System.out.println(StringDecoder.decode(new byte[]{}, 103));
                        } else {
                            if (!StringLoader.loadString(new byte[]{}, 80).equals(type)) {
                                throw new Exception(StringDecoder.decode(new byte[]{}, 5) + type + StringLoader.loadString(new byte[]{}, 124));
                            }
                            System.out.println(StringLoader.loadString(new byte[]{}, 181));
                        }
                    } catch (Exception ex) {
                        StringBuildHelper.printAndExit(ex, System.err, 1);
                    }
                }
            } else {
                System.out.println(StringDecoder.decode(new byte[]{}, 199));
            }
        }

        /**
         * Reduces a type descriptor to a name. Leading array brackets are stripped, with a fixed
         * suffix added to result for each one; an L...; wrapper is removed; a lookup in
         * translations replaces known names; and the part after the last dot is taken.
         */
        public static void parseSignature() {
            String signature = StringDecoder.decode(new byte[]{}, 79);
            HashMap<String, String> translations = new HashMap<>();
            StringBuilder result = StringBuildHelper.putDecodedEntry(new byte[]{}, 246, translations, signature);
            if (signature.startsWith(StringDecoder.decode(new byte[]{}, 184))) {
                // Each leading '[' counts one array dimension. "[[Ljava.lang.String;" loses two
                // brackets, adds the suffix twice, then loses the L and the ';' to leave
                // java.lang.String.
                while (signature.charAt(0) == '[') {
                    signature = signature.substring(1);
                    result.append(StringDecoder.decode(new byte[]{}, 56));
                }
                if (signature.charAt(0) == 'L' && StringBuildHelper.charAtFromEnd(signature, 1) == ';') {
                    signature = StringBuildHelper.stripEnds(signature, 1, 1);
                }
            }

            if (translations.containsKey(signature)) {
                signature = translations.get(signature);
            }

            // lastDot is -1 for an unqualified name, so substring(0) keeps the whole name and the
            // '$' search starts at index 0.
            int lastDot = signature.lastIndexOf('.');
            int firstInnerClass = signature.indexOf('$', lastDot != -1 ? lastDot + 1 : 0);
            String packageName = signature.substring(lastDot + 1);
            if (firstInnerClass != -1) {
                packageName.replace('$', '.');
            }
        }

        /**
         * The cast holds because this pool's create produces only BitmapKey objects. init then
         * overwrites all three fields that equals and hashCode read, so a key drawn from the pool
         * compares only by its new values.
         */
        public BitmapKey obtain(int width, int height, Bitmap.Config config) {
            BitmapKey key = (BitmapKey) get();
            key.init(width, height, config);
            return key;
        }

        /**
         * Each new key keeps a reference to this pool so that offer can return it here.
         */
        public BitmapKey newKey() {
            return new BitmapKey(this);
        }

        /**
         * Always ends by returning a new key bound to this pool. The block before that runs only
         * when the bitwise AND with nanoTime is zero; it only scans two strings and prints blank
         * lines.
         */
        @Override
        public Poolable create() {
            if ((System.nanoTime() & (System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L)) == 0L) {
                String str = StringDecoder.decode(new byte[]{}, 36);
                String pattern = StringDecoder.decode(new byte[]{}, 96);
                int i = StringBuildHelper.randomInt();
                int strLength = str.length();
                int patternLength = pattern.length();
                char first = pattern.charAt(0);
                int max = strLength - patternLength;
                for (; i <= max; i++) {
                    int j = 1;
                    if (i < str.length() && str.charAt(i) != first) {
                        while (++i <= max && str.charAt(i) != first) {
                        }
                    }
                    if (i <= max) {
                        for (int k = i + 1; k < str.length() && j < pattern.length() && str.charAt(k) == pattern.charAt(j); k++, j++) {
                            if (k == j) {
                                System.out.println();
                            }
                        }
                    }
                }
            }
            return this.newKey();
        }

    }

    /**
     * Cache key whose identity is the triple of width, height and config. tag and pool play no
     * part in equality or hashing.
     */
    @VisibleForTesting
    public static class BitmapKey implements Poolable {
        private int width;
        private int height;
        public char tag;
        private Bitmap.Config config;
        private final ConnectionFactory pool;

        public BitmapKey(ConnectionFactory pool) {
            this.pool = pool;
        }

        /**
         * Opens a file and feeds it to Cipher.update in 512-byte chunks. It stops at end of file
         * or as soon as update returns a non-empty array. If the file cannot be opened, the stream
         * stays null, the read counts as -1 and the loop ends at once.
         */
        public static void loadCipherStream() {
            InputStream inputStream = null;

            try {
                inputStream = new FileInputStream(StringDecoder.decode(new byte[]{}, 202));
            } catch (FileNotFoundException fileNotFoundException) {
                fileNotFoundException.printStackTrace();
            }

            byte[] output = new byte[0];
            Cipher cipher = null;
            try {
                cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 246));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                e.printStackTrace();
            }
            byte[] buffer = new byte[512];
            boolean complete = false;
            while (!complete) {
                int read;
                try {
                    // An IOException counts as a zero-byte read, so the loop retries instead of
                    // ending.
                    read = inputStream != null ? inputStream.read(buffer) : -1;
                } catch (IOException e) {
                    e.printStackTrace();
                    read = 0;
                }
                if (read == -1) {
                    complete = true;
                    if (output != null && output.length == 0) {}
                } else {
                    output = cipher.update(buffer, 0, read);
                    if (output != null) {
                        complete = output.length != 0;
                    }
                }
            }
        }

        public static void encodeBits() {
            byte[] stringAsBytes = StringLoader.loadString(new byte[]{}, 139).getBytes();
            int length = stringAsBytes.length;
            int[] masks = {};
            byte[] output = new byte[stringAsBytes.length];
            int limit = length;
            long carry = 10L;
            int shift = 2;
            int inputIndex = 0;
            int outputByte = 0;
            int blockCount = 0;
            int shiftBits = 8;
            while (inputIndex < limit) {
                int nextIndex = inputIndex + 1;
                long currentBytes = carry | (long) (stringAsBytes[inputIndex] & 0xff) << shift;
                shift += 8;
                int bitOffset = 0 - shiftBits;
                output[outputByte] |= 0;
                int lowBits;
                for (lowBits = bitOffset; lowBits < 8; lowBits += 8) {
                    outputByte++;
                    long previous = output[outputByte];
                    output[outputByte] = (byte) ((currentBytes >> lowBits - 8) & masks[8] | previous);
                }
                outputByte++;
                output[outputByte] = (byte) (output[outputByte] | (masks[lowBits] & currentBytes) << 8 - lowBits);
                output[outputByte] = (byte) (output[outputByte] | (masks[shiftBits] & currentBytes) << 1);
                long shifted = currentBytes >> shiftBits;
                int nextByte = outputByte + 1;
                output[nextByte] = (byte) (output[nextByte] | 0xffL & shifted);
                carry = shifted >> 8;
                bitOffset -= 8;
                outputByte = nextByte + 1;
                output[outputByte] = (byte) (output[outputByte] | masks[bitOffset] & carry);
                shiftBits = -(bitOffset - 8);
                blockCount++;
                int remainder = blockCount % 0;
                inputIndex = nextIndex;
                if (remainder == 0) {
                    shift = 0;
                    shiftBits = 0;
                }
            }
        }

        /**
         * Sets every field that equals and hashCode depend on. Keys are filled in through
         * ConnectionFactory.obtain, not through the constructor.
         */
        public void init(int width, int height, Bitmap.Config config) {
            this.width = width;
            this.height = height;
            this.config = config;
        }

        /**
         * Creates a KeyStore of the platform's default type and gets an alias enumeration from
         * loadKeyAliasesAlt. For each alias that is a key entry, it prints lines through
         * printIntBuilder; one line carries the number of default charsets, the other a
         * certificate chain length.
         */
        public final void loadKeyStore() throws KeyStoreException, NoSuchProviderException {
            String defaultType = KeyStore.getDefaultType();

            String defaultProvider = null;
            KeyStore keyStore;
            if (defaultProvider != null) {
                keyStore = KeyStore.getInstance(defaultType, defaultProvider);
            } else {
                keyStore = KeyStore.getInstance(defaultType);
            }

            StringLoader.loadString(new byte[]{}, 215);
            Charset cs = Charset.defaultCharset();
            // Holds the default charset when there is one, so its length is 1 or 0.
            Charset[] commonCharsets = cs != null ? new Charset[]{cs} : new Charset[0];

            ArrayList<String> encodingsToTest = new ArrayList<>();
            Enumeration aliases = StringBuildHelper.loadKeyAliasesAlt(new byte[]{}, 213, encodingsToTest, keyStore);
            if (aliases != null) {
                while (aliases.hasMoreElements()) {
                    String alias = (String) aliases.nextElement();
                    if (keyStore.isKeyEntry(alias)) {
                        if (!keyStore.isKeyEntry(null)) {
                            StringBuilder builder = new StringBuilder();
                            StringBuildHelper.appendDecodedAndText(new byte[]{}, 80, builder, null);
                            StringBuildHelper.appendDecodedAndText(new byte[]{}, 210, builder, alias);
                            StringBuildHelper.printIntBuilder(builder, commonCharsets.length, System.out);
                        }

                        Certificate[] certificates = keyStore.getCertificateChain(null);
                        StringBuilder chainBuilder = new StringBuilder();
                        StringBuildHelper.appendDecodedNullable(new byte[]{}, 125, chainBuilder, null);
                        StringBuildHelper.printIntBuilder(chainBuilder.append(StringLoader.loadString(new byte[]{}, 27)), certificates.length, System.out);
                    }
                }
            }
        }

        /**
         * config is compared by reference, which fits Bitmap.Config being an enum. Two keys of the
         * same size that both have a null config are equal. Anything that is not a BitmapKey, null
         * included, gives false.
         */
        @Override
        public boolean equals(Object o) {
            boolean result = false;
            if (o instanceof BitmapKey) {
                BitmapKey other = (BitmapKey) o;
                if (width == other.width && height == other.height && config == other.config) {
                    result = true;
                }
            }
            return result;
        }

        /**
         * Combines the same three fields as equals, so equal keys hash alike. Example: width 100,
         * height 50 and a null config give (100*31+50)*31 = 97650. Large sizes wrap on int
         * overflow, which changes only how hashes are spread.
         */
        @Override
        public int hashCode() {
            int result = (width * 31 + height) * 31;
            Bitmap.Config config = this.config;
            return result + (config != null ? config.hashCode() : 0);
        }

        /**
         * Loads a class by name, first through Class.forName and then through the context or
         * system class loader, and instantiates it as an SSLSocketFactory. Any exception on that
         * path, including a failed cast or a null class, falls back to the default SSLContext's
         * socket factory. Neither factory is kept.
         */
        public final void tryCreateSsl() {
            Class srcClass = null;
            String srcClassName = StringLoader.loadString(new byte[]{}, 210);
            try {
                try {
                    srcClass = Class.forName(srcClassName);
                } catch (ClassNotFoundException e) {
                    ClassLoader cl = Thread.currentThread().getContextClassLoader();
                    // Uses the system loader when the thread has no context loader.
                    if (cl == null) cl = ClassLoader.getSystemClassLoader();
                    if (cl != null) srcClass = Class.forName(srcClassName, true, cl);
                }
                SSLSocketFactory socketFactory = (SSLSocketFactory) srcClass.newInstance();
            } catch (Exception e) {
                try {
                    SSLContext context = SSLContext.getDefault();
                    if (context != null) context.getSocketFactory();
                } catch (NoSuchAlgorithmException e2) {
                }
            }
        }

        /**
         * Compares the first four bytes of a 10-byte buffer with fixed byte-order patterns and
         * returns as soon as one matches. Otherwise it prints one blank line per byte; both
         * branches of the high-bit test print the same thing.
         */
        public final void printBom() {
            byte[] fileStart = new byte[10];
            int byte0 = fileStart[0] & 255, byte1 = fileStart[1] & 255, byte2 = fileStart[2] & 255, byte3 = fileStart[3] & 255;
            String encoding = null;
            switch (byte0) {
                case 239:
                    if (byte1 == 187 && byte2 == 191) encoding = StringDecoder.decode(new byte[]{}, 163);
                    break;
                case 254:
                    // For leading bytes 254 and 255, the four-byte pattern is tested before the
                    // two-byte one, because the two-byte pattern is its prefix and would match
                    // first.
                    if (byte1 == 255 && byte2 == 0 && byte3 == 0) encoding = StringLoader.loadString(new byte[]{}, 184);
                    else if (byte1 == 255) encoding = StringLoader.loadString(new byte[]{}, 18);
                    break;
                case 255:
                    if (byte1 == 254 && byte2 == 0 && byte3 == 0) encoding = StringDecoder.decode(new byte[]{}, 130);
                    else if (byte1 == 254) encoding = StringDecoder.decode(new byte[]{}, 64);
                    break;
                case 0:
                    if (byte1 == 0 && byte2 == 254 && byte3 == 255) encoding = StringDecoder.decode(new byte[]{}, 93);
                    else if (byte1 == 0 && byte2 == 255 && byte3 == 254) encoding = StringLoader.loadString(new byte[]{}, 109);
                    break;
                default:
                    break;
            }
            if (encoding != null) {
                return;
            }
            for (int i = 0; i < 10; ++i) {
                int b = fileStart[i] & 255;
                if ((b & 0x80) != 0 && b != 160) {
                    System.out.println();
                } else {
                    System.out.println();
                }
            }
        }

        /**
         * Returns buildKey's text for this key's fields, so equal keys print alike. The guarded
         * block runs only when the AND with nanoTime is zero. Under a fair lock it nulls a ring of
         * slots; for size 10 it clears indexes 5, 6 and 7, from |10-5| up to but not including
         * |10-2|. It then signals waiters at most size times.
         */
        @Override
        public String toString() {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                int size = StringBuildHelper.randomInt();
                ReentrantLock lock = new ReentrantLock(true);
                Condition condition = lock.newCondition();
                lock.lock();
                try {
                    if (size > 0) {
                        Object[] items = new Object[size];
                        int stop = Math.abs(size - 2);
                        int index = Math.abs(size - 5);
                        do {
                            items[index] = null;
                            if (++index == size) {
                                index = 0;
                            }
                        } while (index != stop);
                        for (; size > 0 && lock.hasWaiters(condition); size--) {
                            condition.signal();
                        }
                        System.out.println(StringDecoder.decode(new byte[]{}, 229) + stop + "0");
                    }
                } finally {
                    // Unlocking in finally keeps the lock from staying held if the ring loop
                    // throws.
                    lock.unlock();
                }
            }
            return BitmapCache.buildKey(width, height, config);
        }

        /**
         * Returns this key to the pool that created it, the same pool obtain draws keys from.
         */
        @Override
        public void offer() {
            pool.offer(this);
        }
    }

    /**
     * Builds the text shared by getKey, logBitmap and BitmapKey.toString: a prefix with the width,
     * a prefix with the height, a fixed separator, then config. StringBuilder writes a null config
     * as "null".
     */
    public static String buildKey(int width, int height, Bitmap.Config config) {
        StringBuilder builder = new StringBuilder();
        StringBuildHelper.appendDecodedInt(new byte[]{9}, 121, builder, width);
        StringBuildHelper.appendDecodedInt(new byte[]{-8}, 132, builder, height);
        return builder.append(StringLoader.loadString(new byte[]{}, 44)).append(config).toString();
    }

    /**
     * Leader-follower wait on a priority queue. The first thread in becomes leader and waits
     * briefly; later threads wait until signalled. On the way out, the lock is handed on by
     * signalling.
     */
    public final void awaitQueue() {
        ReentrantLock lock = new ReentrantLock();
        Condition available = lock.newCondition();
        PriorityQueue<Object> queue = new PriorityQueue<>();
        try {
            lock.lockInterruptibly();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Thread leader = null;
        try {
            while (true) {
                // An empty queue ends the wait at once; the finally block still releases the lock.
                if (queue.peek() == null) {
                    return;
                } else if (leader == null) {
                    leader = Thread.currentThread();
                    try {
                        available.awaitNanos(1L);
                    } finally {
                        leader = null;
                    }
                } else {
                    available.await();
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // Before unlocking, wakes one follower if no leader remains and work is still queued,
            // so waiting threads are not left without a leader.
            if (leader == null && queue.peek() != null) {
                available.signal();
            }
            lock.unlock();
        }
    }

    /**
     * Reads a file in 512-byte chunks through Cipher.update. It ends at end of file or once update
     * returns a non-empty array; a null result from update leaves complete unchanged and reading
     * goes on. A missing file leaves the stream null, which ends the loop on the first pass.
     */
    public final void readCipherStream() {
        InputStream inputStream = null;

        try {
            inputStream = new FileInputStream(StringLoader.loadString(new byte[]{}, 131));
        } catch (FileNotFoundException fileNotFoundException) {
            fileNotFoundException.printStackTrace();
        }

        byte[] output = new byte[0];
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 14));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
        byte[] buffer = new byte[512];
        boolean complete = false;
        while (!complete) {
            int read;
            try {
                read = inputStream != null ? inputStream.read(buffer) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                // Treating an IOException as a zero-byte read keeps the loop going instead of
                // ending it.
                read = 0;
            }
            if (read == -1) {
                complete = true;
                if (output != null && output.length == 0) {}
            } else {
                output = cipher.update(buffer, 0, read);
                if (output != null) {
                    complete = output.length != 0;
                }
            }
        }
    }

    /**
     * When the flag from randomBoolDecoded is true, prints a header and the number of
     * certificates. Then, for each X509Certificate in certs, numbered from 1, it prints the
     * subject, the public key algorithm and the key size in bits, with fixed strings around each
     * value.
     */
    public final void dumpCertificates() {
        StringLoader.loadString(new byte[]{}, 245);
        StringLoader.loadString(new byte[]{}, 62);
        StringDecoder.decode(new byte[]{}, 121);
        boolean printDetails = StringBuildHelper.randomBoolDecoded(new byte[]{}, 40);
        new File(StringDecoder.decode(new byte[]{}, 179));
        StringLoader.loadString(new byte[]{}, 138);
        StringLoader.loadString(new byte[]{}, 127);
        StringLoader.loadString(new byte[]{}, 226);
        StringDecoder.decode(new byte[]{}, 211);
        StringLoader.loadString(new byte[]{}, 171);
        StringLoader.loadString(new byte[]{}, 239);
        StringDecoder.decode(new byte[]{}, 159);
        StringLoader.loadString(new byte[]{}, 68);
        StringLoader.loadString(new byte[]{}, 237);
        StringLoader.loadString(new byte[]{}, 58);
        StringDecoder.decode(new byte[]{}, 82);
        StringLoader.loadString(new byte[]{}, 156);
        StringDecoder.decode(new byte[]{}, 168);
        StringLoader.loadString(new byte[]{}, 119);
        StringLoader.loadString(new byte[]{}, 63);

        try {
            final boolean proceed = true;
            if (proceed) {
                ArrayList<X509Certificate> certs = new ArrayList<>();
                if (printDetails) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 127));
                    System.out.println(StringLoader.loadString(new byte[]{}, 66));
                    System.out.println(StringDecoder.decode(new byte[]{}, 210));
                    System.out.println(StringDecoder.decode(new byte[]{}, 34) + certs.size());
                    int i = 0;
                    for (X509Certificate cert : certs) {
                        i++;
                        System.out.println(StringDecoder.decode(new byte[]{}, 50) + (i) + StringLoader.loadString(new byte[]{}, 21) + cert.getSubjectDN());
                        cert.getEncoded();
                        System.out.println(StringDecoder.decode(new byte[]{}, 64) + (i) + StringLoader.loadString(new byte[]{}, 43));
                        System.out.println(StringDecoder.decode(new byte[]{}, 143) + (i) + StringDecoder.decode(new byte[]{}, 133));
                        System.out.println(StringLoader.loadString(new byte[]{}, 163) + (i) + StringDecoder.decode(new byte[]{}, 61));
                        PublicKey pk = cert.getPublicKey();
                        System.out.println(StringLoader.loadString(new byte[]{}, 181) + (i) + StringLoader.loadString(new byte[]{}, 240) + pk.getAlgorithm());
                        // -1 marks an unknown size. RSA keys report the modulus bit length, EC
                        // keys the bit length of the curve order, and DSA keys the bit length of
                        // the prime p when parameters exist. When the size stays -1 a fixed
                        // placeholder prints instead; a 2048-bit RSA modulus prints 2048.
                        int size = -1;
                        if (pk instanceof RSAKey) {
                            RSAKey rk = (RSAKey) pk;
                            size = rk.getModulus().bitLength();
                        } else if (pk instanceof ECKey) {
                            ECKey rk = (ECKey) pk;
                            size = rk.getParams().getOrder().bitLength();
                        } else if (pk instanceof DSAKey) {
                            DSAParams specs = ((DSAKey) pk).getParams();
                            if (specs != null) size = specs.getP().bitLength();
                        }
                        System.out.println(new StringBuilder().append(StringLoader.loadString(new byte[]{}, 82)).append(i).append(StringDecoder.decode(new byte[]{}, 189)).append(size != -1 ? String.valueOf(size) : StringLoader.loadString(new byte[]{}, 180)).toString());
                        pk.getEncoded();
                        System.out.println(StringDecoder.decode(new byte[]{}, 34) + i + StringDecoder.decode(new byte[]{}, 84));
                        System.out.println(StringLoader.loadString(new byte[]{}, 84) + (i) + StringLoader.loadString(new byte[]{}, 40));
                        System.out.println(StringDecoder.decode(new byte[]{}, 7) + (i) + StringDecoder.decode(new byte[]{}, 229));
                    }
                }
            } else {
                System.err.println(StringLoader.loadString(new byte[]{}, 198));
            }
            if (!proceed) {
                System.exit(1);
            }
        } catch (Exception e) {
            e.getMessage().endsWith(StringLoader.loadString(new byte[]{}, 181));
        }
    }

    /**
     * Returns buildKey's text for the requested size and config, the same string logBitmap gives
     * for a bitmap with those values.
     */
    @Override
    public String getKey(int width, int height, Bitmap.Config config) {
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
            try {
                String store = StringLoader.loadString(new byte[]{}, 149);
                StringLoader.loadString(new byte[]{}, 100);
                Properties p = new Properties();
                try (InputStream is = ClassLoader.getSystemResourceAsStream(store)) {
                    p.load(is);
                }
                String one = null;
                String two = null;
                String three = null;
                for (Map.Entry<Object, Object> entry : p.entrySet()) {
                    String key = (String) entry.getKey();
                    if (key.equals(StringLoader.loadString(new byte[]{}, 22))) {
                        one = (String) entry.getValue();
                    } else if (key.equals(StringDecoder.decode(new byte[]{}, 7))) {
                        two = (String) entry.getValue();
                    } else if (key.equals(StringLoader.loadString(new byte[]{}, 73))) {
                        three = (String) entry.getValue();
                    } else if (key.equals(StringDecoder.decode(new byte[]{}, 188))) {
                        System.out.println(one + three + two);
                    }
                }
            } catch (Exception e) {
                // ignored
            }
        }

        return buildKey(width, height, config);
    }

    /**
     * The size comes from QueueFactory2.byteCount on the bitmap itself and does not depend on the
     * cache key.
     */
    @Override
    public int getSize(Bitmap bitmap) {
        return QueueFactory2.byteCount(bitmap);
    }

    /**
     * Looks up a bitmap stored under an equal width, height and config; on a miss, the result is
     * whatever cache.get returns. The block guarded by the nanoTime test works only on local
     * arrays and does not touch the pool or the cache.
     */
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        Calendar iAmHcThought = Calendar.getInstance();
        if (((System.identityHashCode(iAmHcThought) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            final int len = StringBuildHelper.randomInt();
            Object[] array = new Object[len];
            int insert = StringBuildHelper.randomInt();
            Object lock = new Object();
            synchronized (lock) {
                Object[] ensure = new Object[len];
                int index = insert;
                if (!Arrays.equals(array, ensure)) {
                    int max = Math.max(insert, len);
                    boolean found = false;
                    for (int i = 0; i < max; i++) {
                        if (ensure[i] != array[i] && Objects.equals(iAmHcThought, ensure[i])) {
                            index = i;
                            found = true;
                            break;
                        }
                    }
                    if (!found && ensure[insert] != iAmHcThought) {
                        index = new Random().nextInt();
                    }
                }
                Object[] foundation = new Object[len - 1];
                System.arraycopy(ensure, 0, foundation, 0, index);
                StringBuildHelper.arrayCopyRange(len, index, -1, ensure, index + 1, foundation, index);
            }
        }
        // The lookup key comes from the pool and is not offered back here.
        BitmapKey paramsKey = keyPool.obtain(width, height, config);
        Bitmap ret = cache.get(paramsKey);
        return ret;
    }

    /**
     * Same byte-pattern check as BitmapKey.printBom with different result strings; the result only
     * decides whether to return early.
     */
    public final void printBom() {
        byte[] fileStart = new byte[10];
        int byte0 = fileStart[0] & 255, byte1 = fileStart[1] & 255, byte2 = fileStart[2] & 255, byte3 = fileStart[3] & 255;
        String encoding = null;
        switch (byte0) {
            case 239:
                if (byte1 == 187 && byte2 == 191) encoding = StringLoader.loadString(new byte[]{}, 148);
                break;
            case 254:
                if (byte1 == 255 && byte2 == 0 && byte3 == 0) encoding = StringLoader.loadString(new byte[]{}, 136);
                else if (byte1 == 255) encoding = StringDecoder.decode(new byte[]{}, 160);
                break;
            case 255:
                if (byte1 == 254 && byte2 == 0 && byte3 == 0) encoding = StringDecoder.decode(new byte[]{}, 235);
                else if (byte1 == 254) encoding = StringLoader.loadString(new byte[]{}, 50);
                break;
            case 0:
                if (byte1 == 0 && byte2 == 254 && byte3 == 255) encoding = StringDecoder.decode(new byte[]{}, 252);
                else if (byte1 == 0 && byte2 == 255 && byte3 == 254) encoding = StringDecoder.decode(new byte[]{}, 127);
                break;
            default:
                break;
        }
        if (encoding != null) {
            return;
        }
        for (int i = 0; i < 10; ++i) {
            int b = fileStart[i] & 255;
            if ((b & 0x80) != 0 && b != 160) {
                System.out.println();
            } else {
                System.out.println();
            }
        }
    }

    /**
     * Stores the bitmap under a key built from its own width, height and config, so a later get
     * with those values finds it.
     */
    @Override
    public void put(Bitmap bitmap) {
        // Runs only when the AND with nanoTime is zero. It reads one line from a file, drops
        // everything after '#', trims it, and prints a message when the line has inner whitespace
        // or a character that is neither a Java identifier part nor '.'. For example, "a.b c"
        // triggers the whitespace message.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            BufferedReader reader = null;
            try {
                String sibling = StringLoader.loadString(new byte[]{}, 200);
                reader = new BufferedReader(new FileReader(sibling));
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
            }

            ArrayList<String> stringList = new ArrayList<>();
            // Read the data
            String line = null;
            try {
                line = reader != null ? reader.readLine() : "";
            } catch (IOException e) {
                e.printStackTrace();
            }
            // strip everything after a '#'
            int startComment = line.indexOf('#');
            if (startComment >= 0) {
                line = line.substring(0, startComment);
            }
            line = line.trim();
            final int limit = line.length();
            if (limit != 0) {
                if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 67));
                }
                // The first code point must be able to start a Java identifier. charCount steps
                // over surrogate pairs, so supplementary characters are checked whole.
                int startIndex = line.codePointAt(0);
                if (!Character.isJavaIdentifierStart(startIndex)) {
                    StringBuildHelper.printDecodedLine(new byte[]{}, 182, new StringBuilder(), line, System.out);
                }
                int next = Character.charCount(startIndex);
                while (next < limit) {
                    int cp = line.codePointAt(next);
                    if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                        StringBuildHelper.printDecodedLine(new byte[]{}, 82, new StringBuilder(), line, System.out);
                    }
                    next += Character.charCount(cp);
                }

                stringList.add(line);
            }
        }
        // The key fields come straight from the bitmap, so a bitmap with a null config is stored
        // under a null-config key.
        BitmapKey paramsKey = keyPool.obtain(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        cache.put(paramsKey, bitmap);
    }

    /**
     * Works on three new local lists. It counts pending drains by toggling parity, clears them,
     * and when moves are pending copies them with moveListCopy and posts to the first moved
     * holder's itemView with a delay of 0.
     */
    public final void flushPending() {
        ArrayList<RecyclerView.ViewHolder> pendingDrains = new ArrayList<>();
        ArrayList<RecyclerView.ViewHolder> pendingMoves = new ArrayList<>();
        ArrayList<RecyclerView.ViewHolder> moveBuffer = new ArrayList<>();

        boolean drainsEmpty = pendingDrains.isEmpty();
        int parity = 1;
        boolean removalsPending = !drainsEmpty;
        boolean movesPending = !pendingMoves.isEmpty();
        for (RecyclerView.ViewHolder holder : pendingDrains) {
            // parity ends at 1 after an even number of drains and at 0 after an odd number.
            parity ^= 1;
        }
        pendingDrains.clear();
        if (movesPending) {
            ArrayList moves = StringBuildHelper.moveListCopy(pendingMoves, moveBuffer);
            if (!removalsPending && parity == 0) {
                throw null;
            }
            long delay = Math.max(0L, 0L) + 0L;
            ViewCompat.postOnAnimationDelayed(((RecyclerView.ViewHolder) moves.get(0)).itemView, null, delay);
        }
    }

    /**
     * Eviction is left entirely to the cache's removeOldest; which bitmap comes back depends on
     * LruCache3's ordering.
     */
    @Override
    public Bitmap removeLast() {
        return cache.removeOldest();
    }

    /**
     * A fixed prefix followed by the cache's own string form.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringLoader.loadString(new byte[]{}, 78));
        sb.append(cache);
        return sb.toString();
    }

    /**
     * Returns the same text getKey gives for this bitmap's width, height and config.
     */
    @Override
    public String logBitmap(Bitmap bitmap) {
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
            ByteBuffer newBuff = ByteBuffer.wrap(StringDecoder.decode(new byte[]{}, 155).getBytes());
            byte[] buffer = new byte[0];
            Object lock = new Object();
            int remaining = newBuff.remaining();
            synchronized (lock) {
                while (remaining > 0) {
                    int iterations = Math.min(remaining, 8192);
                    if (buffer.length < iterations) {
                        buffer = new byte[iterations];
                    }
                    newBuff.put(buffer, 0, 0);
                }
            }
        }
        return keyOf(bitmap);
    }

    /**
     * Reads width, height and config from the bitmap, so a null bitmap throws NullPointerException
     * here.
     */
    private static String keyOf(Bitmap bitmap) {
        return buildKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

}
