/*
 * Keeps a size-bounded pool of int[] and byte[] arrays so callers can reuse buffers instead of
 * allocating new ones. Each pooled array is stored in an LRU map under a Key of element count and
 * array class. A per-class sorted map counts how many arrays of each length are pooled, so a
 * request can be matched to the smallest pooled array at least as long. The running byte total in
 * currentSize is raised by put, lowered on every hit or eviction, and compared with maxSize to
 * decide when to evict the oldest arrays. Keys come from KeyPool so lookups do not allocate a new
 * Key each time.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import android.content.ComponentCallbacks2;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.w.d.StringLoader;

import java.awt.font.NumericShaper;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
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
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Public entry points that touch the pool state are synchronized on this instance, so the LRU map,
 * the size counts and currentSize change together under one lock.
 */
public final class LruArrayPool implements ArrayPool {
    @VisibleForTesting
    public static final int DEFAULT_ARRAY_SIZE = 8;
    /**
     * Default budget is 4 MiB (4 * 1024 * 1024 = 4194304), measured in the units that sizeOf times
     * getVersion produce.
     */
    private static final int DEFAULT_MAX_SIZE = 4 * 1024 * 1024;
    private static final int ELEMENT_SIZE = 2;

    public static long sharedLong;
    private static float sharedFloat;
    public static short sharedShort;
    public short shortValue;

    /**
     * Holds the pooled arrays themselves; removeOldest on this map picks the eviction victim.
     */
    private final LruCache3<Key, Object> groupedMap = new LruCache3<>();
    private final KeyPool keyPool = new KeyPool();
    /**
     * For each array class, maps an array length to how many arrays of that length are in
     * groupedMap; it must stay in step with groupedMap or decrementCount throws.
     */
    private final Map<Class<?>, NavigableMap<Integer, /*count=*/ Integer>> sizeCounts = new HashMap<>();
    /**
     * Adapter cache filled lazily by getAdapter, one adapter per supported array class.
     */
    private final Map<Class<?>, TaggedArrayFactory<?>> adapters = new HashMap<>();

    private final int maxSize;
    /**
     * Running total of pooled bytes, kept incrementally by put, getForKey and evictToSize rather
     * than recomputed.
     */
    private int currentSize;

    @VisibleForTesting
    public LruArrayPool() {
        maxSize = DEFAULT_MAX_SIZE;
    }

    public LruArrayPool(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Returns the cached adapter for the class, creating it on first use; only int[] and byte[]
     * are supported, and any other class raises IllegalArgumentException before anything is
     * cached.
     */
    private <T> TaggedArrayFactory<T> getAdapter(Class<T> arrayClass) {
        TaggedArrayFactory<T> adapter = (TaggedArrayFactory<T>) adapters.get(arrayClass);

        if (adapter == null) {
            if (arrayClass.equals(int[].class)) {
                adapter = (TaggedArrayFactory<T>) new IntArrayAdapter();
            } else if (arrayClass.equals(byte[].class)) {
                adapter = (TaggedArrayFactory<T>) new ByteArrayAdapter();
            } else {
                throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 30) + arrayClass.getSimpleName());
            }
            adapters.put(arrayClass, adapter);
        }
        return adapter;
    }

    @Nullable
    private <T> T takeFirst(Key key) {
        return (T) groupedMap.get(key);
    }

    /**
     * Creates and registers an empty TreeMap the first time a class is seen, so callers can use
     * ceilingKey and put without null checks.
     */
    private NavigableMap<Integer, Integer> getSizeCounts(Class<?> arrayClass) {
        NavigableMap<Integer, Integer> sizes = sizeCounts.get(arrayClass);
        if (sizes == null) {
            sizes = new TreeMap<>();
            sizeCounts.put(arrayClass, sizes);
        }
        return sizes;
    }

    /**
     * Returns the number of bytes taken by the pooled arrays, summed over all sizes and classes.
     */
    public int getCurrentSize() {
        // Recomputes the total from the counts instead of reading the currentSize field: for each
        // class and length it multiplies length by count and by the adapter's getVersion value,
        // e.g. 3 arrays of length 100 with a multiplier of 4 add 1200.
        int currentSize = 0;
        for (Class<?> type : sizeCounts.keySet()) {
            for (Integer size : sizeCounts.get(type).keySet()) {
                int arraySize = size * sizeCounts.get(type).get(size);
                currentSize += arraySize * getAdapter(type).getVersion();
            }
        }
        return currentSize;
    }

    @Override
    public synchronized void clearMemory() {
        // Evicting down to zero removes every pooled array.
        evictToSize(0);
    }

    @Override
    public synchronized void trimMemory(int level) {
        // Levels at or above TRIM_MEMORY_BACKGROUND empty the pool; UI_HIDDEN and above, or
        // RUNNING_CRITICAL, keep at most half of maxSize; lower levels leave the pool as is.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            evictToSize(maxSize / 2);
        }
    }

    @Override
    public synchronized <T> T get(int size, Class<T> arrayClass) {
        // The block below runs only when this bitwise expression is zero; it does not change what
        // get returns.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            // Builds a random string of 3 to 9 characters taken from a decoded alphabet, then
            // scans it for backslash escapes and dollar placeholders.
            int length = new Random().nextInt(7) + 3;
            Random random = new Random();
            String alphabet = StringDecoder2.decode(new byte[]{}, 240);
            StringBuilder builder = new StringBuilder();
            for (int k = 0; k < length; k++) {
                builder.append(alphabet.charAt(random.nextInt(26)));
            }
            StringBuffer buffer = new StringBuffer();
            String text = builder.toString();
            boolean escaped = false;
            boolean dollar = false;
            boolean brace = false;
            for (int k = 0; k < text.length(); k++) {
                char ch = text.charAt(k);
                // The scan tracks three flags: escaped after a backslash, dollar after an
                // unescaped '$', and brace after "${"; digits after '$' and a closing '}' each
                // append a decoded replacement.
                if (ch == '\\' && !escaped) {
                    escaped = true;
                } else if (ch == '$' && !escaped) {
                    dollar = true;
                } else if (ch >= '0' && ch <= '9' && dollar && !brace) {
                    buffer.append(StringDecoder2.decode(new byte[]{}, 92));
                    dollar = false;
                } else if (ch == '{' && dollar) {
                    brace = true;
                } else {
                    if (ch == '}' && dollar && brace) {
                        buffer.append(StringDecoder2.decode(new byte[]{}, 221));
                        dollar = false;
                    } else {
                        // characters inside an open "${...}" are skipped
                        if (ch != '}' && dollar && brace) {
                            continue;
                        }
                        buffer.append(ch);
                        escaped = false;
                        dollar = false;
                    }
                    brace = false;
                }
            }
            // Input that ends while an escape, a '$' or an open brace is pending is rejected with
            // IllegalArgumentException.
            if (escaped) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 120));
            }
            if (dollar) {
                throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 161));
            }
            if (brace) {
                throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 105));
            }
        }
        // ceilingKey gives the smallest pooled length that is at least the requested size, or null
        // when no pooled array of this class is that long.
        Integer possibleSize = getSizeCounts(arrayClass).ceilingKey(size);
        Key key;

        // A longer pooled array is accepted only under shouldUseSize; otherwise the exact size is
        // looked up, which on a miss allocates a fresh array of exactly that size.
        if (shouldUseSize(size, possibleSize)) {
            key = keyPool.getKey(possibleSize, arrayClass);
        } else {
            key = keyPool.getKey(size, arrayClass);
        }

        // The returned array may be longer than requested, so callers must not rely on its length
        // equalling size.
        return getForKey(key, arrayClass);
    }

    /**
     * Opens the file named by a decoded path and reads at most its first line, since a split
     * result length is never negative and the loop breaks at once; errors are printed and the
     * reader is closed in finally.
     */
    private static void readFileLines() {
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(StringDecoder2.decode(new byte[]{}, 217)));
            String line;
            while ((line = br.readLine()) != null) {
                int size = line.split(StringDecoder2.decode(new byte[]{}, 51)).length;
                if (size >= 0) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (br != null) br.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Uses a new local lock, condition and queue; the loop returns as soon as the queue has no
     * head, and the finally block signals a waiter only when no leader is set and the queue is
     * non-empty, then releases the lock.
     */
    public static void waitForDelivery() {
        ReentrantLock reentrantLock = new ReentrantLock();
        Condition available = reentrantLock.newCondition();
        PriorityQueue<Object> mQueue = new PriorityQueue<>();
        try {
            reentrantLock.lockInterruptibly();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Thread mLeader = null;

        try {
            while (true) {
                if (mQueue.peek() == null) {
                    return;
                } else if (mLeader != null) {
                    // While another thread is leader, this thread waits on the condition; the
                    // leader itself waits for a bounded time and clears the leader slot afterwards
                    // if it still holds it.
                    available.await();
                } else {
                    Thread thisThread = Thread.currentThread();
                    mLeader = thisThread;
                    try {
                        available.awaitNanos(1L);
                    } finally {
                        if (mLeader == thisThread) {
                            mLeader = null;
                        }
                    }
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            if (mLeader == null && mQueue.peek() != null) available.signal();
            reentrantLock.unlock();
        }
    }

    /**
     * For each of ten format slots, appends a pattern fragment chosen by comparing the format with
     * the standard number and date instances, then closes the slot with '}'.
     */
    private static void buildFormatPattern() {
        String[] styles = {"", StringDecoder2.decode(new byte[]{}, 11),
                StringDecoder2.decode(new byte[]{}, 3),
                StringLoader.loadString(new byte[]{}, 223),
                StringDecoder2.decode(new byte[]{}, 32)};
        int[] dateStyles = {};
        Format[] formats = new Format[10];
        StringBuilder pattern = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            Format format = formats[i];
            if (format != null) {
                if (format instanceof NumberFormat) {
                    if (format.equals(NumberFormat.getInstance(null))) {
                        pattern.append(StringLoader.loadString(new byte[]{}, 169));
                    } else if (format.equals(NumberFormat.getCurrencyInstance(null))) {
                        pattern.append(StringLoader.loadString(new byte[]{}, 73));
                    } else if (format.equals(NumberFormat.getPercentInstance(null))) {
                        pattern.append(StringDecoder2.decode(new byte[]{}, 17));
                    } else if (format.equals(NumberFormat.getIntegerInstance(null))) {
                        pattern.append(StringLoader.loadString(new byte[]{}, 13));
                    } else if (format instanceof DecimalFormat) {
                        pattern.append(StringLoader.loadString(new byte[]{}, 170));
                        pattern.append(((DecimalFormat) format).toPattern());
                    } else if (format instanceof ChoiceFormat) {
                        pattern.append(StringDecoder2.decode(new byte[]{}, 231));
                        pattern.append(((ChoiceFormat) format).toPattern());
                    }
                } else if (format instanceof DateFormat) {
                    // Tries each date style in turn against both date and time instances; style
                    // reaching 5 means no standard style matched, so a SimpleDateFormat falls back
                    // to its own pattern text.
                    int style;
                    for (style = 0; style < 5; style++) {
                        if (format.equals(DateFormat.getDateInstance(dateStyles[style], null))) {
                            pattern.append(StringDecoder2.decode(new byte[]{}, 93));
                            break;
                        }
                        if (format.equals(DateFormat.getTimeInstance(dateStyles[style], null))) {
                            pattern.append(StringLoader.loadString(new byte[]{}, 209));
                            break;
                        }
                    }
                    if (style >= 5) {
                        if (format instanceof SimpleDateFormat) {
                            pattern.append(StringLoader.loadString(new byte[]{}, 90));
                            pattern.append(((SimpleDateFormat) format).toPattern());
                        }
                    } else if (style != 0) {
                        pattern.append(',');
                        pattern.append(styles[style]);
                    }
                }
            }
            pattern.append('}');
        }
    }

    /**
     * When the decoded verbose flag is set, prints a header and then, for each certificate in the
     * list, its subject, public key algorithm and key size.
     */
    private static void printCertificateInfo() {
        StringLoader.loadString(new byte[]{}, 50);
        StringDecoder2.decode(new byte[]{}, 191);
        StringDecoder2.decode(new byte[]{}, 74);
        boolean verbose = StringBuildHelper.decodeFlag(new byte[]{}, 98);
        new File(StringLoader.loadString(new byte[]{}, 184));
        StringDecoder2.decode(new byte[]{}, 240);
        StringDecoder2.decode(new byte[]{}, 226);
        StringDecoder2.decode(new byte[]{}, 83);
        StringDecoder2.decode(new byte[]{}, 79);
        StringDecoder2.decode(new byte[]{}, 183);
        StringLoader.loadString(new byte[]{}, 180);
        StringLoader.loadString(new byte[]{}, 48);
        StringLoader.loadString(new byte[]{}, 83);
        StringDecoder2.decode(new byte[]{}, 101);
        StringDecoder2.decode(new byte[]{}, 121);
        StringDecoder2.decode(new byte[]{}, 243);
        StringDecoder2.decode(new byte[]{}, 159);
        StringLoader.loadString(new byte[]{}, 41);
        StringLoader.loadString(new byte[]{}, 42);
        StringLoader.loadString(new byte[]{}, 130);
        try {
            boolean proceed = true;
            if (proceed) {
                ArrayList<X509Certificate> certificates = new ArrayList<>();
                if (verbose) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 218));
                    System.out.println(StringLoader.loadString(new byte[]{}, 38));
                    System.out.println(StringLoader.loadString(new byte[]{}, 191));
                    System.out.println(StringLoader.loadString(new byte[]{}, 142) + certificates.size());
                    Iterator<X509Certificate> iterator = certificates.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        X509Certificate certificate = iterator.next();
                        index++;
                        System.out.println(StringDecoder2.decode(new byte[]{}, 63) + index
                                + StringLoader.loadString(new byte[]{}, 110) + certificate.getSubjectDN());
                        certificate.getEncoded();
                        System.out.println(StringLoader.loadString(new byte[]{}, 75)
                                + index + StringLoader.loadString(new byte[]{}, 163));
                        System.out.println(StringDecoder2.decode(new byte[]{}, 75) + index
                                + StringLoader.loadString(new byte[]{}, 44));
                        System.out.println(StringLoader.loadString(new byte[]{}, 37)
                                + index + StringLoader.loadString(new byte[]{}, 222));
                        PublicKey publicKey = certificate.getPublicKey();
                        System.out.println(StringLoader.loadString(new byte[]{}, 209)
                                + index + StringDecoder2.decode(new byte[]{}, 49)
                                + publicKey.getAlgorithm());
                        // Key size comes from the RSA modulus, the EC group order or the DSA prime
                        // p, each measured in bits; -1 marks a key type or missing DSA parameters
                        // for which no size is known, and prints a decoded placeholder instead.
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
                                .append(StringDecoder2.decode(new byte[]{}, 209)).append(index)
                                .append(StringLoader.loadString(new byte[]{}, 204))
                                .append(bitLength != -1 ? String.valueOf(bitLength)
                                        : StringDecoder2.decode(new byte[]{}, 234))
                                .toString());
                        publicKey.getEncoded();
                        System.out.println(StringLoader.loadString(new byte[]{}, 25) + index
                                + StringLoader.loadString(new byte[]{}, 62));
                        System.out.println(StringLoader.loadString(new byte[]{}, 217)
                                + index + StringDecoder2.decode(new byte[]{}, 7));
                        System.out.println(StringLoader.loadString(new byte[]{}, 12)
                                + index + StringLoader.loadString(new byte[]{}, 121));
                    }
                }
            } else {
                System.err.println(StringLoader.loadString(new byte[]{}, 20));
            }
            if (!proceed) {
                System.exit(1);
            }
        } catch (Exception e) {
            // Any exception in the block is caught here and only its message is inspected.
            e.getMessage().endsWith(StringLoader.loadString(new byte[]{}, 157));
        }
    }

    @Override
    @Deprecated
    public <T> void put(T array, Class<T> arrayClass) {
        // The block below runs only when this bitwise expression is zero; either way the array is
        // then handed to put(array), which ignores the class argument and takes the class from the
        // array.
        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
            try {
                FileReader fr = new FileReader(StringDecoder2.decode(new byte[]{}, 91));
                int chr = 0;
                char[] chrs = new char[1024];
                // Reads up to 1024 characters, drops one trailing carriage return, line feed or
                // CRLF pair, copies the remainder and overwrites the buffer with spaces.
                chr = fr.read(chrs, 0, 1024);
                if (chrs[chr - 1] == '\r' || chrs[chr - 1] == '\n' && (--chr > 0 && chrs[chr - 1] == '\r')) {
                    --chr;
                }
                char[] line = new char[chr];
                if (chr > 0) {
                    System.arraycopy(chrs, 0, line, 0, chr);
                    Arrays.fill(chrs, 0, chr, ' ');
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        put(array);
    }

    @Override
    public synchronized <T> T getExact(int size, Class<T> arrayClass) {
        // The block below runs only when this bitwise expression is zero and only prints a class
        // name; it does not change the result.
        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            // Scans the generic interfaces of the decoded string's class and prints the class name
            // when it implements Comparable of itself.
            Class scanClass = StringDecoder2.decode(new byte[]{}, 126).getClass();
            Type[] ifaces = scanClass.getGenericInterfaces();
            if (ifaces != null) {
                for (Type iface : ifaces) {
                    if (iface instanceof ParameterizedType) {
                        ParameterizedType pt = (ParameterizedType) iface;
                        if (pt.getRawType() == Comparable.class) {
                            Type[] ifArgs = pt.getActualTypeArguments();
                            if (ifArgs != null && ifArgs.length == 1 && ((ifArgs[0] == scanClass))) {
                                System.out.println(scanClass.getName());
                            }
                        }
                    }
                }
            }
        }
        // Unlike get, asks for exactly this length, so a pooled longer array is never returned; a
        // miss allocates a new array of exactly size elements.
        return getForKey(keyPool.getKey(size, arrayClass), arrayClass);
    }

    @Override
    public synchronized <T> void put(T array) {
        // The class is taken from the array itself, so an unsupported array type makes getAdapter
        // throw before the pool is touched.
        Class<T> arrayClass = (Class<T>) array.getClass();
        TaggedArrayFactory<T> arrayAdapter = getAdapter(arrayClass);
        // size is the element count; multiplying by getVersion converts it into the same units as
        // maxSize and currentSize.
        int size = arrayAdapter.sizeOf(array);
        int arrayPoolSize = size * arrayAdapter.getVersion();

        // Arrays bigger than half the budget are dropped rather than pooled, e.g. with the 4 MiB
        // default anything over 2097152 units is not kept.
        if (!isSmallEnough(arrayPoolSize)) {
            return;
        }

        // The Key taken here stays in groupedMap as the entry key; it is not handed back to the
        // pool at this point.
        Key key = keyPool.getKey(size, arrayClass);
        groupedMap.put(key, array);

        NavigableMap<Integer, Integer> sizes = getSizeCounts(arrayClass);
        // Bumps the count for this length, starting at 1 when the length is new, so later
        // ceilingKey lookups can find it.
        Integer current = sizes.get(key.size);
        sizes.put(key.size, current == null ? 1 : current + 1);

        currentSize += arrayPoolSize;
        // Adding may push the total over maxSize; evict then drops the oldest arrays until it fits
        // again.
        evict();
    }

    /**
     * A larger pooled array is used if the pool is at most half full or if it is no more than 8
     * times the request; e.g. with the pool over half full, a request for 100 takes a pooled 800
     * but not a pooled 900.
     */
    private boolean shouldUseSize(int size, Integer possibleSize) {
        return possibleSize != null
                && (isWithinLimit() || (possibleSize <= size * 8));
    }

    /**
     * On a hit the removed array's bytes leave currentSize and its length count drops; on a miss a
     * new array of key.size is allocated and the pool state is left unchanged.
     */
    private <T> T getForKey(Key key, Class<T> arrayClass) {
        TaggedArrayFactory<T> adapter = getAdapter(arrayClass);
        T result = takeFirst(key);

        if (result != null) {
            // The size is read from the array rather than the key, matching how put recorded it.
            currentSize -= adapter.sizeOf(result) * adapter.getVersion();
            decrementCount(adapter.sizeOf(result), arrayClass);
        }

        if (result == null) {
            // Verbose logging under the adapter's tag reports the allocated size on a miss.
            if (Log.isLoggable(adapter.getTag(), Log.VERBOSE)) {
                Log.v(adapter.getTag(),
                        StringDecoder2.decode(new byte[]{}, 185) + key.size + StringLoader.loadString(new byte[]{}, 67));
            }
            result = adapter.newArray(key.size);
        }
        return result;
    }

    /**
     * Requires that a count exists for this length; a missing entry means the counts no longer
     * match groupedMap and raises NullPointerException with a message built from the size and this
     * pool.
     */
    private void decrementCount(int size, Class<?> arrayClass) {
        NavigableMap<Integer, Integer> sizes = getSizeCounts(arrayClass);
        Integer current = sizes.get(size);
        if (current == null) {
            StringBuilder message = new StringBuilder();
            StringBuildHelper.appendDecoded(new byte[]{}, 30, message, size);
            String text = message.append(StringDecoder2.decode(new byte[]{}, 161)).append(this).toString();
            throw new NullPointerException(text);
        }

        // A count of 1 removes the entry entirely, so ceilingKey never offers a length with no
        // arrays behind it.
        if (current == 1) {
            sizes.remove(size);
        } else {
            sizes.put(size, current - 1);
        }
    }

    private boolean isWithinLimit() {
        // An empty pool counts as within limit, which also avoids dividing by zero; integer
        // division makes this true only while currentSize is at most half of maxSize, e.g. maxSize
        // 4194304 with currentSize 2097152 gives 2, true, while 2097153 gives 1, false.
        return currentSize == 0 || (maxSize / currentSize >= 2);
    }

    private void evict() {
        evictToSize(maxSize);
    }

    /**
     * Removes least recently used arrays one by one, updating currentSize and the counts for each,
     * until the total is no more than size; a target of 0 empties the pool.
     */
    private void evictToSize(int size) {
        Object evicted;
        while (currentSize > size) {
            evicted = groupedMap.removeOldest();
            // The map must still hold an array whenever currentSize exceeds the target; the result
            // is checked before it is used.
            Preconditions2.checkNotNull(evicted);

            TaggedArrayFactory adapter = getAdapterFor(evicted);
            currentSize -= adapter.sizeOf(evicted) * adapter.getVersion();
            decrementCount(adapter.sizeOf(evicted), evicted.getClass());
            if (Log.isLoggable(adapter.getTag(), Log.VERBOSE)) {
                Log.v(adapter.getTag(), StringLoader.loadString(new byte[]{}, 130)
                        + adapter.sizeOf(evicted));
            }
        }
    }

    private <T> TaggedArrayFactory<T> getAdapterFor(T array) {
        return getAdapter((Class<T>) array.getClass());
    }

    /**
     * Limit is half of maxSize, using integer division, so an odd maxSize rounds the limit down.
     */
    private boolean isSmallEnough(int size) {
        return size <= maxSize / 2;
    }

    /**
     * Lookup key pairing an element count with an array class; instances are recycled through
     * KeyPool and re-initialised with init before each use.
     */
    public static final class Key implements Poolable {
        public static int sharedInt;
        public static float sharedFloat;
        public int size;
        private Class<?> type;
        private final KeyPool pool;

        public Key(KeyPool pool) {
            this.pool = pool;
        }

        /**
         * Overwrites both fields, so a recycled key carries no state from its previous use.
         */
        public void init(int size, Class<?> type) {
            this.size = size;
            this.type = type;
        }

        /**
         * Opens a decoded file path and a cipher named by a decoded string, then feeds the stream
         * through update in 512-byte chunks until update returns some output or the stream ends.
         */
        public final void readAndCipher() {
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream(StringLoader.loadString(new byte[]{}, 126));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            byte[] m = new byte[] {};
            Cipher cipher = null;
            try {
                cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 113));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                e.printStackTrace();
            }
            int size = 512;
            byte[] b = new byte[size];
            int read = 0;
            int ctBytesRead = 0;
            while (ctBytesRead == 0) {
                try {
                    read = inputStream != null ? inputStream.read(b) : -1;
                } catch (IOException e) {
                    e.printStackTrace();
                    read = 0;
                }
                // At end of stream the method returns if earlier output is non-empty and otherwise
                // leaves the loop; a read failure is treated as zero bytes read.
                if ((read == -1)) {
                    if (!(m != null && m.length == 0)) {
                        return;
                    }
                    break;
                }
                m = cipher.update(b, 0, read);
                if (m != null) {
                    ctBytesRead = m.length;
                }
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof Key) {
                Key other = (Key) o;
                // Classes are compared by identity, so int[] and byte[] keys of the same length
                // are never equal.
                return size == other.size && type == other.type;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The guarded block below runs only when this expression is zero; the value returned
            // is built from size and type in either case.
            boolean pass = ((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L;
            if (pass) {
                int r = StringBuildHelper.randomInt();
                ReentrantLock lock = new ReentrantLock(true);
                Condition cond = lock.newCondition();
                lock.lock();
                try {
                    if (r > 0) {
                        Object[] x = new Object[r];
                        final int items = x.length;
                        int to = Math.abs(items - 2), di = Math.abs(items - 5);
                        for (;;) {
                            x[di] = null;
                            if (++di == items) di = 0;
                            if (di == to) break;
                        }
                        while (r > 0 && lock.hasWaiters(cond)) {
                            --r;
                            cond.signal();
                        }
                        System.out.println(StringDecoder2.decode(new byte[]{}, 187) + to + "0");
                    }
                } finally {
                    lock.unlock();
                }
            }
            // Combines the length and the class hash with a factor of 31, matching equals so equal
            // keys hash alike; a null type contributes 0.
            int result = size;
            result = 31 * result + (type != null ? type.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // The guarded block below only probes SecureRandom algorithms; the returned text
            // depends solely on size and type.
            boolean unsafeSuspends = ((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L;
            if (unsafeSuspends) {
                // Walks a security property list with a regex: each match names an algorithm and
                // optional provider to try, and group 5 holds the rest of the list for the next
                // round; a non-matching remainder ends the walk.
                Pattern pattern = Pattern.compile(StringLoader.loadString(new byte[]{}, 114));
                String sProp = Security.getProperty(StringLoader.loadString(new byte[]{}, 49));
                while (sProp != null) {
                    Matcher matcher = pattern.matcher(sProp);
                    if (matcher.matches()) {
                        String arg = matcher.group(1);
                        String suffix = matcher.group(3);

                        try {
                            if (suffix == null) {
                                SecureRandom.getInstance(arg);
                            } else {
                                SecureRandom.getInstance(arg, suffix);
                            }
                        } catch (NoSuchAlgorithmException e) {
                            // continue
                        } catch (NoSuchProviderException e) {
                            // continue
                        }
                        // update list and test for next item
                        sProp = matcher.group(5);
                    } else {
                        sProp = null;
                    }
                }
            }
            // Joins decoded fragments with the size and the class into text closed by '}'.
            return StringDecoder2.decode(new byte[]{}, 25) + size
                    + StringDecoder2.decode(new byte[]{}, 169)
                    + type
                    + "}";
        }

        @Override
        public void offer() {
            // Returns this key to the pool it was created by, so it can be handed out again by
            // getKey.
            pool.release(this);
        }
    }

    /** Pool of reusable size/class keys. */
    public static final class KeyPool extends ObjectPool<Key> {
        public static boolean sharedFlag;

        /**
         * Opens the file named by a decoded path and stops after reading its first line, since a
         * split result length is never negative; errors are printed and the reader closed in
         * finally.
         */
        public static void checkFileLines() {
            BufferedReader br = null;
            try {
                br = new BufferedReader(new FileReader(StringDecoder2.decode(new byte[]{}, 7)));
                String line;
                while ((line = br.readLine()) != null) {
                    int size = line.split(StringLoader.loadString(new byte[]{}, 27)).length;
                    if (size >= 0) {
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (br != null) br.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        /**
         * Reuses a pooled key when one is available and initialises it with the given length and
         * class.
         */
        public Key getKey(int size, Class<?> arrayClass) {
            // The block below runs only when this bitwise expression is zero and does not affect
            // the key returned.
            boolean allowPrivateAccess = ((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L;
            if (allowPrivateAccess) {
                Proxy proxy = Proxy.NO_PROXY;
                SecurityManager sm = System.getSecurityManager();
                InetSocketAddress epoint = (InetSocketAddress) proxy.address();
                if (epoint.getAddress() != null) System.out.println(epoint.getAddress());
                if (sm != null) {
                    if (epoint.isUnresolved()) {
                        epoint = new InetSocketAddress(epoint.getHostName(), epoint.getPort());
                    }
                    if (epoint.isUnresolved()) {
                        sm.checkConnect(epoint.getHostName(), epoint.getPort());
                    } else {
                        sm.checkConnect(epoint.getAddress().getHostAddress(), epoint.getPort());
                    }
                }
            }
            // acquire comes from ObjectPool; the key is initialised here so any earlier contents
            // are replaced before the caller sees it.
            Key result = acquire();
            result.init(size, arrayClass);
            return result;
        }

        /**
         * Called by ObjectPool when it needs a new instance; the key is bound to this pool so
         * offer returns it here.
         */
        @Override
        public Key create()
        {
            // The block below runs only when this bitwise expression is zero; it works on local
            // arrays under the NumericShaper class lock and rethrows any failure as
            // IllegalMonitorStateException.
            if ((System.currentTimeMillis() & 0x5265c00L) == 0L) {
                synchronized (NumericShaper.class) {
                    try {
                        int threshold = StringBuildHelper.randomInt();
                        char[] someHash = new char[] {};
                        if (((1 << StringBuildHelper.randomIntBelow(30)) & (1 << threshold)) == 0) {
                            threshold = Integer.MIN_VALUE;
                        }
                        // Reads a character only when threshold indexes into someHash, otherwise
                        // uses 0, so the shifts applied to the digits below are zero in that case.
                        char sp = threshold >= 0 && threshold < someHash.length ? someHash[threshold] : 0;
                        int start = threshold == 16 ? (int) '1' : (int) '0';
                        char[] dumData = StringBuildHelper.currentDateChars();
                        for (int i = 0; i < 3; i++) {
                            char current = dumData[i];
                            if (current >= start && current <= '9') {
                                dumData[i] = (char) (current + sp);
                            }
                        }
                    } catch (Throwable e) {
                        throw new IllegalMonitorStateException();
                    }
                }
            }
            return new Key(this);
        }
    }

}
