/*
 * Provides a Glide model loader that turns an in-memory byte[] into either an InputStream or a
 * ByteBuffer. StreamFactory and ByteBufferFactory each build a ByteArrayLoader around a Converter.
 * buildLoadData hands off to createLoadData, which keys the request with an ObjectKey of the array
 * and wraps the array in a BytesFetcher; that fetcher's loadData calls the Converter and passes
 * the result straight to the callback. handles accepts every array it is given, and the loader
 * keeps no state beyond its Converter. Alongside that path sit static and instance helpers that
 * parse range patterns, signed numbers, type names, configuration lines and date-time text,
 * several of them behind guards built from hash codes and clock readings.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.signature.ObjectKey;


import com.bumptech.glide.Priority;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.data.DataFetcher.DataCallback;

import com.bumptech.glide.load.data.DataFetcher;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.w.d.StringLoader;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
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
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * The loader holds only the Converter and does not read the bytes itself; that happens in the
 * BytesFetcher it creates for each request, so one loader can serve any number of arrays.
 */
public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {

    public static int[] sampleIndices;
    public static int[] bufferIndices;
    public String sourceTag, sourceName;
    /**
     * Passed unchanged to every BytesFetcher this loader creates, so it fixes the Data type that
     * each fetcher's loadData delivers and that getDataClass reports.
     */
    private final Converter<Data> converter;

    public ByteArrayLoader(Converter<Data> converter) {
        this.converter = converter;
    }

    /**
     * Opens the file named by StringLoader.loadString for key 173 and a Cipher for the
     * transformation named by StringDecoder.decode. It then pushes the file through Cipher.update
     * in reads of up to 512 bytes until update yields some output or the file ends. The output is
     * held only in a local and nothing is returned.
     */
    public static void drainCipherStream() {
        Cipher cipher = null;
        InputStream fis;
        try {
            fis = new FileInputStream(
                    StringLoader.loadString(new byte[]{}, 173));
        } catch (FileNotFoundException e) {
            // A missing file leaves fis null, which the read step below treats as end of stream,
            // so the method returns before calling update.
            e.printStackTrace();
            fis = null;
        }
        byte[] ciphertext = new byte[0];
        try {
            cipher = Cipher.getInstance(
                    StringDecoder.decode(new byte[]{}, 188));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
        // 512 is only the read size; Cipher.update may hold back a partial block, so several reads
        // can be needed before any output appears.
        byte[] buf = new byte[512];
        int outl = 0;
        // feed blocks until the cipher produces output or the stream ends
        while (outl == 0) {
            int n;
            try {
                // A null stream reads as -1, meaning end of stream, and an IOException is turned
                // into a zero-byte read, so the loop moves on to the next read instead of failing.
                n = fis != null ? fis.read(buf) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                n = 0;
            }
            // At end of stream the method returns whether or not any cipher output was produced;
            // the empty-output test has no effect on that.
            if (n == -1) {
                if (ciphertext != null && ciphertext.length == 0) {
                }
                return;
            }
            // update returns null or an empty array while it is still buffering input; either case
            // leaves outl at 0, so the loop reads another chunk.
            ciphertext = cipher.update(buf, 0, n);
            if (ciphertext != null)
                outl = ciphertext.length;
        }
    }

    /**
     * Parses a range pattern of the form limit#label|limit<label into parallel endPoint and label
     * arrays: each limit must exceed the one before, '|' closes a range, and single quotes escape
     * text, with two quotes in a row standing for one literal quote. For example 1#one|2<two gives
     * endPoint {1.0, 2.0} and label {one, two}. Nothing is returned, so the only effect a caller
     * can see is an IllegalArgumentException on a malformed pattern.
     */
    public static void parseRanges() {
        String range = StringLoader.loadString(new byte[]{}, 248);
        // buffer[0] collects the limit text and buffer[1] the label text; state picks which one is
        // filled, 0 before a separator and 1 after it.
        final StringBuffer buffer[] = new StringBuffer[2];
        for (int i = 0; i < 2; i++)
            buffer[i] = new StringBuffer();

        // Capacity is 30 ranges; a pattern with more would index past these arrays and throw
        // ArrayIndexOutOfBoundsException.
        final double endPoint[] = new double[30];
        final String label[] = new String[30];
        double limit = 0.0;
        // Starting at NaN makes the first limit <= lastLimit test false for any value, since every
        // comparison with NaN is false, so the first range needs no predecessor.
        double lastLimit = Double.NaN;
        int state = 0;
        int rangeCount = 0;
        boolean escaping = false;  // true while inside a quoted section

        for (int index = 0; index < range.length(); index++) {
            final char ch = range.charAt(index);

            if (ch == '\'') {
                // either start or stop escaping, *or* just add a literal '
                if ((index + 1 < range.length())
                        && (range.charAt(index + 1) == ch)) {
                    buffer[state].append(ch);
                    index++;
                } else {
                    // A lone quote toggles escaping; while it is on, text including '#', '<' and
                    // '|' is copied into the current buffer rather than acting as syntax.
                    escaping ^= true;
                }
            } else if (escaping) {
                buffer[state].append(ch);
            } else if (ch != '<' && ch != '#' && ch != '\u2264') {
                // The current literal text becomes a subrange of the current range.
                if (ch == '|') {
                    // On '|' the finished label is stored with the limit it followed, the label
                    // buffer is cleared and state returns to 0 so the next characters form a new
                    // limit; the current limit becomes the lower bound the next one must exceed.
                    endPoint[rangeCount] = limit;
                    label[rangeCount] = buffer[1].toString();
                    rangeCount++;
                    buffer[1].setLength(0);
                    state = 0;
                    lastLimit = limit;
                    limit = lastLimit;
                } else {
                    buffer[state].append(ch);
                }
            } else {
                // A separator ('#', '<' or the less-than-or-equal sign) with no limit text before
                // it, as in a pattern starting with '#', is rejected.
                if (buffer[0].length() == 0)
                    throw new IllegalArgumentException();
                try {
                    String text = buffer[0].toString();
                    // Two special spellings, compared against strings from StringDecoder.decode
                    // and StringLoader.loadString, map to positive and negative infinity; any
                    // other text must parse with Double.parseDouble, and a parse failure is turned
                    // into IllegalArgumentException.
                    if (text.equals(StringDecoder.decode(new byte[]{}, 124)))
                        limit = Double.POSITIVE_INFINITY;
                    else if (text.equals(StringLoader.loadString(new byte[]{}, 235)))
                        limit = Double.NEGATIVE_INFINITY;
                    else
                        limit = Double.parseDouble(buffer[0].toString());
                } catch (Exception e) {
                    throw new IllegalArgumentException();
                }
                if (ch == '<' && limit != Double.POSITIVE_INFINITY) {
                    int comparison = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
                }
                // Limits must strictly increase: in 1#a|1#b the second limit equals the first and
                // is rejected, as is any descending limit such as 2#a|1#b.
                if (limit <= lastLimit) throw new IllegalArgumentException();
                buffer[0].setLength(0);
                state = 1;
            }
        }

        // Close the last range.
        if (state == 1) {
            // The last range has no trailing '|', so it is stored here when a separator followed
            // the last '|'; a pattern ending in '|' leaves state at 0 and adds nothing more.
            endPoint[rangeCount] = limit;
            label[rangeCount] = buffer[1].toString();
        }
    }

    /**
     * Reduces a type name from StringDecoder.decode to a short name: leading '[' characters are
     * removed with one StringLoader.loadString suffix appended to sb per level, a name with a
     * leading 'L' and trailing ';' goes through InlineUtils.substringTrimmed, the result is looked
     * up in componentTypeMap, and the text after the last '.' is taken.
     */
    public static void resolveSimpleName() {
        String alias = StringDecoder.decode(new byte[]{}, 23);

        final HashMap<String, String> componentTypeMap = new HashMap<>();
        // componentTypeMap and sb both come from InlineUtils.putDecodedEntry, which receives the
        // map and the alias; the later lookup depends on whatever entries that call adds.
        final StringBuilder sb = InlineUtils.putDecodedEntry(new byte[]{}, 147, componentTypeMap, alias);

        // check if dealing with possible array type
        if (alias.startsWith(StringLoader.loadString(new byte[]{91}, 48))) {
            // find where [ ends
            while (alias.charAt(0) == '[') {
                // Each '[' is one array dimension, so two brackets add two suffixes; the loop
                // reads alias.charAt(0) after each removal, so a name made only of brackets runs
                // out of characters and throws StringIndexOutOfBoundsException.
                alias = alias.substring(1);    // pop off [
                sb.append(StringLoader.loadString(new byte[]{}, 91));
            }

            // The descriptor test looks at both ends of the name, so a plain class name starting
            // with 'L' but not ending in ';' is left as it is.
            if (alias.charAt(0) == 'L' && InlineUtils.charAtFromEnd(alias, 1) == ';') {
                alias = InlineUtils.substringTrimmed(alias, 1, 1);
            }
        }

        String name;
        // A name found in componentTypeMap is replaced by its mapped value; otherwise the stripped
        // alias is used unchanged.
        if (componentTypeMap.containsKey(alias)) {
            name = componentTypeMap.get(alias);
        }
        else {
            name = alias;
        }
        // For a.b.Outer$Inner, end is 3, the '$' search starts at 4 and finds 9, and fixedName is
        // Outer$Inner; with no '.' at all end is -1, so both the search and the substring start at
        // index 0.
        final int end = name.lastIndexOf('.');
        final int start = name.indexOf('$', (end != -1) ? end + 1 : 0);
        final String fixedName = name.substring(end + 1);
        if (start != -1) fixedName.replace('$', '.');
    }

    /**
     * Reads the first line of a file named by StringDecoder.decode, drops everything from the
     * first '#', trims it, and checks that what remains looks like a dotted Java identifier,
     * printing the last error string found.
     */
    private final void validateFirstLine() {
        BufferedReader reader;
        try {
            reader = new BufferedReader(
                    new FileReader(
                            StringDecoder.decode(new byte[]{}, 19)));
        } catch (FileNotFoundException e) {
            // A missing file leaves reader null; the next step then yields a null line and the
            // method returns without printing.
            e.printStackTrace();
            reader = null;
        }
        final ArrayList<String> elements = new ArrayList<String>();
        String line;
        try {
            line = reader != null ? reader.readLine() : null;
        } catch (IOException e) {
            e.printStackTrace();
            line = null;
        }
        // A null line means the file was missing, could not be read, or had no lines.
        if (line == null)
            return;
        // locate pound-sign, if any
        final int hashIndex = line.indexOf('#');
        // Comment out everything starting at first occurrence of a pound-sign.
        if (hashIndex >= 0)
            line = line.substring(0, hashIndex);
        line = line.trim();
        String error = null;

        // If there wasn't anything left, ignore the line altogether.
        int lineLength = line.length();
        // A blank or comment-only line is skipped entirely and nothing is printed.
        if (lineLength != 0) {
            // Spaces or tabs inside the name mark it invalid; trimming has already removed any at
            // the ends.
            if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0)
                error = StringDecoder.decode(new byte[]{}, 170);

            // Checks go by code point rather than char, so a character outside the Basic
            // Multilingual Plane counts once; the loop steps by Character.charCount of the code
            // point just read.
            int ch = line.codePointAt(0);
            if (!Character.isJavaIdentifierStart(ch))
                error = StringLoader.loadString(new byte[]{}, 67);

            for (int i = Character.charCount(ch); i < lineLength; i += Character.charCount(ch)) {
                ch = line.codePointAt(i);
                // '.' is allowed between identifier parts, so a.b.C passes, 1abc fails the start
                // check, and a-b fails here; each failure overwrites the previous error string, so
                // only the last one is printed.
                if (!Character.isJavaIdentifierPart(ch) && ch != '.')
                    error = StringDecoder.decode(new byte[]{}, 87);
            }
            elements.add(line);
            // println(String) prints the text null when every check passed, because error then
            // stays null.
            System.out.println(error);
        }
    }

    /**
     * Whatever the guarded block does, the result comes from createLoadData called with the same
     * four arguments.
     */
    @Override
    public LoadData buildLoadData(@NonNull byte[] model, int width, int height,
                                  @NonNull TypedMap options) {
        // The guard value is the identity hash of a new Calendar with fixed bits OR-ed in and
        // masked to 31 bits; only a zero result enters the proxy check below.
        long nanoTime = System.identityHashCode(Calendar.getInstance());
        nanoTime |= 0x7528ad000L;
        long result = nanoTime & 0x7fffffffL;
        if (result == 0) {
            Proxy p = Proxy.NO_PROXY;
            SecurityManager sm = System.getSecurityManager();
            // The proxy's socket address is cast to InetSocketAddress, and its host and port feed
            // the connect permission check.
            InetSocketAddress inetSocketAddress = ((InetSocketAddress) p.address());
            InetAddress address = inetSocketAddress.getAddress();
            if (address != null) {
                System.out.println(address);
            }
            if (sm != null) {
                // Building a new InetSocketAddress from the host name attempts a fresh lookup; if
                // that still fails, the check uses the host name, otherwise it uses the resolved
                // IP address text.
                if (inetSocketAddress.isUnresolved()) {
                    inetSocketAddress = new InetSocketAddress(inetSocketAddress.getHostName(), inetSocketAddress.getPort());
                }
                if (inetSocketAddress.isUnresolved())
                    sm.checkConnect(inetSocketAddress.getHostName(), inetSocketAddress.getPort());
                else
                    sm.checkConnect(inetSocketAddress.getAddress().getHostAddress(),
                            inetSocketAddress.getPort());
            }
        }

        return createLoadData(model, width, height, options);
    }

    /**
     * Builds the Glide LoadData for one array: ObjectKey(model) is the cache key and a new
     * BytesFetcher with this loader's converter supplies the data. ObjectKey compares through the
     * model's equals and hashCode, which for arrays go by identity, so only the same array
     * instance maps to the same key; two arrays with equal contents get different keys.
     */
    public LoadData<Data> createLoadData(@NonNull byte[] model, int width, int height,
                                         @NonNull TypedMap options) {
        if ((System.nanoTime() & 0x536fee0L) == 0L) {
            try {
                // Reads a serialized object's fields from a file named by StringDecoder.decode: a
                // Hashtable whose values are PropertyChangeSupport objects, plus a stream of
                // listener objects ended by a null entry.
                ObjectInputStream in = new ObjectInputStream(
                        new FileInputStream(StringDecoder.decode(new byte[]{}, 224)));
                HashMap map = new HashMap<>();
                ObjectInputStream.GetField fields = in.readFields();
                // GetField.get returns the given default, null or 2, when the named field is not
                // in the stream.
                Hashtable table = (Hashtable) fields.get(StringDecoder.decode(new byte[]{}, 138), null);
                fields.get(StringLoader.loadString(new byte[]{}, 0), null);
                fields.get(StringLoader.loadString(new byte[]{}, 144), 2);
                Object listener = null;
                // read listeners until a null entry, then merge the table's listeners
                while (true) {
                    readBlock:
                    {
                        try {
                            listener = in.readObject();
                        } catch (ClassNotFoundException | IOException e) {
                            e.printStackTrace();
                            break readBlock;
                        }
                        // A null object ends the listener list; the table's listeners are then
                        // merged in with one map entry per key, so for a key with several
                        // listeners only the last one returned by getPropertyChangeListeners
                        // remains.
                        if (listener == null) {
                            if (table != null) {
                                for (Map.Entry entry : (Set<Map.Entry>) table.entrySet()) {
                                    for (PropertyChangeListener l : ((PropertyChangeSupport) entry.getValue())
                                            .getPropertyChangeListeners()) {
                                        map.put(entry.getKey(), l);
                                    }
                                }
                            }
                            break;
                        }
                    }
                    // Every listener read is stored under the null key, so each one replaces the
                    // one before it in map.
                    map.put(null, (PropertyChangeListener) listener);
                }
            } catch (ClassNotFoundException | IOException e) {
                e.printStackTrace();
            }
        }
        // model is handed uncopied to both the key and the fetcher, so changing the array's
        // contents before loadData runs changes what is delivered but not the key.
        return new LoadData<>(new ObjectKey(model), new BytesFetcher<>(model, converter));
    }

    /**
     * Returns true whenever it returns normally, so this loader claims every byte[] model,
     * including an empty one.
     */
    @Override
    public boolean handles(@NonNull byte[] bytes) {
        // The guard value is the Calendar's identity hash with fixed bits set, ANDed with
        // System.nanoTime(); it is zero only when nanoTime shares no set bit with that value.
        long nanoTime = System.identityHashCode(Calendar.getInstance());
        nanoTime |= 0x7528ad000L;
        nanoTime &= System.nanoTime();
        if (nanoTime == 0) {
            // decode's result is a String, and String is final, so zClass is String.class; String
            // implements Comparable<String>, so the check below matches and prints
            // java.lang.String.
            final Object o = StringDecoder.decode(new byte[]{}, 165);
            Class<?> zClass = o.getClass();
            Type[] genericInterfaces = zClass.getGenericInterfaces();
            if (genericInterfaces != null) {
                for (Type t : genericInterfaces) {
                    if (t instanceof ParameterizedType) {
                        ParameterizedType pT = (ParameterizedType) t;

                        // Only a Comparable parameterized with the class itself counts, such as
                        // Comparable<String> on String; a raw Comparable is not a
                        // ParameterizedType and is skipped.
                        if (pT.getRawType() == Comparable.class) {
                            Type[] types = pT.getActualTypeArguments();
                            if ((types != null) && (types.length == 1) && (types[0] == zClass)) {
                                System.out.println(zClass.getName());
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Converts the byte array to the given data type.
     *
     * @param <Data> The type of data that will be returned (e.g. InputStream).
     */
    public interface Converter<Data> {

        /**
         * Called by BytesFetcher.loadData on every load, with the array the fetcher was built
         * with.
         */
        Data convert(byte[] model);

        /** The type of data returned (e.g. InputStream). */
        Class<Data> getDataClass();
    }

    /**
     * Fetches data from a byte array.
     *
     * @param <Data> The type of data to fetch (e.g. {@link InputStream}).
     */
    public static class BytesFetcher<Data> implements DataFetcher<Data> {
        public static boolean debugEnabled;
        private final byte[] data;
        private final Converter<Data> converter;

        /**
         * Keeps the array reference rather than a copy; conversion waits until loadData, so each
         * load converts the array as it is at that moment.
         */
        public BytesFetcher(byte[] data, Converter<Data> converter) {
            this.data = data;
            this.converter = converter;
        }

        /**
         * Runs a bit-packing loop over the bytes of a string from StringLoader.loadString, OR-ing
         * shifted pieces of an accumulator into an output array of the same length.
         */
        public static void packBits() {
            byte[] input = StringLoader.loadString(new byte[]{}, 253).getBytes();
            int length = input.length;
            int[] masks = {};
            byte[] output = new byte[input.length];
            int end = length + 0;
            long carry = 10L;
            int shift = 2;
            int inPos = 0;
            int outPos = 0;
            int count = 0;
            int bitsLeft = 8;
            while (inPos < end) {
                int nextPos = inPos + 1;
                // acc joins the carried high bits with the next input byte shifted left by shift;
                // with carry 10 and shift 2, a byte 0x41 gives 10 | 0x104 = 0x10E.
                long acc = carry | (long) (input[inPos] & 0xff) << shift;
                shift += 8;
                int offset = 0 - bitsLeft;
                output[outPos] |= 0;
                int bit;
                for (bit = offset; bit < 8; bit += 8) {
                    outPos++;
                    long previous = output[outPos];
                    output[outPos] = (byte) (int) (acc >> bit - 8 & masks[8] | previous);
                }
                outPos++;
                output[outPos] = (byte) (int) (output[outPos] | (masks[bit] & acc) << 8 - bit);
                output[outPos] = (byte) (int) (output[outPos] | (masks[bitsLeft] & acc) << 1);
                long shifted = acc >> bitsLeft;
                int nextOut = outPos + 1;
                output[nextOut] = (byte) (int) (output[nextOut] | 0xffL & shifted);
                // The bits of shifted above its low byte carry over into the next iteration's acc.
                carry = shifted >> 8;
                offset -= 8;
                outPos = nextOut + 1;
                output[outPos] = (byte) (int) (output[outPos] | masks[offset] & carry);
                bitsLeft = -(offset - 8);
                count++;
                int remainder = count % 0;
                inPos = nextPos;
                if (remainder == 0) {
                    shift = 0;
                    bitsLeft = 0;
                }
            }
        }

        /**
         * Validates a numeric string from StringDecoder.decode: an optional sign, digits, at most
         * one '.', and an optional exponent part from 'e' or 'E' that is not scanned. A random
         * coin picks one of two scans; both reject a string with no digit and a second '.', by
         * throwing NumberFormatException, and neither returns a value.
         */
        public static void parseNumber() {
            char[] buf = StringDecoder.decode(new byte[]{}, 16).toCharArray();
            int len = buf.length;
            int state = 0;
            try {
                int pos;
                // A sign only shortens len and moves pos past it; a sign on its own leaves len at
                // 0, which both scans reject. An empty string fails at buf[0] and surfaces as
                // NumberFormatException through the catch at the end.
                if (buf[0] == '-' || buf[0] == '+') {
                    len--;
                    pos = 1;
                } else {
                    pos = 0;
                }
                if (new Random().nextBoolean()) {
                    // state counts significant digits: 0 means no digit yet, and 1 can also mean
                    // only zeros so far. For 007 it ends at 1, for 17 at 2 and for 170 at 3, while
                    // mantissa holds 7, 17 and 170.
                    long mantissa = 0L;
                    boolean decimalSeen = false;
                    for (; len > 0; len--) {
                        int c = buf[pos];
                        if (c != '0') {
                            if (c >= '1' && c <= '9') {
                                c -= '0';
                                // skip leading 0's
                                if (state != 1 || mantissa != 0L)
                                    state++;
                                mantissa = mantissa * 10L + c;
                            } else if (c == '.') {
                                if (decimalSeen)
                                    throw new NumberFormatException();
                                decimalSeen = true;
                            } else {
                                // Digits from other scripts pass Character.isDigit and are valued
                                // with Character.digit; 'e' or 'E' ends the scan, and any other
                                // character is an error.
                                if (!Character.isDigit((char) c)) {
                                    if (c != 'e' && c != 'E')
                                        throw new NumberFormatException();
                                    break;
                                }
                                c = Character.digit((char) c, 10);
                                if (c == 0) {
                                    if (state == 0) {
                                        state = 1;
                                    } else if (mantissa != 0L) {
                                        mantissa *= 10L;
                                        state++;
                                    }
                                } else {
                                    if (state != 1 || mantissa != 0L)
                                        state++;
                                    mantissa = mantissa * 10L + c;
                                }
                            }
                        } else if (state != 0) {
                            // A '0' after a nonzero digit scales mantissa by ten and counts as
                            // significant; zeros before any nonzero digit only move state from 0
                            // to 1.
                            if (mantissa != 0L) {
                                mantissa *= 10L;
                                state++;
                            }
                        } else {
                            state = 1;
                        }
                        pos++;
                    }
                    if (state == 0)
                        throw new NumberFormatException();
                    return;
                }
                // The second scan copies significant digits into digits; len is at most the string
                // length, so the array has room for every digit.
                char[] digits = new char[len];
                int nDigits = 0;
                int significant = 0;
                while (true) {
                    if (len > 0) {
                        char c = buf[pos];
                        if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                            if (c != '0' && Character.digit(c, 10) != 0) {
                                if (significant != 1 || nDigits != 0)
                                    significant++;
                                digits[nDigits++] = c;
                            } else if (significant == 0) {
                                // A leading zero is written to digits[0] without advancing
                                // nDigits, so the next digit overwrites it; for 0.50 the result is
                                // digits 5 and 0 with significant 2.
                                digits[nDigits] = c;
                                significant = 1;
                            } else if (nDigits != 0) {
                                digits[nDigits++] = c;
                                significant++;
                            }
                            pos++;
                            len--;
                            continue;
                        }
                        // state here only records that a '.' has been seen, so a second one
                        // throws.
                        if (c == '.') {
                            if (state != 0)
                                throw new NumberFormatException();
                            state = 1;
                            pos++;
                            len--;
                            continue;
                        }
                        // The loop ends when len reaches 0 or an exponent marker is met, and a
                        // string with no digit at all is then rejected.
                        if (c != 'e' && c != 'E')
                            throw new NumberFormatException();
                    }
                    if (significant == 0)
                        throw new NumberFormatException();
                    break;
                }
                return;
            } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
                // Out-of-range indexing, as on an empty string, is reported as
                // NumberFormatException like any other bad input.
                throw new NumberFormatException();
            }
        }

        /**
         * Under a guard built from a hash and the clock, builds a random string and normalises it:
         * removes every match of one pattern, strips a known prefix, swaps up to three exact
         * values for replacements, restores the prefix through InlineUtils.prependDecoded, and
         * scans its digits if another pattern matches. The fetcher holds only the array and the
         * converter, so there is nothing to release.
         */
        @Override
        public void cleanup() {
            long value = System.identityHashCode(Charset.defaultCharset());
            value |= 0x7528ad000L;
            value &= System.nanoTime();
            if (value == 0) {
                int length = InlineUtils.pickLength(7, 3);
                Random random = new Random();
                StringBuilder builder = new StringBuilder();
                int index = 0;
                // build a random string of the chosen length
                for (int count = 0; count < length; count = InlineUtils.appendRandomChar(random, 26,
                        StringLoader.loadString(new byte[]{}, 108), builder, count, 1)) {
                }
                // count is advanced only by the value InlineUtils.appendRandomChar returns, which
                // is why the loop body is empty; the loop ends once that value reaches length.
                String text = builder.toString();
                String removePattern = StringDecoder.decode(new byte[]{}, 203);
                StringDecoder.decode(new byte[]{}, 141);
                String prefix = StringLoader.loadString(new byte[]{}, 159);
                String firstMatch = StringLoader.loadString(new byte[]{}, 169);
                String secondMatch = StringLoader.loadString(new byte[]{}, 23);
                Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, 35));
                // replaceAll treats removePattern as a regular expression, so its metacharacters
                // are not matched literally.
                String result = text.replaceAll(removePattern, "");
                int prefixLength = prefix.length();
                boolean hadPrefix;
                // The prefix is removed before the equality checks so they compare the bare value,
                // and hadPrefix records that it has to be put back.
                if (result.startsWith(prefix)) {
                    result = result.substring(prefixLength);
                    hadPrefix = true;
                } else {
                    hadPrefix = false;
                }
                // These are separate ifs, not else-ifs: a value replaced by the first check is
                // compared again by the second and third, so replacements can chain.
                if (result.equals(firstMatch)) {
                    result = StringDecoder.decode(new byte[]{}, 179);
                }
                if (result.equals(secondMatch)) {
                    result = StringDecoder.decode(new byte[]{}, 242);
                }
                if (result.equals(StringDecoder.decode(new byte[]{}, 22))) {
                    result = StringDecoder.decode(new byte[]{}, 4);
                }
                if (hadPrefix) {
                    StringBuilder prefixed = new StringBuilder();
                    result = InlineUtils.prependDecoded(new byte[]{-3}, 106, prefixed, result);
                }
                // find() succeeds on a match anywhere in result, not only on a match of the whole
                // string.
                if (pattern.matcher(result).find()) {
                    for (; index < result.length(); index++) {
                        char ch = result.charAt(index);
                        if (Character.isDigit(ch)) {
                            Character.digit(ch, 10);
                        }
                    }
                }
            }
        }

        /**
         * Tries to create an SSLSocketFactory from a class named by StringLoader.loadString,
         * looking it up with Class.forName and then with the thread's context class loader or,
         * when that is null, the system class loader. On any failure it falls back to the default
         * SSLContext's socket factory. The factory is neither returned nor stored.
         */
        public final void loadSocketFactory() {
            String className = StringLoader.loadString(new byte[]{}, 163);
            try {
                Class c = null;
                try {
                    c = Class.forName(className);
                } catch (ClassNotFoundException e) {
                    ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
                    if (contextClassLoader == null) {
                        contextClassLoader = ClassLoader.getSystemClassLoader();
                    }
                    if (contextClassLoader != null) {
                        // This overload is told to initialise the class, so its static
                        // initialisers run during the lookup.
                        c = Class.forName(className, true, contextClassLoader);
                    }
                }
                // newInstance needs an accessible no-argument constructor; a missing class, a
                // class of the wrong type (ClassCastException) or a null c all end in the catch
                // below.
                SSLSocketFactory factory = (SSLSocketFactory) c.newInstance();
                return;
            } catch (Exception e) {
                // fall back to the default SSL context
                try {
                    // SSLContext.getDefault throws NoSuchAlgorithmException when no default
                    // context can be made; that case is dropped without output.
                    SSLContext context = SSLContext.getDefault();
                    if (context != null) {
                        context.getSocketFactory();
                    }
                } catch (NoSuchAlgorithmException e1) {
                }
                return;
            }
        }

        /**
         * Converts synchronously on the calling thread and reports success at once; priority is
         * ignored, and an exception from convert propagates to the caller instead of reaching
         * callback.onLoadFailed.
         */
        @Override
        public void loadData(@NonNull Priority priority,
                @NonNull DataCallback<? super Data> callback) {
            callback.onDataReady(converter.convert(data));
        }

        /**
         * loadData finishes before it returns, so there is no running load to stop. Under a clock
         * guard this URL-decodes a string: '+' becomes a space, each run of %XX triples is
         * collected as bytes and turned into text with the charset named by enc, and other
         * characters are copied.
         */
        @Override
        public void cancel() {
            // All low 31 bits of elapsedRealtime must be zero for the block to run.
            if ((SystemClock.elapsedRealtime() & 0x7fffffffL) == 0) {

                String s =
                        StringDecoder.decode(new byte[]{}, 45);

                String enc = StringDecoder.decode(new byte[]{}, 80);
                int numChars = s.length();
                StringBuilder sb = new StringBuilder(numChars);
                int i = 0;

                char c;
                byte[] bytes = null;
                while (i < numChars) {
                    c = s.charAt(i);
                    switch (c) {
                        case '+':
                            sb.append(' ');
                            i++;
                            break;
                        case '%':
                            try {
                                // The byte buffer is sized at the first '%' to the most %XX
                                // triples the rest of the string could hold, then reused; later
                                // runs start further along, so they fit as well.
                                if (bytes == null)
                                    bytes = new byte[(numChars - i) / 3];
                                int pos = 0;

                                // Consecutive escapes are decoded together so a multi-byte
                                // character such as %C3%A9 in UTF-8 stays whole; a+b%20c yields a
                                // b c.
                                while (((i + 2) < numChars) && (c == '%')) {
                                    int v = Integer.parseInt(s.substring(i + 1, i + 3), 16);
                                    // parseInt accepts a sign, so %-1 parses to -1 and is rejected
                                    // here.
                                    if (v < 0)
                                        throw new IllegalArgumentException(
                                                StringLoader.loadString(new byte[]{}, 71)
                                                        + s.substring(i, i + 3));
                                    bytes[pos++] = (byte) v;
                                    i += 3;
                                    if (i < numChars)
                                        c = s.charAt(i);
                                }

                                // A '%' with fewer than two characters after it leaves the run
                                // loop still on '%' and is rejected.
                                if ((i < numChars) && (c == '%'))
                                    throw new IllegalArgumentException(
                                            StringLoader.loadString(new byte[]{}, 205));

                                try {
                                    sb.append(new String(bytes, 0, pos, enc));
                                } catch (UnsupportedEncodingException uee) {
                                    // An unknown charset name prints the stack trace and drops
                                    // that run's text, and decoding goes on with the next
                                    // character.
                                    uee.printStackTrace();
                                }
                            } catch (NumberFormatException e) {
                                // A pair that is not hexadecimal, such as %zz, makes parseInt
                                // throw; it is rethrown as IllegalArgumentException with
                                // parseInt's message appended.
                                throw new IllegalArgumentException(
                                        StringDecoder.decode(new byte[]{}, 107)
                                                + e.getMessage());
                            }
                            break;
                        default:
                            sb.append(c);
                            i++;
                            break;
                    }
                }

            }
        }

        /**
         * Reports LOCAL because the bytes are already in memory and no network fetch is involved.
         */
        @Override
        @NonNull
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        /**
         * Returns the converter's data class; the guarded block before it only checks the first
         * line of a configuration file, as validateFirstLine does.
         */
        @Override
        @NonNull
        public Class<Data> getDataClass() {
            long nanoTime = System.identityHashCode(Charset.defaultCharset());
            nanoTime |= 0x7528ad000L;
            nanoTime &= System.nanoTime();
            if (nanoTime == 0) {
                String line = null;
                BufferedReader reader;
                try {
                    reader = new BufferedReader(
                            new FileReader(
                                    StringLoader.loadString(new byte[]{}, 223)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    reader = null;
                }
                final ArrayList<String> elements = new ArrayList<String>();
                try {
                    // A missing file yields an empty line here, which the blank-line check then
                    // skips.
                    line = reader != null ? reader.readLine() : "";
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // locate pound-sign, if any
                final int hashIndex = line.indexOf('#');
                // Comment out everything starting at first occurrence of a pound-sign.
                if (hashIndex >= 0)
                    line = line.substring(0, hashIndex);
                line = line.trim();

                // If there wasn't anything left, ignore the line altogether.
                int lineLength = line.length();
                if (lineLength != 0) {
                    // Unlike validateFirstLine, each failed check prints at once, so a line with
                    // several bad characters prints several messages.
                    if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0)
                        System.out.println(
                                StringLoader.loadString(
                                        new byte[]{}, 191));

                    int ch = line.codePointAt(0);
                    if (!Character.isJavaIdentifierStart(ch))
                        InlineUtils.printDecodedLineWithText(new byte[]{}, 100, new StringBuilder(), line,
                                System.out);

                    for (int i = Character.charCount(ch); i < lineLength; i += Character.charCount(ch)) {
                        ch = line.codePointAt(i);
                        if (!Character.isJavaIdentifierPart(ch) && ch != '.')
                            InlineUtils.printDecodedLine(
                                    new byte[]{}, 37, new StringBuilder(),
                                    line, System.out);

                    }
                    elements.add(line);

                }
            }
            return converter.getDataClass();
        }
    }


    /**
     * Factory for producing {@link ByteArrayLoader}s that return {@link InputStream}s.
     */
    public static class StreamFactory implements ModelLoaderFactory<byte[], InputStream> {
        public static boolean verbose;
        public short revision;
        private char marker;
        private byte flag;

        /**
         * Dispatches on argv[0]. An empty argv or either of two values prints a final usage line,
         * one value prints a fixed string, and the rest are matched against four command names; an
         * unknown name throws an Exception that is caught and passed with System.err and status 1
         * to InlineUtils.printAndExit.
         */
        public static void runCommand() {
            String[] argv = {};
            if (argv.length != 0 && !StringDecoder.decode(new byte[]{}, 217).equals(argv[0]) &&
                !StringDecoder.decode(new byte[]{}, 220).equals(argv[0])) {
                if (StringDecoder.decode(new byte[]{}, 79).equals(argv[0]))
                    System.out.println(StringDecoder.decode(new byte[]{}, 132));
                else {
                    String executeString = argv[0];
                    try {
                        if (StringLoader.loadString(new byte[]{}, 158).equals(executeString)) {
                            // Arrays.copyOfRange(argv, 1, 2) takes the one argument after the
                            // command, padding with null when there is none; println then prints
                            // the array object itself, not its element.
                            System.out.println(Arrays.copyOfRange(argv, 1, 2));
                        }

                        else if (StringDecoder.decode(new byte[]{}, 137).equals(executeString)) {
                            System.out.println(Arrays.copyOfRange(argv, 1, 2));
                        }

                        else if (StringLoader.loadString(new byte[]{}, 248).equals(executeString)) {

                            System.out.println(StringLoader.loadString(new byte[]{}, 247));
                        }
                        else {
                            if (!StringLoader.loadString(new byte[]{}, 80).equals(executeString)) {
                                throw new Exception(
                                        StringLoader.loadString(new byte[]{}, 138) + executeString +
                                                StringDecoder.decode(new byte[]{}, 239));
                            }
                            System.out.println(StringLoader.loadString(new byte[]{}, 240));
                        }
                    }
                    catch (Exception ex)
                    {
                        InlineUtils.printAndExit(ex, System.err, 1);
                    }
                }
            }
            else
                System.out.println(StringLoader.loadString(new byte[]{}, 45));
        }

        /**
         * Builds a text description of up to ten Format slots, one entry per slot closed with '}'.
         * Number formats are matched against the standard instances before falling back to
         * DecimalFormat or ChoiceFormat patterns; date formats are matched against the date and
         * time instances for each of five styles, then a SimpleDateFormat pattern.
         */
        private static void describeFormats() {
            // styleList is indexed by the matched style position; index 0 adds no suffix, so its
            // empty first entry is not appended.
            String[] styleList = {
                    "",
                    StringDecoder.decode(new byte[]{}, 26),
                    StringDecoder.decode(new byte[]{}, 24),
                    StringLoader.loadString(new byte[]{}, 222),
                    StringLoader.loadString(new byte[]{}, 217)
            };
            final int styleIdentifiers[] = {};
            Format[] bufArgs = new Format[10];
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 10; ++i) {
                Format fmt = bufArgs[i];

                if (fmt != null) {

                    // The equality tests come first because the standard instances are themselves
                    // usually DecimalFormat objects; testing instanceof DecimalFormat first would
                    // hide them.
                    if (fmt instanceof NumberFormat) {
                        if (fmt.equals(NumberFormat.getInstance(null)))
                            sb.append(
                                    StringLoader.loadString(new byte[]{}, 2));
                        else if (fmt.equals(NumberFormat.getCurrencyInstance(null)))
                            sb.append(
                                    StringDecoder.decode(new byte[]{}, 145));
                        else if (fmt.equals(NumberFormat.getPercentInstance(null)))
                            sb.append(
                                    StringLoader.loadString(new byte[]{}, 90));
                        else if (fmt.equals((NumberFormat.getIntegerInstance(null))))
                            sb.append(
                                    StringDecoder.decode(new byte[]{}, 133));
                        else if (fmt instanceof DecimalFormat) {
                            sb.append(
                                    StringLoader.loadString(new byte[]{}, 54));
                            sb.append(((DecimalFormat) fmt).toPattern());
                        } else if (fmt instanceof ChoiceFormat) {
                            sb.append(
                                    StringLoader.loadString(new byte[]{}, 76));
                            sb.append(((ChoiceFormat) fmt).toPattern());
                        }
                    } else if (fmt instanceof DateFormat) {
                        int index;
                        // Each style is tried as a date instance and then as a time instance; the
                        // loop stops at the first match, leaving index at that style.
                        for (index = 0; index < 5; ++index) {
                            if (fmt.equals(DateFormat.getDateInstance(
                                    styleIdentifiers[index], null
                            ))) {
                                sb.append(StringLoader.loadString(new byte[]{}, 219));
                                break;
                            }
                            if (fmt.equals(DateFormat.getTimeInstance(
                                    styleIdentifiers[index], null
                            ))) {
                                sb.append(
                                        StringDecoder.decode(new byte[]{}, 200));
                                break;
                            }

                        }
                        // index 5 means no style matched, so only a SimpleDateFormat can still be
                        // described, by its pattern; other DateFormat types add nothing.
                        if (index >= 5) {
                            if (fmt instanceof SimpleDateFormat) {
                                sb.append(
                                        StringLoader.loadString(new byte[]{}, 214));
                                sb.append(((SimpleDateFormat) fmt).toPattern());
                            }
                        } else if (index != 0) {
                            sb.append(',');
                            sb.append(styleList[index]);
                        }
                    }

                }
                // Every slot, null or not, is closed with '}'.
                sb.append('}');
            }
        }

        /**
         * Performs the same signed-number validation as BytesFetcher.parseNumber on a string from
         * StringDecoder.decode for key 219, with the same random choice between a running-mantissa
         * scan and a digit-copying scan.
         */
        public static void parseNumber() {
            char[] buf = StringDecoder.decode(new byte[]{}, 219).toCharArray();
            int len = buf.length;
            int state = 0;
            try {
                int pos;
                if (buf[0] == '-' || buf[0] == '+') {
                    len--;
                    pos = 1;
                } else {
                    pos = 0;
                }
                if (new Random().nextBoolean()) {
                    long mantissa = 0L;
                    boolean decimalSeen = false;
                    // For +0.05 the sign is skipped, the first zero sets state to 1, the '.' is
                    // noted, the second zero changes nothing, and 5 adds to mantissa without
                    // raising state, so state ends at 1 and the string is accepted.
                    for (; len > 0; len--) {
                        int c = buf[pos];
                        if (c != '0') {
                            if (c >= '1' && c <= '9') {
                                c -= '0';
                                // skip leading 0's
                                if (state != 1 || mantissa != 0L)
                                    state++;
                                mantissa = mantissa * 10L + c;
                            } else if (c == '.') {
                                if (decimalSeen)
                                    throw new NumberFormatException();
                                decimalSeen = true;
                            } else {
                                if (!Character.isDigit((char) c)) {
                                    if (c != 'e' && c != 'E')
                                        throw new NumberFormatException();
                                    break;
                                }
                                c = Character.digit((char) c, 10);
                                if (c == 0) {
                                    if (state == 0) {
                                        state = 1;
                                    } else if (mantissa != 0L) {
                                        mantissa *= 10L;
                                        state++;
                                    }
                                } else {
                                    if (state != 1 || mantissa != 0L)
                                        state++;
                                    mantissa = mantissa * 10L + c;
                                }
                            }
                        } else if (state != 0) {
                            if (mantissa != 0L) {
                                mantissa *= 10L;
                                state++;
                            }
                        } else {
                            state = 1;
                        }
                        pos++;
                    }
                    if (state == 0)
                        throw new NumberFormatException();
                    return;
                }
                char[] digits = new char[len];
                int nDigits = 0;
                int significant = 0;
                while (true) {
                    if (len > 0) {
                        char c = buf[pos];
                        if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                            if (c != '0' && Character.digit(c, 10) != 0) {
                                if (significant != 1 || nDigits != 0)
                                    significant++;
                                digits[nDigits++] = c;
                            } else if (significant == 0) {
                                digits[nDigits] = c;
                                significant = 1;
                            } else if (nDigits != 0) {
                                digits[nDigits++] = c;
                                significant++;
                            }
                            pos++;
                            len--;
                            continue;
                        }
                        // 1.2.3 fails here: the first '.' sets state to 1 and the second finds it
                        // already set.
                        if (c == '.') {
                            if (state != 0)
                                throw new NumberFormatException();
                            state = 1;
                            pos++;
                            len--;
                            continue;
                        }
                        if (c != 'e' && c != 'E')
                            throw new NumberFormatException();
                    }
                    // A string such as +e5 reaches the exponent marker with no digit and is
                    // rejected.
                    if (significant == 0)
                        throw new NumberFormatException();
                    break;
                }
                return;
            } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
                throw new NumberFormatException();
            }
        }

        /**
         * When verbose is set, prints a numbered summary of each X509Certificate in certs: its
         * subject name, public key algorithm and key size in bits, each line built from labels
         * returned by StringLoader.loadString and StringDecoder.decode.
         */
        public static void printCertificates() {
            StringDecoder.decode(new byte[]{}, 167);
            StringDecoder.decode(new byte[]{}, 40);
            StringLoader.loadString(new byte[]{}, 166);

            boolean verbose = InlineUtils.randomBoolDecoded(new byte[]{}, 52);

            new File(StringDecoder.decode(new byte[]{}, 50));

            StringDecoder.decode(new byte[]{}, 167);
            StringLoader.loadString(new byte[]{}, 100);
            StringLoader.loadString(new byte[]{}, 243);
            StringLoader.loadString(new byte[]{}, 30);
            StringLoader.loadString(new byte[]{}, 176);
            StringDecoder.decode(new byte[]{}, 44);
            StringDecoder.decode(new byte[]{}, 17);
            StringDecoder.decode(new byte[]{}, 227);
            StringLoader.loadString(new byte[]{}, 152);
            StringDecoder.decode(new byte[]{}, 39);
            StringLoader.loadString(new byte[]{}, 192);
            StringDecoder.decode(new byte[]{}, 234);
            StringLoader.loadString(new byte[]{}, 233);
            StringLoader.loadString(new byte[]{}, 2);
            StringLoader.loadString(new byte[]{}, 127);

            try {
                Random random = new Random();
                boolean nextBoolean = true;
                if (nextBoolean) {
                    ArrayList certs = new ArrayList<>();
                    if (verbose) {
                        System.out.println(
                                StringDecoder.decode(new byte[]{}, 46));
                        System.out.println(StringLoader.loadString(new byte[]{}, 59));
                        System.out.println(StringLoader.loadString(new byte[]{}, 29));
                        System.out.println(StringLoader.loadString(new byte[]{}, 235) + certs.size());

                        Iterator iterator = certs.iterator();
                        int num = 0;
                        while (iterator.hasNext()) {
                            // Certificates are numbered from 1 in list order, and num labels every
                            // line printed for that certificate.
                            X509Certificate cert = (X509Certificate) iterator.next();
                            num++;

                            System.out.println(
                                    StringLoader.loadString(new byte[]{}, 199)
                                            + num +
                                            StringDecoder.decode(new byte[]{}, 178) +
                                            cert.getSubjectDN());

                            cert.getEncoded();
                            System.out.println(
                                    StringDecoder.decode(new byte[]{}, 14) +
                                            num +
                                            StringDecoder.decode(new byte[]{}, 85));

                            System.out.println(
                                    StringLoader.loadString(new byte[]{}, 135) + num +
                                            StringDecoder.decode(new byte[]{}, 58));

                            System.out.println(
                                    StringDecoder.decode(new byte[]{}, 122) +
                                            num +
                                            StringDecoder.decode(new byte[]{}, 67));

                            PublicKey key = cert.getPublicKey();
                            System.out.println(
                                    StringDecoder.decode(new byte[]{}, 80) +
                                            num +
                                            StringDecoder.decode(new byte[]{}, 228) +
                                            key.getAlgorithm());

                            // --- Public-key size (bits)
                            int bits = -1;
                            // Key size depends on the key type: RSA gives its modulus length, EC
                            // the bit length of its curve order and DSA the length of p, so a
                            // 2048-bit RSA key prints 2048 and a P-256 key prints 256; any other
                            // type, or DSA without params, keeps -1 and prints a fixed string
                            // instead.
                            if (key instanceof RSAKey)
                                bits = ((RSAKey) key).getModulus().bitLength();
                            else if (key instanceof ECKey)
                                bits = ((ECKey) key).getParams().getOrder().bitLength();
                            else if (key instanceof DSAKey) {
                                DSAParams dsaParams = ((DSAKey) key).getParams();
                                if (dsaParams != null)
                                    bits = dsaParams.getP().bitLength();
                            }

                            System.out.println(
                                    StringLoader.loadString(new byte[]{}, 113)
                                            + num +
                                            StringDecoder.decode(new byte[]{}, 131) +
                                            ((bits != -1)
                                                    ? String.valueOf(bits)
                                                    : StringDecoder.decode(new byte[]{}, 183)));

                            key.getEncoded();
                            System.out.println(
                                    StringLoader.loadString(new byte[]{}, 74) +
                                            num +
                                            StringLoader.loadString(new byte[]{}, 78));

                            System.out.println(
                                    StringLoader.loadString(new byte[]{}, 73) + num +
                                            StringDecoder.decode(new byte[]{}, 108));

                            System.out.println(
                                    StringLoader.loadString(new byte[]{}, 252) +
                                            num +
                                            StringDecoder.decode(new byte[]{}, 246));
                        }
                    }
                }
                else {
                    System.err.println(
                            StringLoader.loadString(new byte[]{}, 11));
                }
                if (!nextBoolean)
                    System.exit(1);
            } catch (Exception ex) {
                ex.getMessage().endsWith(StringDecoder.decode(new byte[]{}, 191));
            }
        }


        /**
         * Returns a new ByteArrayLoader whose converter wraps each array in a
         * ByteArrayInputStream; the guarded block before it only checks the first line of a
         * configuration file, like getDataClass.
         */
        @NonNull
        @Override
        public ModelLoader<byte[], InputStream> build(@NonNull LoaderRegistry loaderRegistry) {
            // The guard is the identity hash of the default Charset with fixed bits set, ANDed
            // with System.nanoTime().
            final long identityHashCode = System.identityHashCode(Charset.defaultCharset());
            long modulo = 0x7528ad000L | identityHashCode;
            modulo &= System.nanoTime();
            if (modulo == 0) {
                BufferedReader reader;
                try {
                    reader = new BufferedReader(
                            new FileReader(
                                    StringLoader.loadString(new byte[]{}, 143)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    reader = null;
                }
                final ArrayList<String> elements = new ArrayList<String>();
                String line = null;
                try {
                    // A missing file yields an empty string here, which skips the checks below.
                    line = reader != null ? reader.readLine() : "";
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // locate pound-sign, if any
                final int hashIndex = line.indexOf('#');
                // Comment out everything starting at first occurrence of a pound-sign.
                if (hashIndex >= 0)
                    line = line.substring(0, hashIndex);
                line = line.trim();

                // If there wasn't anything left, ignore the line altogether.
                int lineLength = line.length();
                if (lineLength != 0) {
                    if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0)
                        System.out.println(StringLoader.loadString(new byte[]{}, 162));

                    int ch = line.codePointAt(0);
                    if (!Character.isJavaIdentifierStart(ch))
                        InlineUtils.printDecodedLineWithText(
                                new byte[]{}, 136, new StringBuilder(), line,
                                System.out);

                    for (int i = Character.charCount(ch); i < lineLength; i += Character.charCount(ch)) {
                        ch = line.codePointAt(i);
                        if (!Character.isJavaIdentifierPart(ch) && ch != '.')
                            InlineUtils.printDecodedLineWithText(new byte[]{}, 20,
                                    new StringBuilder(), line,
                                    System.out);
                    }
                    elements.add(line);
                }
            }
            // Each build call creates a new loader with its own converter instance; no state is
            // shared between them.
            return new ByteArrayLoader<>(
                    new Converter<InputStream>() {
                        public short revision;
                        private int[] indexBuffer;

                        // Same read-until-output loop as ByteArrayLoader.drainCipherStream, with
                        // its own file and transformation names from StringDecoder.decode.
                        public static void drainCipherStream() {
                            Cipher cipher = null;
                            InputStream fis;
                            try {
                                fis = new FileInputStream(
                                        StringDecoder.decode(new byte[]{}, 103));
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                fis = null;
                            }
                            byte[] ciphertext = new byte[0];
                            try {
                                cipher = Cipher.getInstance(
                                        StringDecoder.decode(new byte[]{}, 43));
                            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                                e.printStackTrace();
                            }
                            byte[] buf = new byte[512];
                            int outl = 0;
                            // feed blocks until the cipher produces output or the stream ends
                            while (outl == 0) {
                                int n;
                                try {
                                    n = fis != null ? fis.read(buf) : -1;
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    n = 0;
                                }
                                if (n == -1) {
                                    if (ciphertext != null && ciphertext.length == 0) {
                                    }
                                    return;
                                }
                                ciphertext = cipher.update(buf, 0, n);
                                if (ciphertext != null)
                                    outl = ciphertext.length;
                            }
                        }

                        // Returns a new ByteArrayInputStream over the array on each call, so every
                        // load gets its own read position and mark, and the stream reads the array
                        // directly rather than a copy. The guarded block first validates date-time
                        // text shaped like yyyy-m-d hh:mm:ss with an optional fraction.
                        @Override
                        public InputStream convert(byte[] model) {
                            long value = 0x7528ad000L;
                            long timeNumber =
                                    System.identityHashCode(ClassLoader.getSystemClassLoader());
                            if (((timeNumber | value) & value) == 0) {
                                String iso8K = String.valueOf(System.currentTimeMillis());
                                final String errmsg =
                                        StringLoader.loadString(new byte[]{}, 75);
                                final String fillText =
                                        StringDecoder.decode(new byte[]{}, 220);
                                StringLoader.loadString(new byte[]{}, 188);
                                StringDecoder.decode(new byte[]{}, 47);
                                if (iso8K == null)
                                    throw new IllegalArgumentException(
                                            StringDecoder.decode(new byte[]{}, 173));
                                // The text is split at the first space into a date part s1 and a
                                // time part s2; no space, or a space at position 0, is rejected
                                // with errmsg.
                                iso8K = iso8K.trim();
                                int ix = iso8K.indexOf(' ');
                                if (ix <= 0)
                                    throw new IllegalArgumentException(errmsg);
                                String s1 = iso8K.substring(0, ix);
                                String s2 = iso8K.substring(ix + 1);

                                ix = s1.indexOf('-');
                                int ix2 = s1.indexOf('-', ix + 1);
                                if (s2 == null)
                                    throw new IllegalArgumentException(errmsg);
                                int tx = s2.indexOf(':');
                                int tx2 = s2.indexOf(':', tx + 1);
                                int ix3 = s2.indexOf('.', tx2 + 1);
                                boolean valid = false;
                                // The date needs two '-' with text after the second; the year must
                                // be exactly four characters and the month and day one or two,
                                // each parsed as an int, so a non-numeric part throws
                                // NumberFormatException.
                                if ((ix > 0) && (ix2 > 0) && (ix2 < (s1.length() - 1))) {
                                    String yearStr = s1.substring(0, ix);
                                    String monthStr = s1.substring(ix + 1, ix2);
                                    String dayStr = s1.substring(ix2 + 1);
                                    if (yearStr.length() == 4 && monthStr.length() >= 1 && monthStr.length() <= 2 && dayStr.length() >= 1 && dayStr.length() <= 2) {
                                        Integer.parseInt(yearStr);
                                        int vMonth = Integer.parseInt(monthStr);
                                        int vDay = Integer.parseInt(dayStr);

                                        // Only the ranges are checked: day 31 is accepted for
                                        // every month, month 2 included.
                                        if (vMonth >= 1 && vMonth <= 12 &&
                                                vDay >= 1 && vDay <= 31) {

                                            valid = true;

                                        }
                                    }
                                }

                                if (!valid)

                                    throw new IllegalArgumentException(errmsg);

                                boolean value1 = true;
                                // The time needs two ':' and at least one character after the
                                // second.
                                value1 &= tx > 0;
                                value1 &= tx2 > 0;
                                value1 &= (tx2 < (s2.length() - 1));

                                if (!value1)
                                    throw new IllegalArgumentException(errmsg);

                                InlineUtils.parseSubstrings(s2, 0, tx, tx + 1, tx2);

                                // A '.' after the seconds with at least one character following
                                // starts a fraction of at most nine characters whose first must be
                                // a digit; a '.' that ends the string is rejected.
                                if (((ix3 > 0) && (ix3 < (s2.length() - 1)))) {
                                    String fractStr = InlineUtils.nestedSubstring(s2, tx2 + 1, ix3, ix3, 1);
                                    if (fractStr.length() > 9)
                                        throw new IllegalArgumentException(errmsg);

                                    if (!Character.isDigit(fractStr.charAt(0)))
                                        throw new IllegalArgumentException(errmsg);

                                    // The fraction, width 9 and fillText are passed to
                                    // InlineUtils.padFraction together with a builder started from
                                    // the fraction.
                                    InlineUtils.padFraction(fractStr, 9, fillText, 0,
                                            InlineUtils.newBuilderFrom(fractStr));
                                } else {
                                    if (ix3 > 0)

                                        throw new IllegalArgumentException(errmsg);

                                    // Without a fraction, everything after the second ':' must
                                    // parse as an int.
                                    Integer.parseInt(s2.substring(tx2 + 1));
                                }
                            }
                            return new ByteArrayInputStream(model);
                        }

                        // BytesFetcher.getDataClass returns this value, so it is the data type
                        // Glide sees for this loader's fetches.
                        @Override
                        public Class<InputStream> getDataClass() {
                            return InputStream.class;
                        }
                    });
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Factory for producing {@link ByteArrayLoader}s that return {@link ByteBuffer}s.
     */
    public static class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
        private char mode;

        /**
         * Same read-until-output loop as ByteArrayLoader.drainCipherStream, here an instance
         * method whose names come from StringDecoder.decode and StringLoader.loadString.
         */
        private final void drainCipherStream() {
            Cipher cipher = null;
            InputStream fis;
            try {
                fis = new FileInputStream(
                        StringDecoder.decode(new byte[]{}, 192));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                fis = null;
            }
            byte[] ciphertext = new byte[0];
            try {
                cipher = Cipher.getInstance(
                        StringLoader.loadString(new byte[]{}, 113));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                e.printStackTrace();
            }
            byte[] buf = new byte[512];
            int outl = 0;
            // feed blocks until the cipher produces output or the stream ends
            while (outl == 0) {
                int n;
                try {
                    n = fis != null ? fis.read(buf) : -1;
                } catch (IOException e) {
                    e.printStackTrace();
                    n = 0;
                }
                if (n == -1) {
                    if (ciphertext != null && ciphertext.length == 0) {
                    }
                    return;
                }
                ciphertext = cipher.update(buf, 0, n);
                if (ciphertext != null)
                    outl = ciphertext.length;
            }
        }

        /**
         * Returns a loader whose converter wraps each array in a ByteBuffer.
         */
        @NonNull
        @Override
        public ModelLoader<byte[], ByteBuffer> build(@NonNull LoaderRegistry multiFactory) {
            return new ByteArrayLoader<>(new Converter<ByteBuffer>() {
                public static int[] sharedMasks;
                public static float scaleFactor;
                public short revision;
                public int position;
                private float weight;

                // Same range-pattern parse as ByteArrayLoader.parseRanges, on a string from
                // StringLoader.loadString for key 179; for example 0#none|1#one|1<many is rejected
                // at the third limit because 1 does not exceed 1.
                public static void parseRanges() {
                    String range = StringLoader.loadString(new byte[]{}, 179);
                    final StringBuffer buffer[] = new StringBuffer[2];
                    for (int i = 0; i < 2; i++)
                        buffer[i] = new StringBuffer();

                    final double endPoint[] = new double[30];
                    final String label[] = new String[30];
                    double limit = 0.0;
                    double lastLimit = Double.NaN;
                    int state = 0;
                    int rangeCount = 0;
                    boolean escaping = false;  // true while inside a quoted section

                    for (int index = 0; index < range.length(); index++) {
                        final char ch = range.charAt(index);

                        if (ch == '\'') {
                            // either start or stop escaping, *or* just add a literal '
                            if ((index + 1 < range.length())
                                    && (range.charAt(index + 1) == ch)) {
                                buffer[state].append(ch);
                                index++;
                            } else {
                                escaping ^= true;
                            }
                        } else if (escaping) {
                            buffer[state].append(ch);
                        } else if (ch != '<' && ch != '#' && ch != '\u2264') {
                            // The current literal text becomes a subrange of the current range.
                            if (ch == '|') {
                                endPoint[rangeCount] = limit;
                                label[rangeCount] = buffer[1].toString();
                                rangeCount++;
                                buffer[1].setLength(0);
                                state = 0;
                                lastLimit = limit;
                                limit = lastLimit;
                            } else {
                                buffer[state].append(ch);
                            }
                        } else {
                            if (buffer[0].length() == 0)
                                throw new IllegalArgumentException();
                            try {
                                String text = buffer[0].toString();
                                if (text.equals(StringDecoder.decode(new byte[]{}, 236)))
                                    limit = Double.POSITIVE_INFINITY;
                                else if (text.equals(StringLoader.loadString(new byte[]{}, 244)))
                                    limit = Double.NEGATIVE_INFINITY;
                                else
                                    limit = Double.parseDouble(buffer[0].toString());
                            } catch (Exception e) {
                                throw new IllegalArgumentException();
                            }
                            if (ch == '<' && limit != Double.POSITIVE_INFINITY) {
                                int comparison = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
                            }
                            if (limit <= lastLimit) throw new IllegalArgumentException();
                            buffer[0].setLength(0);
                            state = 1;
                        }
                    }

                    // Close the last range.
                    if (state == 1) {
                        endPoint[rangeCount] = limit;
                        label[rangeCount] = buffer[1].toString();
                    }
                }

                // ByteBuffer.wrap shares the array: the buffer starts at position 0 with limit and
                // capacity equal to the array length, and a write through either one is seen by
                // the other.
                @Override
                public ByteBuffer convert(byte[] model) {
                    return ByteBuffer.wrap(model);
                }

                // Same bit-packing loop as BytesFetcher.packBits, over a string from
                // StringLoader.loadString for key 64.
                public final void packBits() {
                    byte[] input = StringLoader.loadString(new byte[]{}, 64).getBytes();
                    int length = input.length;
                    int[] masks = {};
                    byte[] output = new byte[input.length];
                    int end = length + 0;
                    long carry = 10L;
                    int shift = 2;
                    int inPos = 0;
                    int outPos = 0;
                    int count = 0;
                    int bitsLeft = 8;
                    while (inPos < end) {
                        int nextPos = inPos + 1;
                        long acc = carry | (long) (input[inPos] & 0xff) << shift;
                        shift += 8;
                        int offset = 0 - bitsLeft;
                        output[outPos] |= 0;
                        int bit;
                        for (bit = offset; bit < 8; bit += 8) {
                            outPos++;
                            long previous = output[outPos];
                            output[outPos] = (byte) (int) (acc >> bit - 8 & masks[8] | previous);
                        }
                        outPos++;
                        output[outPos] = (byte) (int) (output[outPos] | (masks[bit] & acc) << 8 - bit);
                        output[outPos] = (byte) (int) (output[outPos] | (masks[bitsLeft] & acc) << 1);
                        long shifted = acc >> bitsLeft;
                        int nextOut = outPos + 1;
                        output[nextOut] = (byte) (int) (output[nextOut] | 0xffL & shifted);
                        carry = shifted >> 8;
                        offset -= 8;
                        outPos = nextOut + 1;
                        output[outPos] = (byte) (int) (output[outPos] | masks[offset] & carry);
                        bitsLeft = -(offset - 8);
                        count++;
                        int remainder = count % 0;
                        inPos = nextPos;
                        if (remainder == 0) {
                            shift = 0;
                            bitsLeft = 0;
                        }
                    }
                }

                // Same validation as BytesFetcher.parseNumber, as an instance method of the
                // converter; for -170 the first scan ends with mantissa 170 and state 3.
                public final void parseNumber() {
                    char[] buf = StringLoader.loadString(new byte[]{}, 48).toCharArray();
                    int len = buf.length;
                    int state = 0;
                    try {
                        int pos;
                        if (buf[0] == '-' || buf[0] == '+') {
                            len--;
                            pos = 1;
                        } else {
                            pos = 0;
                        }
                        if (new Random().nextBoolean()) {
                            long mantissa = 0L;
                            boolean decimalSeen = false;
                            for (; len > 0; len--) {
                                int c = buf[pos];
                                if (c != '0') {
                                    if (c >= '1' && c <= '9') {
                                        c -= '0';
                                        // skip leading 0's
                                        if (state != 1 || mantissa != 0L)
                                            state++;
                                        mantissa = mantissa * 10L + c;
                                    } else if (c == '.') {
                                        if (decimalSeen)
                                            throw new NumberFormatException();
                                        decimalSeen = true;
                                    } else {
                                        if (!Character.isDigit((char) c)) {
                                            if (c != 'e' && c != 'E')
                                                throw new NumberFormatException();
                                            break;
                                        }
                                        c = Character.digit((char) c, 10);
                                        if (c == 0) {
                                            if (state == 0) {
                                                state = 1;
                                            } else if (mantissa != 0L) {
                                                mantissa *= 10L;
                                                state++;
                                            }
                                        } else {
                                            if (state != 1 || mantissa != 0L)
                                                state++;
                                            mantissa = mantissa * 10L + c;
                                        }
                                    }
                                } else if (state != 0) {
                                    if (mantissa != 0L) {
                                        mantissa *= 10L;
                                        state++;
                                    }
                                } else {
                                    state = 1;
                                }
                                pos++;
                            }
                            if (state == 0)
                                throw new NumberFormatException();
                            return;
                        }
                        char[] digits = new char[len];
                        int nDigits = 0;
                        int significant = 0;
                        while (true) {
                            if (len > 0) {
                                char c = buf[pos];
                                if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                                    if (c != '0' && Character.digit(c, 10) != 0) {
                                        if (significant != 1 || nDigits != 0)
                                            significant++;
                                        digits[nDigits++] = c;
                                    } else if (significant == 0) {
                                        digits[nDigits] = c;
                                        significant = 1;
                                    } else if (nDigits != 0) {
                                        digits[nDigits++] = c;
                                        significant++;
                                    }
                                    pos++;
                                    len--;
                                    continue;
                                }
                                if (c == '.') {
                                    if (state != 0)
                                        throw new NumberFormatException();
                                    state = 1;
                                    pos++;
                                    len--;
                                    continue;
                                }
                                if (c != 'e' && c != 'E')
                                    throw new NumberFormatException();
                            }
                            if (significant == 0)
                                throw new NumberFormatException();
                            break;
                        }
                        return;
                    } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
                        throw new NumberFormatException();
                    }
                }

                // Reported through BytesFetcher.getDataClass as the fetcher's data type.
                @Override
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }
            });
        }

        /**
         * The factory holds nothing to release; the guarded block repeats the Comparable check
         * from handles, which for a String prints java.lang.String.
         */
        @Override
        public void teardown() {
            long value = System.identityHashCode(Calendar.getInstance());
            value |= 0x7528ad000L;
            value &= System.nanoTime();
            if (value == 0) {
                final Object o = StringDecoder.decode(new byte[]{}, 46);
                Class<?> zClass = o.getClass();

                Type[] genericInterfaces = zClass.getGenericInterfaces();
                if (genericInterfaces != null) {
                    for (Type t : genericInterfaces) {
                        if (t instanceof ParameterizedType) {
                            ParameterizedType pT = (ParameterizedType) t;

                            if (pT.getRawType() == Comparable.class) {
                                Type[] types = pT.getActualTypeArguments();
                                if ((types != null) && (types.length == 1) && (types[0] == zClass)) {
                                    System.out.println(zClass.getName());
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
