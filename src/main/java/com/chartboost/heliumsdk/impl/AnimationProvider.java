/*
 * Supplies animation loaders for a resource-loading pipeline: getOrLoadAnimation returns one
 * lazily built AnimationCache over the stored factory when the data source is not the memory cache
 * and the request is transformed, and otherwise returns ReflectiveHelper.getInstance(). The
 * factory is either a ResourceAnimationSource, which inflates an Android animation resource
 * through AnimationUtils on every load, or a DirectAnimationSource, which hands back one fixed
 * Animation instance. The cached loader is the only mutable state the loading path shares between
 * calls. The file also holds self-contained parsing, key store, cipher and locking routines that
 * take their input from StringDecoder or StringLoader rather than from parameters.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.DataSource;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.w.d.StringLoader;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Provides {@link AnimationLoader}s backed by an {@link AnimationCache.AnimationFactory}.
 *
 * @param <R> The type of resource handled by the provided {@link AnimationLoader}.
 */
public class AnimationProvider<R> implements TranscoderFactory<R> {
    /**
     * Set once by the constructor and passed unchanged to the AnimationCache that this provider
     * creates, so every cached loader draws from the same source.
     */
    private final AnimationCache.AnimationFactory factory;

    // Created lazily on the first cacheable request and reused afterwards.
    private AnimationLoader<R> cachedLoader;
    public double scale;

    /** See {@link ResourceAnimationSource#ResourceAnimationSource(int)}. */
    public AnimationProvider(int resourceId) {
        // Only records the id; the resource is resolved later, against whatever Context is passed
        // to each loadAnimation call.
        this(new ResourceAnimationSource(resourceId));
    }

    /** See {@link DirectAnimationSource#DirectAnimationSource(Animation)}. */
    public AnimationProvider(Animation view) {
        // Every loader built from this provider returns this same Animation object, so callers
        // share its running state.
        this(new DirectAnimationSource(view));
    }

    /** Creates an {@link AnimationProvider} that requires an {@link AnimationCache.AnimationFactory}. */
    public AnimationProvider(AnimationCache.AnimationFactory factory) {
        // No null check here: a null factory is stored and only reaches AnimationCache when the
        // first cacheable request arrives.
        this.factory = factory;
    }

    private final void scrambleBytes() {
        byte[] bytes = StringDecoder.decode(new byte[]{}, 52).getBytes();
        int length = bytes.length;
        int[] masks = {};
        byte[] output = new byte[bytes.length];
        int end = length + 0;
        long carry = 10L;
        int shift = 2;
        int index = 0;
        int outIndex = 0;
        int count = 0;
        int bits = 8;
        while (index < end) {
            int next = index + 1;
            // Masking with 0xff widens the byte as unsigned, so bytes above 127 do not sign-extend
            // into the upper bits of value before the shift.
            long value = carry | (long) (bytes[index] & 0xff) << shift;
            shift += 8;
            int offset = 0 - bits;
            output[outIndex] |= 0;
            int pos;
            for (pos = offset; pos < 8; pos += 8) {
                outIndex++;
                long previous = output[outIndex];
                output[outIndex] = (byte) (int) (value >> pos - 8 & masks[8] | previous);
            }
            outIndex++;
            output[outIndex] = (byte) (int) (output[outIndex] | (masks[pos] & value) << 8 - pos);
            output[outIndex] = (byte) (int) (output[outIndex] | (masks[bits] & value) << 1);
            long rest = value >> bits;
            int nextOut = outIndex + 1;
            output[nextOut] = (byte) (int) (output[nextOut] | 0xffL & rest);
            // The bits above the low output byte are kept as the carry and ORed into the next
            // input byte's value on the following pass.
            carry = rest >> 8;
            offset -= 8;
            outIndex = nextOut + 1;
            output[outIndex] = (byte) (int) (output[outIndex] | masks[offset] & carry);
            bits = -(offset - 8);
            count++;
            int remainder = count % 0;
            index = next;
            if (remainder == 0) {
                shift = 0;
                bits = 0;
            }
        }
    }

    private final void printKeyEntries() throws KeyStoreException, NoSuchProviderException {
        // Because provider is fixed to null, the single-argument getInstance branch is always the
        // one taken, giving a key store of the platform default type.
        String type = KeyStore.getDefaultType();
        final String provider = null;
        KeyStore ks;
        if (provider != null) {
            ks = KeyStore.getInstance(type, provider);
        } else {
            ks = KeyStore.getInstance(type);
        }
        StringLoader.loadString(new byte[]{}, 211);
        Charset charset = Charset.defaultCharset();
        // The default charset is wrapped in a one-element array, or an empty array if there is
        // none; only the array length is used, as the count printed below.
        Charset[] supportedCharsets = charset != null ? new Charset[]{charset} : new Charset[0];
        ArrayList list = new ArrayList<>();
        // The alias enumeration comes from StringBuildHelper, using the key store and the fresh
        // list; a null result ends the method without printing anything.
        Enumeration ekey = StringBuildHelper.loadKeyAliasesAlt(new byte[]{}, 187, list, ks);
        if (ekey != null) {
            while (ekey.hasMoreElements()) {
                String key = (String) ekey.nextElement();
                // Only aliases that hold key entries are reported; aliases for certificate-only
                // entries are passed over.
                if (ks.isKeyEntry(key)) {
                    if (!ks.isKeyEntry(null)) {
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.appendDecodedObject(new byte[]{}, 79, builder, null);
                        StringBuildHelper.appendDecodedString(new byte[]{}, 60, builder, key);
                        // Each report line is built in a fresh StringBuilder and then written to
                        // System.out together with a count.
                        StringBuildHelper.appendCountAndPrint(builder, supportedCharsets.length, out);
                    }
                    Certificate[] chain = ks.getCertificateChain(null);
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder();
                    StringBuildHelper.appendDecodedObject(new byte[]{}, 188, builder, null);
                    // This second line pairs a loaded label with the length of the certificate
                    // chain as its count.
                    StringBuildHelper.appendCountAndPrint(builder.append(StringLoader.loadString(new byte[]{}, 197)),
                            chain.length, out);
                }
            }
        }
    }

    private static void drainCipherStream() {
        Cipher cipher = null;
        InputStream cipherIn;
        try {
            // A missing file is logged and leaves cipherIn null, which the read below treats as
            // end of stream, so the method then returns at once.
            cipherIn = new FileInputStream(StringDecoder.decode(new byte[]{}, 5));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            cipherIn = null;
        }
        byte[] dec = new byte[0];
        try {
            // A lookup failure is only logged, and cipher keeps its initial null.
            cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 21));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
        // Input is fed through the cipher in chunks of at most 512 bytes.
        final byte[] buf = new byte[512];
        int l = 0;
        // Feed the stream through the cipher until some output is produced or the stream ends.
        while (l == 0) {
            int read;
            try {
                // An IOException is logged and counted as zero bytes read, so the loop tries
                // another read instead of stopping.
                read = cipherIn != null ? cipherIn.read(buf) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                read = 0;
            }
            // End of stream returns straight away, whether or not the cipher ever produced output.
            if (read == -1) {
                if (dec != null && dec.length == 0) {}
                return;
            }
            // Cipher.update can buffer a short input and return null or an empty array, leaving l
            // at 0 so the loop reads again; the first chunk that yields at least one output byte
            // ends the loop.
            dec = cipher.update(buf, 0, read);
            if (dec != null) {
                l = dec.length;
            }
        }
    }

    public static void parseThresholdTable() {
        String spec = StringDecoder.decode(new byte[]{}, 232);
        StringBuffer[] chMap = new StringBuffer[2];
        for (int i = 0; i < 2; i++) {
            chMap[i] = new StringBuffer();
        }
        // Room for at most 30 limit/label pairs; each '|' takes one slot.
        double[] limits = new double[30];
        String[] labels = new String[30];
        double left = 0.0;
        double oldLeft = Double.NaN;
        int part = 0;
        int count = 0;
        boolean openQuote = false;
        for (int ch = 0; ch < spec.length(); ch++) {
            char q = spec.charAt(ch);
            // A doubled quote adds one literal quote to the current part, while a single quote
            // toggles quoting, under which every character, separators included, is copied as
            // text.
            if (q == '\'') {
                // A doubled quote is a literal quote, a single one toggles quoting.
                int i = ch + 1;
                if (i < spec.length() && spec.charAt(i) == q) {
                    chMap[part].append(q);
                    ch = i;
                } else {
                    openQuote ^= true;
                }
            } else if (openQuote) {
                chMap[part].append(q);
            } else if (q != '<' && q != '#' && q != '\u2264') {
                // A '|' stores the last parsed limit with the label gathered so far, then clears
                // the label and switches back to gathering limit text; in the example above this
                // records 1.0 with "one" and sets count to 1.
                if (q == '|') {
                    limits[count] = left;
                    labels[count] = chMap[1].toString();
                    count++;
                    chMap[1].setLength(0);
                    part = 0;
                    // Remembered so that the next limit can be checked against it.
                    oldLeft = left;
                } else {
                    chMap[part].append(q);
                }
            } else {
                // A separator with no limit text before it, e.g. "#one", is rejected.
                if (chMap[0].length() == 0) {
                    throw new IllegalArgumentException();
                }
                try {
                    String str = chMap[0].toString();
                    // Two loaded strings stand for positive and negative infinity; any other limit
                    // text must parse as a double.
                    if (str.equals(StringLoader.loadString(new byte[]{}, 100))) {
                        left = Double.POSITIVE_INFINITY;
                    } else if (str.equals(StringLoader.loadString(new byte[]{}, 49))) {
                        left = Double.NEGATIVE_INFINITY;
                    } else {
                        left = Double.parseDouble(chMap[0].toString());
                    }
                } catch (Exception e) {
                    throw new IllegalArgumentException();
                }
                if (q == '<' && left != Double.POSITIVE_INFINITY) {
                    int order = left > Double.NEGATIVE_INFINITY ? 1 : left == Double.NEGATIVE_INFINITY ? 0 : -1;
                }
                // Limits must strictly increase: "2#a|1#b" fails on the second limit. oldLeft
                // starts as NaN and any comparison with NaN is false, so the first limit always
                // passes.
                if (left <= oldLeft) {
                    throw new IllegalArgumentException();
                }
                // After a separator the following characters form the label.
                chMap[0].setLength(0);
                part = 1;
            }
        }
        // The last pair has no closing '|', so its limit and label are stored here, provided a
        // separator was seen since the last '|'. count is not increased for this pair.
        if (part == 1) {
            limits[count] = left;
            labels[count] = chMap[1].toString();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public AnimationLoader<R> getOrLoadAnimation(DataSource dataSource, boolean transformed) {
        // True only on calls where every bit of nanoTime selected by the mask happens to be zero,
        // so the block below runs only on some calls.
        boolean catchExceptions = (System.nanoTime() & 0x536fee0L) == 0L;
        if (catchExceptions) {
            try {
                ObjectInputStream gameStateOutStream = new ObjectInputStream(new FileInputStream(StringLoader.loadString(new byte[]{}, 174)));
                HashMap<Object, PropertyChangeListener> eventListeners = new HashMap<>();
                ObjectInputStream.GetField gf = gameStateOutStream.readFields();

                // The field lookups supply a default of null or 2 when the named field is absent
                // from the stream.
                Hashtable<Object, PropertyChangeSupport> table = (Hashtable<Object, PropertyChangeSupport>) gf.get(StringLoader.loadString(new byte[]{}, 238), null);
                gf.get(StringDecoder.decode(new byte[]{}, 157), null);
                gf.get(StringLoader.loadString(new byte[]{}, 12), 2);

                Object eventListener = null;
                // Reads objects one at a time until a null object arrives.
                while (true) {
                    readNext:
                    {
                        try {
                            eventListener = gameStateOutStream.readObject();
                        } catch (ClassNotFoundException | IOException e) {
                            e.printStackTrace();
                            // A failed read is logged and leaves the labelled block, so control
                            // reaches the put below with the last object that was read.
                            break readNext;
                        }
                        if (eventListener == null) {
                            // On the closing null, every listener registered in each
                            // PropertyChangeSupport of the table is copied into eventListeners
                            // under that table entry's key.
                            if (table != null) {
                                for (Map.Entry<Object, PropertyChangeSupport> list : table.entrySet()) {
                                    for (PropertyChangeListener listener : list.getValue().getPropertyChangeListeners()) {
                                        // A HashMap keeps one value per key, so when a key has
                                        // several listeners only the last one listed survives.
                                        eventListeners.put(list.getKey(), listener);
                                    }
                                }
                            }
                            break;
                        }
                    }
                    // Each object is stored under the null key and replaces the one stored before
                    // it. An object that is not a PropertyChangeListener throws
                    // ClassCastException, which the catch below does not handle.
                    eventListeners.put(null, (PropertyChangeListener) eventListener);
                }
            } catch (ClassNotFoundException | IOException e) {
                e.printStackTrace();
            }
        }
        // Only a source other than MEMORY_CACHE with transformed true gets the caching loader:
        // (REMOTE, true) returns cachedLoader, while (MEMORY_CACHE, true) or any source with false
        // falls through to ReflectiveHelper.
        if (dataSource != DataSource.MEMORY_CACHE && transformed) {
            if (cachedLoader == null) {
                // Built on the first such request and kept, so later requests share one
                // AnimationCache over the same factory.
                cachedLoader = new AnimationCache<>(factory);
            }
            return cachedLoader;
        }
        return ReflectiveHelper.getInstance();
    }

    /**
     * A {@link AnimationCache.AnimationFactory} that loads from application resources.
     */
    public static class ResourceAnimationSource implements AnimationCache.AnimationFactory {
        public static float defaultScale;
        /**
         * Android animation resource id, resolved against the Context given to each load.
         */
        private final int resourceId;
        private int intValue;
        private short shortValue;
        private long longValue;

        public ResourceAnimationSource(int resourceId) {
            this.resourceId = resourceId;
        }

        private final void scrambleBytes() {
            byte[] bytes = StringDecoder.decode(new byte[]{}, 123).getBytes();
            int length = bytes.length;
            int[] masks = {};
            byte[] output = new byte[bytes.length];
            int end = length + 0;
            long carry = 10L;
            int shift = 2;
            int index = 0;
            int outIndex = 0;
            int count = 0;
            int bits = 8;
            while (index < end) {
                int next = index + 1;
                long value = carry | (long) (bytes[index] & 0xff) << shift;
                shift += 8;
                int offset = 0 - bits;
                output[outIndex] |= 0;
                int pos;
                for (pos = offset; pos < 8; pos += 8) {
                    outIndex++;
                    long previous = output[outIndex];
                    output[outIndex] = (byte) (int) (value >> pos - 8 & masks[8] | previous);
                }
                outIndex++;
                output[outIndex] = (byte) (int) (output[outIndex] | (masks[pos] & value) << 8 - pos);
                output[outIndex] = (byte) (int) (output[outIndex] | (masks[bits] & value) << 1);
                long rest = value >> bits;
                int nextOut = outIndex + 1;
                output[nextOut] = (byte) (int) (output[nextOut] | 0xffL & rest);
                carry = rest >> 8;
                offset -= 8;
                outIndex = nextOut + 1;
                output[outIndex] = (byte) (int) (output[outIndex] | masks[offset] & carry);
                bits = -(offset - 8);
                count++;
                int remainder = count % 0;
                index = next;
                if (remainder == 0) {
                    shift = 0;
                    bits = 0;
                }
            }
        }

        private final void validateNumber() {
            // Checks the text as a decimal number with an optional sign, digits, at most one '.',
            // and an optional exponent that ends the scan; seen counts significant digits. Text
            // that fails the check throws NumberFormatException.
            char[] cb = StringDecoder.decode(new byte[]{}, 27).toCharArray();
            int remaining = cb.length;
            int seen = 0;
            try {
                int k;
                // An empty string makes cb[0] throw ArrayIndexOutOfBoundsException, which the
                // catch at the end turns into NumberFormatException. A leading sign is skipped by
                // starting k at 1 and dropping it from remaining.
                if (cb[0] == '-' || cb[0] == '+') {
                    remaining--;
                    k = 1;
                } else {
                    k = 0;
                }
                // A random coin chooses between two scans that apply the same rules: the first
                // builds the digit value in l, the second copies the kept digits into c.
                if (new Random().nextBoolean()) {
                    long l = 0L;
                    int dotSeen = 0;
                    for (; remaining > 0; remaining--) {
                        int digit = cb[k];
                        if (digit != '0') {
                            if (digit >= '1' && digit <= '9') {
                                digit -= '0';
                                // When seen is 1 and l is still 0, the only digit so far was a
                                // leading zero, so the new digit replaces it instead of adding to
                                // the count. With "0.5", '0' sets seen to 1, '.' sets dotSeen, and
                                // '5' leaves seen at 1 and makes l equal to 5.
                                if (seen != 1 || l != 0L) {
                                    seen++;
                                }
                                l = l * 10L + digit;
                            } else if (digit == '.') {
                                // A second '.' is rejected.
                                if (dotSeen != 0) {
                                    throw new NumberFormatException();
                                }
                                dotSeen = 1;
                            } else {
                                // Non-ASCII Unicode digits are accepted through Character.digit.
                                // An 'e' or 'E' stops the scan before any exponent, and any other
                                // character is rejected.
                                if (!Character.isDigit((char) digit)) {
                                    if (digit != 'e' && digit != 'E') {
                                        throw new NumberFormatException();
                                    }
                                    break;
                                }
                                digit = Character.digit((char) digit, 10);
                                if (digit == 0) {
                                    if (seen == 0) {
                                        seen = 1;
                                    } else if (l != 0L) {
                                        l *= 10L;
                                        seen++;
                                    }
                                } else {
                                    if (seen != 1 || l != 0L) {
                                        seen++;
                                    }
                                    l = l * 10L + digit;
                                }
                            }
                        } else if (seen != 0) {
                            // A zero after a nonzero digit multiplies l by 10 and is counted;
                            // zeros met while l is still 0 add nothing.
                            if (l != 0L) {
                                l *= 10L;
                                seen++;
                            }
                        } else {
                            seen = 1;
                        }
                        k++;
                    }
                    // Text with no digit at all, such as "+" (the loop never runs) or ".", is
                    // rejected.
                    if (seen == 0) {
                        throw new NumberFormatException();
                    }
                    return;
                }
                // Sized to the characters left after any sign, which is the most digits the scan
                // can keep.
                char[] c = new char[remaining];
                int count = 0;
                int significant = 0;
                while (true) {
                    if (remaining > 0) {
                        char cc = cb[k];
                        if (cc >= '0' && cc <= '9' || Character.isDigit(cc)) {
                            int nextCount;
                            if (cc != '0' && Character.digit(cc, 10) != 0) {
                                if (significant != 1 || count != 0) {
                                    significant++;
                                }
                                nextCount = count + 1;
                                c[count] = cc;
                                count = nextCount;
                            } else if (significant == 0) {
                                c[count] = cc;
                                significant = 1;
                            } else if (count != 0) {
                                nextCount = count + 1;
                                c[count] = cc;
                                significant++;
                                count = nextCount;
                            }
                            k++;
                            remaining--;
                            continue;
                        }
                        // In this scan seen serves as the flag for a decimal point already met.
                        if (cc == '.') {
                            if (seen != 0) {
                                throw new NumberFormatException();
                            }
                            seen = 1;
                            k++;
                            remaining--;
                            continue;
                        }
                        // An 'e' or 'E' leaves the inner checks and falls through to the final
                        // digit check, and so does running out of characters.
                        if (cc != 'e' && cc != 'E') {
                            throw new NumberFormatException();
                        }
                    }
                    if (significant == 0) {
                        throw new NumberFormatException();
                    }
                    break;
                }
                return;
            } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
                throw new NumberFormatException();
            }
        }

        @Override
        public Animation loadAnimation(Context context) {
            // True only when all the bits of nanoTime that the combined hash and constant select
            // are zero.
            boolean catchExceptions2 = ((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L;
            StringBuffer sb = null;
            if (catchExceptions2) {
                Random rnd = new Random();
                // Builds a random string whose length comes from StringBuildHelper, drawing
                // characters from a loaded alphabet; appendRandomChar returns the next loop index.
                int len = StringBuildHelper.randomIntOffset(7, 3);
                StringBuilder sb2 = new StringBuilder();
                String chars = StringDecoder.decode(new byte[]{}, 116);
                for (int i = 0; i < len; i = StringBuildHelper.appendRandomChar(rnd, 26, chars, sb2, i, 1))
                    ;
                sb = new StringBuffer();
                String expression = sb2.toString();
                boolean escaped = false;
                boolean dollar = false;

                boolean braceStarted = false;

                // Rewrites the string into sb: a backslash makes the next character literal, "$"
                // followed by a digit or by a braced name is replaced with a loaded string, and
                // every other character is copied. "a$1b" gives "a" followed by the replacement
                // and then "b", and "\$" gives a plain "$".
                for (int i = 0; i < expression.length(); i++) {
                    char ch = expression.charAt(i);
                    if (ch == '\\' && !escaped)
                        escaped = true;
                    else if (ch == '$' && !escaped) {
                        dollar = true;
                    }
                    else if (ch >= '0' && ch <= '9' && dollar && !braceStarted) {
                        sb.append(StringDecoder.decode(new byte[]{}, 231));
                        dollar = false;
                        continue;
                    }
                    else if (ch == '{' && dollar) {
                        braceStarted = true;
                    }
                    else if (ch == '}' && dollar && braceStarted) {
                        sb.append(StringLoader.loadString(new byte[]{}, 13));
                        dollar = false;
                        braceStarted = false;
                        continue;
                    }
                    else if ((ch != '}' && dollar && braceStarted))
                        continue;
                    else {
                        sb.append(ch);
                        dollar = false;
                        escaped = false;
                        braceStarted = false;
                    }
                }
                // Input that ends in the middle of an escape, after a lone '$' or inside an
                // unclosed brace is rejected, each case with its own message.
                if (escaped)
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 14));
                if (dollar)
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 235));
                if (braceStarted)
                    throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 78));

            }
            // The resource is resolved on each call, so each load returns whatever AnimationUtils
            // inflates for that context.
            return AnimationUtils.loadAnimation(context, resourceId);
        }
    }

    /**
     * A {@link AnimationCache.AnimationFactory} that always returns the same {@link Animation} instance.
     */
    public static class DirectAnimationSource implements AnimationCache.AnimationFactory {
        public static double defaultDuration;

        /**
         * Returned as is by every load; the same object goes to every caller.
         */
        private final Animation animation;

        public DirectAnimationSource(Animation animation) {
            this.animation = animation;
        }

        public static void initSslSocketFactory() {
            // Tries to create an SSLSocketFactory from a class name, first through Class.forName
            // and then through the context or system class loader.
            final String sslSocketFactoryClass = StringLoader.loadString(new byte[]{}, 19);
            try {
                Class<?> clazz = null;
                try {
                    clazz = Class.forName(sslSocketFactoryClass);
                } catch (ClassNotFoundException e) {
                    ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
                    if (classLoader == null) {
                        classLoader = ClassLoader.getSystemClassLoader();
                    }
                    if (classLoader != null) {
                        // Passing true runs the class's static initializers as it is loaded.
                        clazz = Class.forName(sslSocketFactoryClass, true, classLoader);
                    }
                }
                // newInstance needs an accessible no-argument constructor. Any failure, including
                // clazz still being null after both lookups, lands in the catch below.
                SSLSocketFactory sslSocketFactory = (SSLSocketFactory) clazz.newInstance();
            } catch (Exception e) {
                // Fall back to the platform default factory.
                try {
                    SSLContext sslContext = SSLContext.getDefault();
                    // getDefault is checked for null before its socket factory is requested.
                    if (sslContext != null) {
                        sslContext.getSocketFactory();
                    }
                } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
                }
            }
        }

        public static void waitOnQueueLock() {
            // The lock, condition and queue are all local, so no other thread can reach them.
            final ReentrantLock lock = new ReentrantLock();
            Condition cond = lock.newCondition();
            PriorityQueue queue = new PriorityQueue<>();
            try {
                // An interrupt while waiting for the lock is logged, and execution goes on.
                lock.lockInterruptibly();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Thread thread = null;
            try {
                while (true) {
                    thread = null;
                    // Return if the queue is empty; otherwise claim it for the current thread.
                    while (true) {
                        // The queue is created empty above, so the first peek returns null and the
                        // method leaves through the finally block.
                        if (queue.peek() == null) {
                            return;
                        }
                        if (thread == null) {
                            thread = Thread.currentThread();
                            break;
                        }
                        cond.await();
                    }
                    try {
                        cond.awaitNanos(1L);
                    } catch (Throwable t) {
                        thread = null;
                        throw t;
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                // The wake-up is passed on to another waiter only if this thread did not claim the
                // queue and entries remain.
                if (thread == null && queue.peek() != null) {
                    cond.signal();
                }
                // Runs on every exit path, including the early return.
                lock.unlock();
            }
        }

        public final void validatePattern() {
            // Checks a date-time pattern letter by letter: each run of one repeated letter is
            // measured and tested against that letter's length limit, quoted text is skipped, and
            // some reserved characters are rejected.
            HashMap<Character, TemporalField> fieldTypes = new HashMap<>();
            String pattern = StringLoader.loadString(new byte[]{}, 172);
            for (int i = 0; i < pattern.length(); i++) {
                char c = pattern.charAt(i);
                if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
                    // Count the number of consecutive occurrences of c.
                    int j;
                    // Measures the run of identical letters starting at i: for "www", j stops at i
                    // + 3 and len is 3.
                    for (j = i + 1; j < pattern.length() && pattern.charAt(j) == c; j++) {
                    }
                    int len = j - i;
                    // A 'p' run pads the letter run right after it, and the length of that
                    // following run is the one checked. "pY" is accepted with len 1, while "p"
                    // alone or "p-" sets len to 0 and is rejected.
                    if (c == 'p') {
                        // A pad letter must be followed by another letter run, whose length is used.
                        int nextLen;
                        if (j < pattern.length()) {
                            c = pattern.charAt(j);
                            if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
                                int k;
                                for (k = j + 1; k < pattern.length() && pattern.charAt(k) == c; k++) {
                                }
                                nextLen = k - j;
                                j = k;
                            } else {
                                nextLen = len;
                                len = 0;
                            }
                        } else {
                            nextLen = len;
                            len = 0;
                        }
                        if (len == 0) {
                            throw new IllegalArgumentException(
                                    StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 62, new StringBuilder(), pattern));
                        }
                        len = nextLen;
                    }
                    // The map starts empty, so this lookup returns null for every letter.
                    TemporalField field = fieldTypes.get(c);
                    if (c == 'x') {
                        // 'x' allows at most five letters, and each count of 1, even or odd loads
                        // a different string.
                        if (len > 5) {
                            throw new IllegalArgumentException(
                                    StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 64, new StringBuilder(), c));
                        }
                        if (len == 1) {
                            StringDecoder.decode(new byte[]{}, 115);
                        } else if (len % 2 == 0) {
                            StringLoader.loadString(new byte[]{}, 7);
                        } else {
                            StringLoader.loadString(new byte[]{}, 182);
                        }
                    } else if (c == 'W') {
                        // 'W' allows only one letter and 'w' at most two, so "ww" passes but "www"
                        // throws. 'Y' accepts any length, and every other letter is rejected.
                        if (len > 1) {
                            throw new IllegalArgumentException(
                                    StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 151, new StringBuilder(), c));
                        }
                    } else if (c == 'w') {
                        if (len > 2) {
                            throw new IllegalArgumentException(
                                    StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 46, new StringBuilder(), c));
                        }
                    } else if (c != 'Y') {
                        throw new IllegalArgumentException(
                                StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 206, new StringBuilder(), c));
                    }
                    // Moves i to the last letter of the run, so the loop's i++ continues after it.
                    i = j - 1;
                } else {
                    if (c == '\'') {
                        // Skip a quoted literal; a doubled quote inside it is an escaped quote.
                        i++;
                        int i2;
                        // Looks for the closing quote; a quote followed at once by another quote
                        // counts as an escaped quote and is passed over.
                        for (i2 = i; i2 < pattern.length(); i2++) {
                            if (pattern.charAt(i2) == '\'') {
                                int j = i2 + 1;
                                if (j >= pattern.length() || pattern.charAt(j) != '\'') {
                                    break;
                                }
                                i2 = j;
                            }
                        }
                        // A quote that is never closed, e.g. "'abc", is rejected.
                        if (i2 >= pattern.length()) {
                            throw new IllegalArgumentException(
                                    StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 22, new StringBuilder(), pattern));
                        }
                        pattern.substring(i, i2);
                        // Leaves i on the closing quote, so scanning resumes just after the
                        // literal.
                        i = i2;
                        continue;
                    }
                    if (c == '{' || c == '}' || c == '#') {
                        // Reserved characters must be quoted.
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.appendDecodedCharNoReturn(new byte[]{}, 108, builder, c);
                        throw new IllegalArgumentException(
                                StringBuildHelper.appendDecodedOnly(new byte[]{55}, 34, builder));
                    }
                }
            }
        }

        @Override
        public Animation loadAnimation(Context context) {
            if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
                String str = String.valueOf(System.currentTimeMillis());
                final String errorMsg1 = StringDecoder.decode(new byte[]{}, 222);
                final String errorMsg2 = StringDecoder.decode(new byte[]{}, 130);
                StringLoader.loadString(new byte[]{}, 22);
                StringLoader.loadString(new byte[]{}, 236);
                if (str == null)
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 162));

                // Expects "date time" with a date of the form year-month-day.
                String d = str.trim();
                // After trimming, a space cannot come first, so space <= 0 means the text has no
                // space between a date and a time.
                int space = d.indexOf(' ');
                if (space <= 0)
                    throw new IllegalArgumentException(errorMsg1);

                String datePart = d.substring(0, space);
                String timePart = d.substring(space + 1);
                int p1 = datePart.indexOf('-');
                // If there is no first dash, p1 is -1 and the search for a second dash starts at
                // index 0.
                int p2 = datePart.indexOf('-', p1 + 1);
                if (timePart == null)
                    throw new IllegalArgumentException(errorMsg1);

                int t1 = timePart.indexOf(':');
                int t2 = timePart.indexOf(':', t1 + 1);
                int t3 = timePart.indexOf('.', t2 + 1);
                // The date needs two dashes, the first not at the start, with at least one
                // character after the second.
                boolean validDatePart = ((p1 > 0) && (p2 > 0) && (p2 < datePart.length() - 1));
                if (validDatePart) {
                    String yearStr = datePart.substring(0, p1);
                    String monthStr = datePart.substring(p1 + 1, p2);
                    String dayStr = datePart.substring(p2 + 1);
                    // The year must be exactly four characters long, and the month and day one or
                    // two each. parseInt throws NumberFormatException, which is an
                    // IllegalArgumentException, for text that is not a number.
                    validDatePart = (yearStr.length() == 4) && (monthStr.length() >= 1) && (monthStr.length() <= 2) && (dayStr.length() >= 1) && (dayStr.length() <= 2);
                    if (validDatePart) {
                        Integer.parseInt(yearStr);
                        int month = Integer.parseInt(monthStr);
                        int day = Integer.parseInt(dayStr);
                        // Only checks the ranges 1 to 12 and 1 to 31; it does not check the day
                        // against the length of the month.
                        validDatePart = (month >= 1) && (month <= 12) && (day >= 1) && (day <= 31);
                    }
                }
                if (!validDatePart)
                    throw new IllegalArgumentException(errorMsg1);

                // The time needs two colons, the first not at the start, with at least one
                // character after the second; the non-short-circuit & evaluates every comparison.
                boolean validTimePart = (t1 > 0) & (t2 > 0) & (t2 < timePart.length() - 1);
                if (!validTimePart)
                    throw new IllegalArgumentException(errorMsg1);

                // Hours run from 0 up to t1 and minutes from t1 + 1 up to t2.
                StringBuildHelper.parseTwoRanges(timePart, 0, t1, t1 + 1, t2);
                // Fractional seconds, if present, hold at most nine digits.
                if ((t3 > 0) & (t3 < timePart.length() - 1)) {
                    String fracStr = StringBuildHelper.parseSubstringInt(timePart, t2 + 1, t3, t3, 1);
                    if (fracStr.length() > 9)
                        throw new IllegalArgumentException(errorMsg1);

                    if (!Character.isDigit(fracStr.charAt(0)))
                        throw new IllegalArgumentException(errorMsg1);

                    StringBuildHelper.parseSubstringIntoBuilder(fracStr, 9, errorMsg2, 0, StringBuildHelper.newBuilderFrom(fracStr));
                } else if (t3 > 0) {
                    // The time part ends in '.'.
                    throw new IllegalArgumentException(errorMsg1);
                } else {
                    // Without a '.', everything after the second colon must parse as an int.
                    Integer.parseInt(timePart.substring(t2 + 1));
                }
            }
            // Every call returns the same Animation instance given to the constructor.
            return animation;
        }
    }

}
