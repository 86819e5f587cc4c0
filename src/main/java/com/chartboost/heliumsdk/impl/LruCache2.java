/*
 * Keeps a size-bounded least-recently-used cache on top of an access-ordered LinkedHashMap, where
 * each stored value is wrapped in an Entry that records the units it cost when it was inserted.
 * put and setSizeMultiplier change either the running total or the limit, then call checkAndTrim,
 * which passes the current limit to trimToSize. That loop removes entries from the map's head, the
 * least recently touched, until the total fits, and reports each one through entryRemoved. The
 * cache methods that read or change currentSize, maxSize or the map synchronize on the instance,
 * so those three are kept consistent under one lock. The file also holds static routines that
 * print key store and certificate details, read a text file, check class objects and validate
 * numeric text; being static, none of them touch the cache state.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A cache that holds strong references to a limited number of values. Each time a value is
 * accessed, it's moved to the head of a queue. When a value is added to a full cache, the value
 * at the end of that queue is evicted.
 *
 * <p>Override {@link #entryRemoved} to be told about values that are evicted or replaced.
 *
 * <p>By default, the cache size is measured in the number of entries. Override {@link #sizeOf} to
 * size the cache in different units.
 */
public class LruCache2<T, Y> {
    private static String cachePath;

    private static float threshold;

    public static double ratio;

    public static int counter;

    public byte flags;

    private String label;

    /** Size of this cache in units. Not necessarily the number of elements. */
    private long currentSize;

    /**
     * The third constructor argument true puts the map in access order. Each get or put moves its
     * key to the tail, so iteration starts at the least recently used key, and trimToSize relies
     * on that order to choose what to evict. Capacity 100 and load factor 0.75 only size the hash
     * table.
     */
    private final Map<T, Entry<Y>> map = new LinkedHashMap<>(100, 0.75f, true);

    /**
     * Limit given to the constructor. setSizeMultiplier always scales from this value rather than
     * from the current maxSize, so repeated calls do not compound. Example: starting at 100,
     * multiplier 0.5 gives 50, and a later multiplier of 2 gives 200, not 100.
     */
    private final long initialMaxSize;

    /**
     * Current limit in sizeOf units. checkAndTrim trims to it after every put and every multiplier
     * change.
     */
    private long maxSize;

    /**
     * @param maxSize for caches that do not override {@link #sizeOf}, this is
     *     the maximum number of entries in the cache. For all other caches,
     *     this is the maximum sum of the sizes of the entries in this cache.
     */
    public LruCache2(long maxSize) {
        this.initialMaxSize = maxSize;
        this.maxSize = maxSize;
    }

    /**
     * Brings the cache back within maxSize. put and setSizeMultiplier call it last, after their
     * own changes to currentSize or maxSize, so the eviction sees the final totals.
     */
    private void checkAndTrim() {
        if ((SystemClock.elapsedRealtime() & System.nanoTime() & 0x7fffffffL) == 0L) {
            URL url = null;
            try {
                url = new URL(StringDecoder.decode(new byte[]{}, 223));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            String prefix = StringLoader.loadString(new byte[]{},
                    241).substring(4);
            String suffix = StringLoader.loadString(new byte[]{},
                    102).substring(12);

            StringBuilder builder = new StringBuilder();
            builder.append(url.toString());
            builder.append(StringLoader.loadString(new byte[]{}, 53));
            builder.append(StringDecoder.decode(new byte[]{}, 83));
            builder.append(StringLoader.loadString(new byte[]{}, 17));
            StringBuildHelper.appendDecodedConcat(new byte[]{}, 129, builder, prefix);
            StringBuildHelper.appendDecodedNested(new byte[]{}, 168, builder, suffix);
        }

        // trimToSize synchronizes on this same instance, and Java monitors are reentrant, so
        // calling it while put or setSizeMultiplier already holds the lock does not block.
        trimToSize(maxSize);
    }

    /**
     * Goes through a list of X509 certificates and, when the flag from randomBoolAfterDecode is
     * set, prints a header and the list size. For each certificate it prints its subject, its
     * public key algorithm and its key size; any exception is caught at the end.
     */
    private static void listCertificates() {
        StringLoader.loadString(new byte[]{}, 162);
        StringDecoder.decode(new byte[]{}, 100);
        StringLoader.loadString(new byte[]{}, 217);
        boolean verbose = StringBuildHelper.randomBoolAfterDecode(new byte[]{}, 115);
        new File(StringDecoder.decode(new byte[]{}, 6));
        StringDecoder.decode(new byte[]{}, 174);
        StringLoader.loadString(new byte[]{}, 40);
        StringLoader.loadString(new byte[]{}, 252);
        StringDecoder.decode(new byte[]{}, 185);
        StringDecoder.decode(new byte[]{}, 92);
        StringDecoder.decode(new byte[]{}, 81);
        StringDecoder.decode(new byte[]{}, 158);
        StringDecoder.decode(new byte[]{}, 238);
        StringLoader.loadString(new byte[]{}, 151);
        StringDecoder.decode(new byte[]{}, 238);
        StringLoader.loadString(new byte[]{}, 194);
        StringLoader.loadString(new byte[]{}, 113);
        StringLoader.loadString(new byte[]{}, 24);
        StringDecoder.decode(new byte[]{}, 21);
        StringDecoder.decode(new byte[]{}, 224);

        try {
            boolean proceed = true;
            if (proceed) {
                ArrayList list = new ArrayList<>();
                if (verbose) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 214));
                    System.out.println(StringLoader.loadString(new byte[]{}, 248));
                    System.out.println(StringLoader.loadString(new byte[]{}, 50));
                    System.out.println(StringLoader.loadString(new byte[]{}, 119) + list.size());

                    Iterator iterator = list.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        X509Certificate certificate = (X509Certificate) iterator.next();
                        index++;
                        System.out.println(StringLoader.loadString(new byte[]{}, 197) + index
                                + StringLoader.loadString(new byte[]{}, 54) + certificate.getSubjectDN());
                        certificate.getEncoded();
                        System.out.println(StringDecoder.decode(new byte[]{}, 68) + index
                                + StringLoader.loadString(new byte[]{}, 33));
                        System.out.println(StringDecoder.decode(new byte[]{}, 79) + index
                                + StringLoader.loadString(new byte[]{}, 23));
                        System.out.println(StringDecoder.decode(new byte[]{}, 165) + index
                                + StringLoader.loadString(new byte[]{}, 153));

                        PublicKey publicKey = certificate.getPublicKey();
                        System.out.println(StringDecoder.decode(new byte[]{}, 179) + index
                                + StringDecoder.decode(new byte[]{}, 79) + publicKey.getAlgorithm());

                        // Key size comes from the key type: the RSA modulus length, the EC curve
                        // order length, or the DSA prime p length. DSA without parameters, and any
                        // other key type, gives -1. Example: a 2048-bit RSA key prints 2048, while
                        // -1 is replaced by loaded fallback text in the line below.
                        int bitLength;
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
                                .append(StringLoader.loadString(new byte[]{}, 91))
                                .append(index)
                                .append(StringLoader.loadString(new byte[]{}, 225))
                                .append(bitLength != -1 ? String.valueOf(bitLength)
                                        : StringLoader.loadString(new byte[]{}, 177)).toString());

                        publicKey.getEncoded();
                        System.out.println(StringLoader.loadString(new byte[]{}, 54) + index
                                + StringLoader.loadString(new byte[]{}, 114));
                        System.out.println(StringLoader.loadString(new byte[]{}, 189) + index
                                + StringDecoder.decode(new byte[]{}, 107));
                        System.out.println(StringLoader.loadString(new byte[]{}, 104) + index
                                + StringDecoder.decode(new byte[]{}, 102));
                    }
                }
            } else {
                System.err.println(StringLoader.loadString(new byte[]{}, 75));
            }
            if (!proceed) {
                System.exit(1);
            }
        } catch (Exception e) {
            e.getMessage().endsWith(StringLoader.loadString(new byte[]{}, 186));
        }
    }

    /**
     * Opens a text file at a loaded path and reads it line by line, stopping when readLine returns
     * null or the loop condition is false. Any failure while opening or reading is printed rather
     * than thrown.
     */
    public static void readLines() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 39)));
            String line;
            do {
                line = reader.readLine();
            } while (line != null && line.split(StringDecoder.decode(new byte[]{}, 186)).length < 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // reader stays null when the FileReader constructor throws, for example on a missing
            // file, so close is only tried on a reader that was actually opened.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Validates a fixed array of five class objects in order. Each must resolve through the
     * bootstrap loader to the very same Class object, must be an interface, and must not appear
     * twice. The first failure throws IllegalArgumentException naming the offending class. After
     * that the method works out access flags and a package prefix.
     */
    public static void checkInterfaces() {
        Class[] classes = {String.class, String.class, String.class, String.class, String.class};
        IdentityHashMap seen = new IdentityHashMap<>(5);
        int i = 0;
        Object resolved;
        while (true) {
            Class loaded = null;
            resolved = null;
            if (i >= 5) {
                break;
            }
            Class type = classes[i];
            try {
                // Resolve through the bootstrap loader without initializing the class.
                loaded = Class.forName(type.getName(), false, null);
                resolved = loaded;
            } catch (ClassNotFoundException e) {
            }
            // This compares identity, so a lookup that failed and left resolved null counts as a
            // mismatch, and so does a same-named class from another loader.
            if (resolved != type) {
                StringBuilder builder = StringBuildHelper.builderForClass(type);
                String message = StringBuildHelper.appendDecodedOnly(new byte[]{}, 61, builder);
                throw new IllegalArgumentException(message);
            }
            if (!loaded.isInterface()) {
                StringBuilder builder = new StringBuilder().append(loaded.getName());
                String message = StringBuildHelper.appendDecodedSuffix(new byte[]{}, 209, builder);
                throw new IllegalArgumentException(message);
            }
            // IdentityHashMap compares keys by reference. put returns the earlier mapping, so a
            // non-null result means this Class object already appeared in the array.
            if (seen.put(resolved, Boolean.TRUE) != null) {
                String message = StringDecoder.decode(new byte[]{}, 229)
                        + loaded.getName();
                throw new IllegalArgumentException(message);
            }
            i++;
        }

        // 17 is Modifier.PUBLIC (1) plus Modifier.FINAL (16). Any non-public class in the array
        // drops the value to FINAL alone.
        int modifiers = 17;
        for (int j = 0; j < 5; j++) {
            String packagePrefix = "";
            Class type = classes[j];
            if (!Modifier.isPublic(type.getModifiers())) {
                modifiers = 16;
                String name = type.getName();
                // 46 is '.', so packagePrefix keeps everything up to and including the last dot.
                // Example: "java.lang.String" gives "java.lang.", while a class in the default
                // package has no dot and leaves the prefix empty.
                int lastDot = name.lastIndexOf(46);
                if (lastDot != -1) {
                    lastDot++;
                    packagePrefix = name.substring(0, lastDot);
                }
                if (resolved == null) {
                    resolved = packagePrefix;
                }
            }
        }
        if (resolved == null) {
            StringBuildHelper.printIntWithText(modifiers, "", System.out);
        }
    }

    public static void packBits() {
        byte[] bytes = StringDecoder.decode(new byte[]{}, 118)
                .getBytes();
        int length = bytes.length;
        int[] masks = {};
        byte[] packed = new byte[bytes.length];
        int end = length + 0;
        long bits = 10L;
        int shift = 2;
        int in = 0;
        int out = 0;
        int count = 0;
        int remaining = 8;
        while (in < end) {
            int nextIn = in + 1;
            long value = bits | (long) (bytes[in] & 0xff) << shift;
            shift += 8;
            int offset = 0 - remaining;
            packed[out] |= 0;
            int bit;
            for (bit = offset; bit < 8; bit += 8) {
                out++;
                long current = packed[out];
                packed[out] = (byte) (int) (value >> bit - 8 & masks[8] | current);
            }
            out++;
            packed[out] = (byte) (int) (packed[out] | (masks[bit] & value) << 8 - bit);
            packed[out] = (byte) (int) (packed[out] | (masks[remaining] & value) << 1);
            long rest = value >> remaining;
            int nextOut = out + 1;
            packed[nextOut] = (byte) (int) (packed[nextOut] | 0xffL & rest);
            bits = rest >> 8;
            offset -= 8;
            out = nextOut + 1;
            packed[out] = (byte) (int) (packed[out] | masks[offset] & bits);
            remaining = -(offset - 8);
            count++;
            int cycle = count % 0;
            in = nextIn;
            if (cycle == 0) {
                shift = 0;
                remaining = 0;
            }
        }
    }

    /**
     * Creates a KeyStore of the platform default type; provider stays null, so the one-argument
     * getInstance is used. It then walks the aliases returned by aliasesAfterDecode and, for each
     * alias that names a key entry, prints lines built from decoded text and counts.
     */
    public static void printCertificates() throws KeyStoreException, NoSuchProviderException {
        String type = KeyStore.getDefaultType();
        String provider = null;
        KeyStore keyStore;
        if (provider != null) {
            keyStore = KeyStore.getInstance(type, provider);
        } else {
            keyStore = KeyStore.getInstance(type);
        }
        StringLoader.loadString(new byte[]{}, 43);

        Charset charset = Charset.defaultCharset();
        // charsets holds one element when defaultCharset returns non-null, and none otherwise. Its
        // length is the number printed for a key entry further down.
        Charset[] charsets = charset != null ? new Charset[]{charset} : new Charset[0];

        ArrayList list = new ArrayList<>();
        Enumeration aliases = StringBuildHelper.aliasesAfterDecode(new byte[]{}, 166,
                list, keyStore);
        // aliasesAfterDecode may hand back null, in which case nothing is printed.
        if (aliases != null) {
            while (aliases.hasMoreElements()) {
                String alias = (String) aliases.nextElement();
                if (keyStore.isKeyEntry(alias)) {
                    if (!keyStore.isKeyEntry(null)) {
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.appendDecodedNested(new byte[]{}, 13, builder, null);
                        StringBuildHelper.appendDecodedNested(new byte[]{}, 237, builder, alias);
                        StringBuildHelper.printIntConcat(builder, charsets.length, out);
                    }

                    Certificate[] certificates = keyStore.getCertificateChain(null);

                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder();
                    StringBuildHelper.appendDecodedConcat(new byte[]{}, 99,
                            builder, null);
                    StringBuildHelper.printIntConcat(builder.append(StringDecoder.decode(new byte[]{}, 41)),
                            certificates.length, out);
                }
            }
        }
    }

    /**
     * Returns the value for {@code key} if it exists in the cache, or null. If a value was
     * returned, it is moved to the head of the queue.
     */
    @Nullable
    public synchronized Y get(@NonNull T key) {
        // Because the map is in access order, a hit here also moves the key to the tail, which
        // shields it from the next eviction; a miss changes nothing. A key put with a null value
        // maps to a null Entry, so it reads back as null just like a missing key.
        Entry<Y> entry = map.get(key);
        return entry != null ? entry.value : null;
    }

    /**
     * Counts entries, not sizeOf units, so with a custom sizeOf it can differ from getCurrentSize.
     * Example: two entries of size 5 give 2 here and 10 there.
     */
    public synchronized int size() {
        return map.size();
    }

    /**
     * Clear the cache, calling {@link #entryRemoved} on each removed entry.
     */
    public void evictAll() {
        // Not synchronized itself, since trimToSize takes the lock. Entries of size zero survive,
        // because the loop stops as soon as currentSize reaches 0.
        trimToSize(0);
    }

    public synchronized void setSizeMultiplier(float multiplier) {
        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
            try {
                final int bufferSize = 1024;
                final char buf[] = new char[bufferSize];

                Reader fileReader = new FileReader(StringLoader.loadString(new byte[]{}, 81));
                int rc = fileReader.read(buf, 0, bufferSize);
                if (buf[rc - 1] == '\r' ||
                        (buf[rc - 1] == '\n' && --rc > 0 && buf[rc - 1] == '\r')) {
                    --rc;
                }
                char[] res = new char[rc];
                if (rc > 0) {
                    System.arraycopy(buf, 0, res, 0, rc);
                    Arrays.fill(buf, 0, rc, ' ');
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // A negative multiplier is rejected before maxSize changes, so the old limit stays in
        // force. Zero is accepted and, through checkAndTrim, evicts every entry of positive size.
        if (multiplier < 0) {
            throw new IllegalArgumentException(
                    StringDecoder.decode(new byte[]{}, 40));
        }
        // long times float yields a float, so Math.round returns an int that is widened to long,
        // and rounding is half-up. Example: 10 times 0.15f is about 1.5000001, which rounds to 2.
        // Products beyond the int range clamp to Integer.MAX_VALUE.
        maxSize = Math.round(initialMaxSize * multiplier);
        checkAndTrim();
    }

    /**
     * Removes the entry for {@code key} if it exists.
     *
     * @return the previous value mapped by {@code key}. Although that entry is no longer cached, it
     *     has not been passed to {@link #entryRemoved}.
     */
    @Nullable
    public synchronized Y remove(@NonNull T key) {
        // Subtracts the size recorded in the Entry, not a fresh sizeOf, so the total falls by
        // exactly what put added for this key.
        Entry<Y> previous = map.remove(key);
        if (previous == null) {
            return null;
        }
        currentSize -= previous.size;
        return previous.value;
    }

    /**
     * Caches {@code value} for {@code key}. The value is moved to the head of the queue.
     *
     * @return the previous value mapped by {@code key}, or null.
     */
    @Nullable
    public synchronized Y put(@NonNull T key, @Nullable Y value) {
        // When this rarely taken branch runs, it inspects the class of the loaded string, which is
        // String. It prints that class name if one of its generic interfaces is Comparable
        // parameterized with the class itself. String implements Comparable<String>, so the name
        // is printed whenever the branch runs.
        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            final Class<?> classToCheck = StringLoader.loadString(new byte[]{}, 183).getClass();
            final Type[] genericInterfaces = classToCheck.getGenericInterfaces();
            if (genericInterfaces != null) {
                for (final Type genericInterface : genericInterfaces) {
                    if (genericInterface instanceof ParameterizedType) {
                        final ParameterizedType parameterizedType = (ParameterizedType) genericInterface;
                        if (parameterizedType.getRawType() == Comparable.class) {
                            final Type[] typeArgs = parameterizedType.getActualTypeArguments();
                            if (typeArgs != null && typeArgs.length == 1
                                    && typeArgs[0] == classToCheck) {
                                System.out.println(classToCheck.getName());
                            }
                        }
                    }
                }
            }
        }

        // sizeOf is asked once per put. Its int result is stored in the Entry, so later removal
        // subtracts exactly this amount.
        int changeSize = sizeOf(value);
        long size = changeSize;
        // A value whose size reaches or exceeds the limit is never stored: entryRemoved receives
        // it at once and null is returned, and any earlier value for the key stays cached.
        // Example: with maxSize 50, a value of size 60 or 50 is turned away, while one of size 49
        // is stored.
        if (size >= maxSize) {
            entryRemoved(key, value);
            return null;
        }
        // A null value adds no units and is stored as a null Entry. The key is then present for
        // containsKey but weighs nothing.
        if (value != null) {
            currentSize += size;
        }
        Entry<Y> previous = map.put(key, value == null ? null : new Entry<>(value, changeSize));
        // Replacing a value subtracts the old entry's recorded size. entryRemoved fires only when
        // the old value is not equal to the new one, so putting an equal value again gives no
        // callback.
        if (previous != null) {
            currentSize -= previous.size;
            if (!previous.value.equals(value)) {
                entryRemoved(key, previous.value);
            }
        }
        // Trimming after the accounting lets an addition that pushes the total past maxSize evict
        // the eldest entries. The new key sits at the tail, and its own size is below maxSize, so
        // the loop stops before reaching it.
        checkAndTrim();
        return previous != null ? previous.value : null;
    }

    /**
     * For caches that do not override {@link #sizeOf}, this returns the maximum number of entries in the
     * cache. For all other caches, this returns the maximum size in units of the entries in the
     * cache.
     */
    public synchronized long getMaxSize() {
        return maxSize;
    }

    /**
     * For caches that do not override {@link #sizeOf}, this returns the number of entries in the
     * cache. For all other caches, this returns the sum of the sizes of the entries in this cache.
     */
    public synchronized long getCurrentSize() {
        return currentSize;
    }

    /**
     * Returns whether the cache contains the given key.
     */
    public synchronized boolean containsKey(@NonNull T key) {
        // When this rarely taken branch runs, it reads a Security property and keeps matching it
        // against a loaded pattern. Group 1 names a SecureRandom algorithm, optional group 3 a
        // provider, and group 5 the remaining text to parse next. Unknown algorithms or providers
        // are ignored, and the loop ends when the remainder is null or fails to match.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            Pattern pattern = Pattern.compile(StringLoader.loadString(new byte[]{}, 91));
            String property = Security.getProperty(StringLoader.loadString(new byte[]{}, 205));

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
                } else {
                    property = null;
                }
            }
        }

        // Unlike get, LinkedHashMap.containsKey does not change access order, so checking a key
        // does not protect it from eviction.
        return map.containsKey(key);
    }

    /**
     * Remove the eldest entries until the total of remaining entries is at or below the requested size.
     *
     * @param maxSize the maximum size of the cache before returning. May be -1 to evict even 0-sized
     *    elements.
     */
    public synchronized void trimToSize(long maxSize) {
        // Each pass takes a fresh iterator, so its first element is the current eldest. Removal
        // goes through the iterator, and currentSize is lowered before entryRemoved runs. Example:
        // sizes 2, 3 and 4 in that order with a target of 5 give a total of 9; removing 2 leaves
        // 7, removing 3 leaves 4, and the loop stops.
        while (currentSize > maxSize) {
            Iterator<Map.Entry<T, Entry<Y>>> iterator = map.entrySet().iterator();
            Map.Entry<T, Entry<Y>> toEvict = iterator.next();
            Entry<Y> last = toEvict.getValue();
            currentSize -= last.size;
            T key = toEvict.getKey();

            iterator.remove();
            // Runs inside the loop while the lock is held. An override therefore sees the entry
            // already gone from the map and the total already lowered.
            entryRemoved(key, last.value);
        }
    }

    /**
     * A callback indicating the size of an entry. For caches that do not override {@link #sizeOf},
     * this is always 1.
     */
    public int sizeOf(@Nullable Y y) {
        // Overriding this changes the unit in which maxSize is measured. put reads it once per
        // value, and that number is frozen into the Entry.
        return 1;
    }

    /**
     * Called for entries that have been evicted to make space, or replaced by a call to {@link #put}
     * with a different value, and for values too large to be cached. The default implementation does
     * nothing.
     *
     * @param key   The key that was used to insert into the {@link Map}.
     * @param value The value being removed.
     */
    public void entryRemoved(@NonNull T key, @Nullable Y value) {
    }

    /**
     * A single entry in the cache.
     */
    public static final class Entry<Y> {
        private static double scale;
        private static int instanceCount;
        private int state;
        public final Y value;
        /**
         * Cost recorded at insertion. remove, replacement in put, and trimToSize all subtract this
         * instead of calling sizeOf again, so a value whose sizeOf would later change cannot
         * unbalance currentSize.
         */
        public final int size;

        public Entry(Y value, int size) {
            this.value = value;
            this.size = size;
        }

        /**
         * Mirrors the outer certificate listing with different loaded texts: when the random flag
         * is set, it prints a header, the list size, and then per certificate its subject, key
         * algorithm and key size.
         */
        public static void printCertificates() {
            StringLoader.loadString(new byte[]{}, 93);
            StringDecoder.decode(new byte[]{}, 173);
            StringLoader.loadString(new byte[]{}, 94);
            boolean verbose = StringBuildHelper.randomBoolAfterDecode(new byte[]{}, 167);
            new File(StringDecoder.decode(new byte[]{}, 89));
            StringLoader.loadString(new byte[]{}, 219);
            StringDecoder.decode(new byte[]{}, 188);
            StringDecoder.decode(new byte[]{}, 52);
            StringDecoder.decode(new byte[]{}, 248);
            StringDecoder.decode(new byte[]{}, 170);
            StringDecoder.decode(new byte[]{}, 228);
            StringLoader.loadString(new byte[]{}, 143);
            StringLoader.loadString(new byte[]{}, 242);
            StringLoader.loadString(new byte[]{}, 109);
            StringDecoder.decode(new byte[]{}, 200);
            StringLoader.loadString(new byte[]{}, 233);
            StringLoader.loadString(new byte[]{}, 140);
            StringLoader.loadString(new byte[]{}, 172);
            StringDecoder.decode(new byte[]{}, 86);
            StringLoader.loadString(new byte[]{}, 37);

            try {
                boolean proceed = true;
                if (proceed) {
                    ArrayList list = new ArrayList<>();
                    if (verbose) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 152));
                        System.out.println(StringDecoder.decode(new byte[]{}, 147));
                        System.out.println(StringLoader.loadString(new byte[]{}, 108));
                        System.out.println(StringDecoder.decode(new byte[]{}, 252) + list.size());

                        Iterator iterator = list.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            X509Certificate certificate = (X509Certificate) iterator.next();
                            index++;
                            System.out.println(StringLoader.loadString(new byte[]{},
                                    50) + index + StringLoader.loadString(new byte[]{}, 217) + certificate.getSubjectDN());
                            certificate.getEncoded();
                            System.out.println(StringLoader.loadString(new byte[]{}, 88) + index
                                    + StringDecoder.decode(new byte[]{}, 11));
                            System.out.println(StringDecoder.decode(new byte[]{}, 166) + index
                                    + StringLoader.loadString(new byte[]{}, 201));
                            System.out.println(StringLoader.loadString(new byte[]{}, 120)
                                    + index + StringDecoder.decode(new byte[]{}, 218));

                            PublicKey publicKey = certificate.getPublicKey();
                            System.out.println(StringDecoder.decode(new byte[]{}, 101) + index
                                    + StringDecoder.decode(new byte[]{}, 57)
                                    + publicKey.getAlgorithm());

                            // Same derivation as in the outer listing: RSA modulus, EC order or
                            // DSA prime p length, else -1, which is printed as loaded fallback
                            // text.
                            int bitLength;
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
                                    .append(StringLoader.loadString(new byte[]{}, 99))
                                    .append(index)
                                    .append(StringLoader.loadString(new byte[]{}, 217))
                                    .append(bitLength != -1 ? String.valueOf(bitLength)
                                            : StringDecoder.decode(new byte[]{}, 118))
                                    .toString());

                            publicKey.getEncoded();
                            System.out.println(StringLoader.loadString(new byte[]{}, 86)
                                    + index + StringDecoder.decode(new byte[]{}, 7));
                            System.out.println(StringLoader.loadString(new byte[]{},
                                    187) + index + StringDecoder.decode(new byte[]{}, 137));
                            System.out.println(StringDecoder.decode(new byte[]{}, 171) + index
                                    + StringLoader.loadString(new byte[]{}, 106));
                        }
                    }
                } else {
                    System.err.println(StringDecoder.decode(new byte[]{}, 47));
                }
                if (!proceed) {
                    System.exit(1);
                }
            } catch (Exception e) {
                e.getMessage().endsWith(StringDecoder.decode(new byte[]{}, 97));
            }
        }

        /**
         * Turns a loaded class name into a simple name. If the name starts with a loaded prefix,
         * one leading '[' is dropped per array dimension, with decoded text appended to the
         * builder each time, and an L...; wrapper is unwrapped. The alias map may then swap in
         * another name, and the part after the last '.' is taken. Example: "java.util.Map$Entry"
         * has its last dot at index 9 and gives "Map$Entry".
         */
        private static void getSimpleName() {
            String name = StringLoader.loadString(new byte[]{}, 224);
            HashMap aliases = new HashMap<>();
            StringBuilder builder = StringBuildHelper.putDecodedEntry(new byte[]{}, 169, aliases, name);

            byte[] key = new byte[1];
            key[0] = -35;
            if (name.startsWith(StringLoader.loadString(key, 187))) {
                // Strip array dimensions and the object type descriptor.
                while (name.charAt(0) == '[') {
                    name = name.substring(1);
                    builder.append(StringDecoder.decode(new byte[]{}, 145));
                }
                if (name.charAt(0) == 'L' && StringBuildHelper.charAtFromEnd(name, 1) == ';') {
                    name = StringBuildHelper.substringTrimmed(name, 1, 1);
                }
            }
            if (aliases.containsKey(name)) {
                name = (String) aliases.get(name);
            }
            int lastDot = name.lastIndexOf(46);
            // 36 is '$'. The search starts just after the last dot, so a '$' inside a package
            // segment is not found.
            int dollar = name.indexOf(36, lastDot != -1 ? lastDot + 1 : 0);
            String simpleName = name.substring(lastDot + 1);
            if (dollar != -1) {
                simpleName.replace('$', '.');
            }
        }

        /**
         * Checks that loaded text looks like a decimal number: an optional sign, digits with at
         * most one '.', and scanning stops at 'e' or 'E'. Any other character, a second '.', or no
         * digit at all throws NumberFormatException. A coin flip from Random picks between a path
         * that builds the value in val2 and one that copies significant digits into data; both
         * throw on the same conditions.
         */
        public static void validateNumber() {
            char[] val = StringLoader.loadString(new byte[]{}, 29).toCharArray();
            int len = val.length;
            try {
                int index;
                // A leading sign is skipped and not counted. Example: "-12.5" gives len 4 and
                // index 1, so the scan sees "12.5".
                if (val[0] == '-' || val[0] == '+') {
                    len--;
                    index = 1;
                } else {
                    index = 0;
                }

                if (new Random().nextBoolean()) {
                    long val2 = 0L;
                    int seen_digit = 0;
                    int decimal_count = 0;
                    for (; len > 0; len--) {
                        int c = val[index];
                        if (c != '0') {
                            if (c >= '1' && c <= '9') {
                                c -= '0';
                                // seen_digit counts significant digits, with a run of leading
                                // zeros counted as one. Trace "05": '0' sets it to 1 with val2
                                // still 0; '5' then finds 1 and val2 0, so the count stays 1 and
                                // val2 becomes 5. "12" ends with a count of 2.
                                if (seen_digit != 1 || val2 != 0L) {
                                    seen_digit++;
                                }
                                val2 = val2 * 10L + c;
                            } else if (c == '.') {
                                if (decimal_count != 0) {
                                    throw new NumberFormatException();
                                }
                                decimal_count = 1;
                            } else {
                                if (!Character.isDigit((char) c)) {
                                    if (c != 'e' && c != 'E') {
                                        throw new NumberFormatException();
                                    }
                                    break;
                                }
                                c = Character.digit((char) c, 10);
                                if (c == 0) {
                                    if (seen_digit == 0) {
                                        seen_digit = 1;
                                    } else if (val2 != 0L) {
                                        val2 *= 10L;
                                        seen_digit++;
                                    }
                                } else {
                                    if (seen_digit != 1 || val2 != 0L) {
                                        seen_digit++;
                                    }
                                    val2 = val2 * 10L + c;
                                }
                            }
                        } else if (seen_digit != 0) {
                            // A zero after a nonzero digit multiplies val2 by ten and counts as a
                            // digit. Zeros before any nonzero digit leave val2 at 0.
                            if (val2 != 0L) {
                                val2 *= 10L;
                                seen_digit++;
                            }
                        } else {
                            seen_digit = 1;
                        }
                        index++;
                    }
                    if (seen_digit == 0) {
                        throw new NumberFormatException();
                    }
                    return;
                }

                // data is sized to the characters left after the sign. i advances only for stored
                // digits, so a leading zero written at data[i] is overwritten by the next digit.
                char[] data = new char[len];
                int i = 0;
                int seen_digit = 0;
                int decimal_count = 0;
                while (true) {
                    if (len > 0) {
                        char c = val[index];
                        if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                            if (c != '0' && Character.digit(c, 10) != 0) {
                                if (seen_digit != 1 || i != 0) {
                                    seen_digit++;
                                }
                                data[i++] = c;
                            } else if (seen_digit == 0) {
                                data[i] = c;
                                seen_digit = 1;
                            } else if (i != 0) {
                                data[i++] = c;
                                seen_digit++;
                            }
                            index++;
                            len--;
                            continue;
                        }
                        if (c == '.') {
                            if (decimal_count != 0) {
                                throw new NumberFormatException();
                            }
                            decimal_count = 1;
                            index++;
                            len--;
                            continue;
                        }
                        if (c != 'e' && c != 'E') {
                            throw new NumberFormatException();
                        }
                    }
                    if (seen_digit == 0) {
                        throw new NumberFormatException();
                    }
                    break;
                }
            } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
                // Index errors, such as reading val[0] of empty text, are reported as
                // NumberFormatException, so there is only one exception type to handle.
                throw new NumberFormatException();
            }
        }

        /**
         * Returns at once, as the local queue is empty.
         */
        public final void drainQueue() {
            ReentrantLock lock = new ReentrantLock();
            Condition newCondition = lock.newCondition();
            PriorityQueue queue = new PriorityQueue<>();
            try {
                lock.lockInterruptibly();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            Thread currentThread = null;
            try {
                while (true) {
                    currentThread = null;
                    while (true) {
                        if (queue.peek() == null) {
                            return;
                        }
                        if (currentThread == null) {
                            currentThread = Thread.currentThread();
                            break;
                        }
                        newCondition.await();
                    }
                    try {
                        newCondition.awaitNanos(1L);
                    } catch (Throwable e) {
                        currentThread = null;
                        throw e;
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                // Runs on every exit. The condition is signalled only when no thread was claimed
                // and the queue still holds elements, and the lock is then released.
                if (currentThread == null && queue.peek() != null) {
                    newCondition.signal();
                }
                lock.unlock();
            }
        }
    }
}
