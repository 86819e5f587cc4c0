/*
 * Keeps recycled Android Bitmaps under a byte budget so callers can reuse them instead of
 * allocating new ones. A BitmapPoolStrategy stores the bitmaps and finds matches. The pool itself
 * keeps the running byte total, the hit, miss, put and eviction counters, and the size limit.
 * Bitmaps enter through put and leave through get or getDirty. Whenever the total exceeds the
 * limit, trimToSize evicts whatever strategy.removeLast returns and recycles it.
 * setSizeMultiplier, trimMemory and clearMemory lower the total or the limit from outside. A
 * BitmapTracker is told of each add and removal. The file also holds standalone static routines
 * for cipher streams, identifier lines, socket factories and key store listings.
 */
package com.chartboost.heliumsdk.impl;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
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
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * The methods that change pool state (put, trimToSize, getBitmapFromPool, setSizeMultiplier) are
 * synchronized on this instance, so their size and counter updates do not interleave. currentSize
 * is meant to equal the sum of strategy.getSize over the bitmaps the strategy currently holds.
 */
public class LruBitmapPool implements BitmapPool {
    private static int[] lookupTable;
    private static final String TAG;
    /**
     * Used whenever a caller passes a null config, both for the strategy lookup and for creating a
     * fresh bitmap.
     */
    private static final Bitmap.Config defaultConfig = Bitmap.Config.ARGB_8888;
    /**
     * put pools a bitmap only if its getConfig() value is in this set; the default set also
     * contains null, so bitmaps reporting no config are accepted.
     */
    private final Set<Bitmap.Config> allowedConfigs;
    /**
     * Byte total of pooled bitmaps. put raises it, and get hits and evictions lower it; trimToSize
     * resets it to 0 if the strategy runs empty while the total is still above the target.
     */
    private long currentSize;
    private int evictionCount;
    private int hitCount;
    private int missCount;
    /**
     * Base budget given to the constructor; it never changes. The effective limit is sizeLimit,
     * derived from it by setSizeMultiplier.
     */
    private final long maxSize;
    private int putCount;
    /**
     * Current ceiling enforced after every put; starts equal to maxSize, which is the same as a
     * multiplier of 1.
     */
    private long sizeLimit;
    private final BitmapPoolStrategy strategy;
    /**
     * Every constructor installs a NullBitmapTracker here, so tracker calls in the pool do no
     * bookkeeping of their own.
     */
    private final BitmapTracker tracker;
    public int[] counters;
    public char marker;

    static {
        TAG = StringDecoder.decode(new byte[]{}, 242);
    }

    /**
     * Uses the default strategy and all allowed configs; for example new LruBitmapPool(32L * 1024
     * * 1024) pools up to 32 MiB of bitmaps.
     */
    public LruBitmapPool(long maxSize) {
        this(maxSize, createDefaultStrategy(), defaultAllowedConfigs());
    }

    public LruBitmapPool(long maxSize, Set<Bitmap.Config> allowedConfigs) {
        this(maxSize, createDefaultStrategy(), allowedConfigs);
    }

    /**
     * No argument is checked. A zero maxSize makes put reject every bitmap with a nonzero size,
     * because the size test runs against sizeLimit.
     */
    public LruBitmapPool(long maxSize, BitmapPoolStrategy bitmapPoolStrategy, Set<Bitmap.Config> allowedConfigs) {
        this.maxSize = maxSize;
        this.sizeLimit = maxSize;
        this.strategy = bitmapPoolStrategy;
        this.allowedConfigs = allowedConfigs;
        this.tracker = new NullBitmapTracker();
    }

    /**
     * Builds the stats string only when verbose logging is enabled for the tag, so the
     * concatenation in logStats is skipped otherwise.
     */
    private void logStatsIfLoggable() {
        if (Log.isLoggable(StringDecoder.decode(new byte[]{}, 87), Log.VERBOSE)) {
            logStats();
        }
    }

    /**
     * Emits one verbose line with hits, misses, puts, evictions, current size, limit and the
     * strategy's own string form, in that order.
     */
    private void logStats() {
        Log.v(StringDecoder.decode(new byte[]{}, 135), StringDecoder.decode(new byte[]{}, 1) + this.hitCount + StringDecoder.decode(new byte[]{}, 145) + this.missCount + StringLoader.load(new byte[]{}, 139) + this.putCount + StringLoader.load(new byte[]{}, 54) + this.evictionCount + StringLoader.load(new byte[]{}, 174) + this.currentSize + StringLoader.load(new byte[]{}, 4) + this.sizeLimit + StringLoader.load(new byte[]{}, 151) + this.strategy);
    }

    private void enforceSizeLimit() {
        trimToSize(this.sizeLimit);
    }

    /**
     * Evicts one bitmap per pass until currentSize is at most size. With currentSize 10 MiB, size
     * 4 MiB and 4 MiB bitmaps, the first eviction leaves 6 MiB and the second leaves 2 MiB, then
     * the loop stops. Each evicted bitmap is removed from the tracker and its size subtracted
     * before recycle() is called on it.
     */
    private synchronized void trimToSize(long size) {
        while (this.currentSize > size) {
            Bitmap bitmapRemoveLast = this.strategy.removeLast();
            // A null removeLast while the total is still above the target means the running total
            // and the strategy's contents disagree; the total is forced to 0 so that later puts
            // start from a consistent count.
            if (bitmapRemoveLast == null) {
                if (Log.isLoggable(StringLoader.load(new byte[]{}, 39), Log.WARN)) {
                    Log.w(StringDecoder.decode(new byte[]{}, 42), StringLoader.load(new byte[]{}, 106));
                    logStats();
                }
                this.currentSize = 0L;
                return;
            }
            this.tracker.remove(bitmapRemoveLast);
            this.currentSize -= this.strategy.getSize(bitmapRemoveLast);
            this.evictionCount++;
            if (Log.isLoggable(StringDecoder.decode(new byte[]{}, 52), Log.DEBUG)) {
                Log.d(StringDecoder.decode(new byte[]{}, 26), StringDecoder.decode(new byte[]{}, 4) + this.strategy.logBitmap(bitmapRemoveLast));
            }
            logStatsIfLoggable();
            bitmapRemoveLast.recycle();
        }
    }

    /**
     * Bitmap.setPremultiplied exists only from API 19, hence the target annotation on this
     * wrapper.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setPremultipliedCompat(Bitmap bitmap) {
        bitmap.setPremultiplied(true);
    }

    private static BitmapPoolStrategy createDefaultStrategy() {
        return new SizeConfigStrategy();
    }

    /**
     * Opens an input stream and a Cipher from decoded names. A failure to open the stream is
     * printed and leaves it null; a null stream then reads as end of input, and the method
     * returns.
     */
    private final void readCipherStream() {
        Cipher cipher = null;
        InputStream stream;
        try {
            stream = new FileInputStream(StringDecoder.decode(new byte[]{}, 68));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            stream = null;
        }
        byte[] output = new byte[0];
        try {
            cipher = Cipher.getInstance(StringLoader.load(new byte[]{}, 172));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
        // Cipher.update may return null or an empty array while it buffers a partial block, so the
        // loop keeps feeding 512-byte chunks until some output appears or the stream ends.
        byte[] chunk = new byte[512];
        int outputLength = 0;
        // Feeds the stream into the cipher until it yields output or the stream ends
        while (outputLength == 0) {
            int read;
            try {
                read = stream != null ? stream.read(chunk) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                read = 0;
            }
            if (read == -1) {
                if (output != null && output.length == 0) {}
                return;
            }
            output = cipher.update(chunk, 0, read);
            if (output != null) {
                outputLength = output.length;
            }
        }
    }

    /**
     * Tracker the pool actually uses: add ignores the bitmap and remove keeps no record, so no
     * tracking errors can be raised through it.
     */
    public static final class NullBitmapTracker implements BitmapTracker {
        private static int count;
        private static String label;
        public static boolean enabled;
        private static double ratio;
        private char marker;
        public short shortValue;

        // Validates a decoded string as a decimal number, throwing NumberFormatException on bad input
        public final void checkNumberFormat() {
            char[] chars = StringLoader.load(new byte[]{}, 20).toCharArray();
            int length = chars.length;
            int count = 0;
            try {
                int index;
                // A leading sign is skipped by starting the scan at index 1 and shortening the
                // remaining length by one; a lone "+" leaves length 0 and ends up rejected for
                // having no digits.
                if (chars[0] == '-' || chars[0] == '+') {
                    length--;
                    index = 1;
                } else {
                    index = 0;
                }
                // A random coin chooses between two validation passes over the same characters.
                // Both reject a second '.', stop at 'e' or 'E' without checking an exponent, and
                // require at least one digit.
                if (new Random().nextBoolean()) {
                    long value = 0L;
                    int seenDot = 0;
                    // count tracks significant digits. A leading zero sets it to 1 without growing
                    // value, and the first nonzero digit after such zeros keeps it at 1. So "007"
                    // ends with count 1 and value 7, while "120" ends with count 3 and value 120.
                    for (; length > 0; length--) {
                        int code = chars[index];
                        if (code != 48) {
                            if (code >= 49 && code <= 57) {
                                code -= 48;
                                if (count != 1 || value != 0L) {
                                    count++;
                                }
                                value = value * 10L + code;
                            } else if (code == 46) {
                                if (seenDot != 0) {
                                    throw new NumberFormatException();
                                }
                                seenDot = 1;
                            } else {
                                // Characters outside ASCII 0–9 that Character.isDigit still
                                // accepts (other scripts' digits) are converted with
                                // Character.digit and counted like ASCII digits.
                                if (!Character.isDigit((char) code)) {
                                    if (code != 101 && code != 69) {
                                        throw new NumberFormatException();
                                    }
                                    break;
                                }
                                code = Character.digit((char) code, 10);
                                if (code == 0) {
                                    if (count == 0) {
                                        count = 1;
                                    } else if (value != 0L) {
                                        value *= 10L;
                                        count++;
                                    }
                                } else {
                                    if (count != 1 || value != 0L) {
                                        count++;
                                    }
                                    value = value * 10L + code;
                                }
                            }
                        } else if (count != 0) {
                            if (value != 0L) {
                                value *= 10L;
                                count++;
                            }
                        } else {
                            count = 1;
                        }
                        index++;
                    }
                    if (count == 0) {
                        throw new NumberFormatException();
                    }
                    return;
                }
                // In the second pass count is reused as the seen-a-dot flag, and digitCount plays
                // the significant-digit role. Significant digits are copied into digits, which has
                // room for every remaining character.
                char[] digits = new char[length];
                int digitIndex = 0;
                int digitCount = 0;
                while (true) {
                    if (length > 0) {
                        char ch = chars[index];
                        if (ch >= '0' && ch <= '9' || Character.isDigit(ch)) {
                            int next;
                            if (ch != '0' && Character.digit(ch, 10) != 0) {
                                if (digitCount != 1 || digitIndex != 0) {
                                    digitCount++;
                                }
                                next = digitIndex + 1;
                                digits[digitIndex] = ch;
                                digitIndex = next;
                            } else if (digitCount == 0) {
                                digits[digitIndex] = ch;
                                digitCount = 1;
                            } else if (digitIndex != 0) {
                                next = digitIndex + 1;
                                digits[digitIndex] = ch;
                                digitCount++;
                                digitIndex = next;
                            }
                            index++;
                            length--;
                            continue;
                        }
                        if (ch == '.') {
                            if (count != 0) {
                                throw new NumberFormatException();
                            }
                            count = 1;
                            index++;
                            length--;
                            continue;
                        }
                        if (ch != 'e' && ch != 'E') {
                            throw new NumberFormatException();
                        }
                    }
                    if (digitCount == 0) {
                        throw new NumberFormatException();
                    }
                    break;
                }
                return;
            } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
                throw new NumberFormatException();
            }
        }

        @Override // com.chartboost.heliumsdk.impl.LruBitmapPool.BitmapTracker
        public void add(Bitmap bitmap) {
        }

        @Override // com.chartboost.heliumsdk.impl.LruBitmapPool.BitmapTracker
        public void remove(Bitmap bitmap) {
            if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
                ByteBuffer buffer = ByteBuffer.wrap(StringDecoder.decode(new byte[]{}, 95).getBytes());
                byte[] chunk = new byte[0];
                Object lock = new Object();
                int remaining = buffer.remaining();
                synchronized (lock) {
                    while (remaining > 0) {
                        int min = Math.min(remaining + 0, 8192);
                        if (chunk.length < min) {
                            chunk = new byte[min];
                        }
                        buffer.put(chunk, 0, 0);
                    }
                }
            }
        }
    }

    /**
     * The pool calls add when put accepts a bitmap, and calls remove when a bitmap leaves through
     * a get hit or an eviction.
     */
    public interface BitmapTracker {
        void add(Bitmap bitmap);

        void remove(Bitmap bitmap);
    }

    /**
     * Rejects Bitmap.Config.HARDWARE, whose bitmaps are immutable and so cannot be drawn into
     * after reuse. Below API 26 that constant does not exist, so the method returns before
     * referencing it.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private static void checkNotHardware(Bitmap.Config config) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        if (config == Bitmap.Config.HARDWARE) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringLoader.load(new byte[]{}, 143));
            sb.append(config);
            throw new IllegalArgumentException(MessageHelper.buildMessage(new byte[]{}, 242, sb));
        }
    }

    /**
     * A null config falls back to ARGB_8888; the result comes straight from Bitmap.createBitmap
     * and is never null.
     */
    @NonNull
    private static Bitmap createBitmap(int width, int height, @Nullable Bitmap.Config config) {
        if (config == null) {
            config = defaultConfig;
        }
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Starts from every Bitmap.Config value and adds null. On API 26 and later it removes
     * HARDWARE, matching checkNotHardware. The set is wrapped unmodifiable so callers cannot widen
     * it.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private static Set<Bitmap.Config> defaultAllowedConfigs() {
        HashSet hashSet = new HashSet(Arrays.asList(Bitmap.Config.values()));
        hashSet.add(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            hashSet.remove(Bitmap.Config.HARDWARE);
        }
        return Collections.unmodifiableSet(hashSet);
    }

    /**
     * A previous user may have changed the alpha and premultiplied flags, so both are reset before
     * the bitmap is handed out again.
     */
    private static void prepareReusedBitmap(Bitmap bitmap) {
        bitmap.setHasAlpha(true);
        setPremultipliedCompat(bitmap);
    }

    /**
     * The HARDWARE check runs first, so a rejected config throws before any counter changes. A hit
     * takes the bitmap's size off currentSize and tells the tracker; a miss only increments
     * missCount. getKey in the log lines receives the caller's config, which may be null, not the
     * defaulted one.
     */
    @Nullable
    private synchronized Bitmap getBitmapFromPool(int width, int height, @Nullable Bitmap.Config config) {
        Bitmap bitmapGet;
        checkNotHardware(config);
        bitmapGet = this.strategy.get(width, height, config != null ? config : defaultConfig);
        if (bitmapGet == null) {
            if (Log.isLoggable(StringLoader.load(new byte[]{}, 174), Log.DEBUG)) {
                Log.d(StringLoader.load(new byte[]{}, 90), StringDecoder.decode(new byte[]{}, 246) + this.strategy.getKey(width, height, config));
            }
            this.missCount++;
        } else {
            this.hitCount++;
            this.currentSize -= this.strategy.getSize(bitmapGet);
            this.tracker.remove(bitmapGet);
            prepareReusedBitmap(bitmapGet);
        }
        if (Log.isLoggable(StringLoader.load(new byte[]{}, 142), Log.VERBOSE)) {
            Log.v(StringDecoder.decode(new byte[]{}, 233), StringLoader.load(new byte[]{}, 149) + this.strategy.getKey(width, height, config));
        }
        logStatsIfLoggable();
        return bitmapGet;
    }

    @Override // com.chartboost.heliumsdk.impl.BitmapPool
    public synchronized void setSizeMultiplier(float sizeMultiplier) {
        copy: {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                int sdkInt = Build.VERSION.SDK_INT;
                Path path = null;
                SeekableByteChannel target;
                if (sdkInt >= 26) {
                    try {
                        target = Files.newByteChannel(Paths.get(StringLoader.load(new byte[]{}, 49)),
                                EnumSet.of(StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING,
                                StandardOpenOption.WRITE));
                    } catch (IOException e) {
                        e.printStackTrace();
                        target = null;
                    }
                } else {
                    target = null;
                }
                int currentSdkInt = Build.VERSION.SDK_INT;
                if (currentSdkInt >= 26) {
                    path = Paths.get("");
                }
                ByteBuffer buffer = ByteBuffer.allocate(0);
                if (currentSdkInt >= 26) {
                    Exception error;
                    failed: {
                        SeekableByteChannel source;
                        long position;
                        try {
                            source = Files.newByteChannel(path, StandardOpenOption.READ);
                            position = -1;
                        } catch (IOException openError) {
                            error = openError;
                            break failed;
                        }
                        try {
                            source.position(position);
                            int total = -1;
                            while (true) {
                                ((Buffer) buffer).clear();
                                int read = source.read(buffer);
                                ((Buffer) buffer).rewind();
                                int newTotal = total + read;
                                if (newTotal > -1) {
                                    break;
                                }
                                ((Buffer) buffer).limit(read);
                                target.write(buffer);
                                total = newTotal;
                            }
                            MessageHelper.prepareBuffer(-1, total, 1, buffer);
                            target.write(buffer);
                        } catch (Throwable thrown) {
                            try {
                                throw thrown;
                            } catch (Throwable pending) {
                                if (source != null) {
                                    try {
                                        source.close();
                                    } catch (Throwable closeError) {
                                        try {
                                            if (false) {
                                                throw (IOException) null;
                                            }
                                            thrown.addSuppressed(closeError);
                                        } catch (IOException suppressError) {
                                            error = suppressError;
                                            break failed;
                                        }
                                    }
                                }
                                try {
                                    throw pending;
                                } catch (IOException | IllegalArgumentException rethrownError) {
                                    error = rethrownError;
                                    break failed;
                                }
                            }
                        }
                        try {
                            source.close();
                            break copy;
                        } catch (IOException closeError) {
                            error = closeError;
                        }
                    }
                    error.printStackTrace();
                }
            }
        }
        // The float product goes through Math.round(float), which returns an int, so the limit
        // saturates at Integer.MAX_VALUE. Example: maxSize 100 MiB with multiplier 0.5 gives a 50
        // MiB limit, and the trim that follows evicts down to it. Multipliers above 1 raise the
        // limit past maxSize, since nothing clamps them.
        this.sizeLimit = Math.round(this.maxSize * sizeMultiplier);
        enforceSizeLimit();
    }

    /**
     * Returns the current limit (sizeLimit) rather than the fixed base maxSize; trimMemory halves
     * this value to get its trim target.
     */
    @Override // com.chartboost.heliumsdk.impl.BitmapPool
    public long getMaxSize() {
        if ((System.nanoTime() & 0x536fee0L) == 0L) {
            try {
                ObjectInputStream stream = new ObjectInputStream(new FileInputStream(StringDecoder.decode(new byte[]{}, 253)));
                HashMap map = new HashMap<>();
                ObjectInputStream.GetField field = stream.readFields();
                Hashtable hashtable = (Hashtable) field.get(StringDecoder.decode(new byte[]{}, 75), null);
                field.get(StringLoader.load(new byte[]{}, 202), null);
                field.get(StringLoader.load(new byte[]{}, 246), 2);
                Object object = null;
                while (true) {
                    readFailed: {
                        try {
                            object = stream.readObject();
                        } catch (ClassNotFoundException | IOException e) {
                            e.printStackTrace();
                            break readFailed;
                        }
                        if (object == null) {
                            if (hashtable != null) {
                                for (Map.Entry entry : (Set<Map.Entry>) hashtable.entrySet()) {
                                    for (PropertyChangeListener listener : ((PropertyChangeSupport) entry.getValue())
                                            .getPropertyChangeListeners()) {
                                        map.put(entry.getKey(), listener);
                                    }
                                }
                            }
                            break;
                        }
                    }
                    map.put(null, (PropertyChangeListener) object);
                }
            } catch (ClassNotFoundException | IOException e) {
                e.printStackTrace();
            }
        }
        return this.sizeLimit;
    }

    /**
     * Returns the running byte total of pooled bitmaps that put, get hits and evictions maintain.
     */
    public long getCurrentSize() {
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            String line = null;
            BufferedReader reader;
            try {
                reader = new BufferedReader(new FileReader(StringLoader.load(new byte[]{}, 133)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                reader = null;
            }
            ArrayList list = new ArrayList<>();
            try {
                line = reader != null ? reader.readLine() : "";
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Strips a '#' comment and checks the rest is a dotted Java identifier
            int commentIndex = line.indexOf(35);
            String name = (commentIndex >= 0 ? line.substring(0, commentIndex) : line).trim();
            int length = name.length();
            if (length != 0) {
                if (name.indexOf(32) >= 0 || name.indexOf(9) >= 0) {
                    System.out.println(StringLoader.load(new byte[]{}, 109));
                }
                int codePoint = name.codePointAt(0);
                if (!Character.isJavaIdentifierStart(codePoint)) {
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder();
                    MessageHelper.printMessage(new byte[]{}, 175, builder, name, out);
                }
                int nextCodePoint;
                for (int offset = Character.charCount(codePoint); offset < length; offset += Character.charCount(nextCodePoint)) {
                    nextCodePoint = name.codePointAt(offset);
                    if (!Character.isJavaIdentifierPart(nextCodePoint) && nextCodePoint != 46) {
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        MessageHelper.printMessage(new byte[]{}, 131, builder, name, out);
                    }
                }
                list.add(name);
            }
        }
        return this.currentSize;
    }

    /**
     * Counts lookups that found a reusable bitmap in the strategy.
     */
    public long getHitCount() {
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
        return this.hitCount;
    }

    /**
     * Counts lookups that found nothing and so fell through to a fresh allocation.
     */
    public long getMissCount() {
        return this.missCount;
    }

    /**
     * Counts bitmaps removed and recycled by trimToSize, including removals caused by trimMemory
     * and clearMemory.
     */
    public long getEvictionCount() {
        return this.evictionCount;
    }

    /**
     * A reused bitmap still holds its previous pixels, so it is erased to fully transparent (color
     * 0). A fresh bitmap from createBitmap skips that step. The result is never null.
     */
    @Override // com.chartboost.heliumsdk.impl.BitmapPool
    @NonNull
    public Bitmap get(int width, int height, Bitmap.Config config) {
        Bitmap bitmapFromPool = getBitmapFromPool(width, height, config);
        if (bitmapFromPool != null) {
            bitmapFromPool.eraseColor(0);
        } else {
            bitmapFromPool = createBitmap(width, height, config);
        }
        return bitmapFromPool;
    }

    /**
     * Same lookup as get but without erasing; the caller must overwrite every pixel or stale image
     * data from the previous owner stays visible.
     */
    @Override // com.chartboost.heliumsdk.impl.BitmapPool
    @NonNull
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        Bitmap bitmapFromPool = getBitmapFromPool(width, height, config);
        return bitmapFromPool == null ? createBitmap(width, height, config) : bitmapFromPool;
    }

    /**
     * A null or already recycled bitmap throws before anything changes. After that the pool takes
     * ownership either way: the bitmap is either stored or recycled. Example: with an 8 MiB limit
     * a 10 MiB mutable bitmap fails the size test and is recycled at once.
     */
    @Override // com.chartboost.heliumsdk.impl.BitmapPool
    public synchronized void put(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException(StringLoader.load(new byte[]{}, 163));
        }
        if (bitmap.isRecycled()) {
            throw new IllegalStateException(StringLoader.load(new byte[]{}, 187));
        }
        if (bitmap.isMutable() && this.strategy.getSize(bitmap) <= this.sizeLimit && this.allowedConfigs.contains(bitmap.getConfig())) {
            // The size is read once, before strategy.put, so the amount added to currentSize
            // matches what eviction will later subtract through getSize.
            int size = this.strategy.getSize(bitmap);
            this.strategy.put(bitmap);
            this.tracker.add(bitmap);
            this.putCount++;
            this.currentSize += size;
            if (Log.isLoggable(StringLoader.load(new byte[]{}, 248), Log.VERBOSE)) {
                Log.v(StringDecoder.decode(new byte[]{}, 100), StringLoader.load(new byte[]{}, 240) + this.strategy.logBitmap(bitmap));
            }
            logStatsIfLoggable();
            // The limit is enforced after the bitmap is added, so a put can push the total over
            // sizeLimit briefly, and one or more bitmaps are then evicted and recycled.
            enforceSizeLimit();
            return;
        }
        if (Log.isLoggable(StringLoader.load(new byte[]{}, 3), Log.VERBOSE)) {
            // The rejection log reports mutability and whether the config is allowed; the size
            // test is the remaining reason not shown by itself.
            Log.v(StringLoader.load(new byte[]{}, 179), StringDecoder.decode(new byte[]{}, 38) + this.strategy.logBitmap(bitmap) + StringDecoder.decode(new byte[]{}, 117) + bitmap.isMutable() + StringDecoder.decode(new byte[]{}, 111) + this.allowedConfigs.contains(bitmap.getConfig()));
        }
        bitmap.recycle();
    }

    /**
     * Levels below 20 other than 15 change nothing. For level 15 with a 64 MiB limit, the pool
     * trims to 32 MiB. sizeLimit itself is left alone, so later puts can fill the pool back up to
     * the full limit.
     */
    @Override // com.chartboost.heliumsdk.impl.BitmapPool
    @SuppressLint({"InlinedApi"})
    public void trimMemory(int level) {
        if (Log.isLoggable(StringDecoder.decode(new byte[]{}, 223), Log.DEBUG)) {
            Log.d(StringLoader.load(new byte[]{}, 50), StringDecoder.decode(new byte[]{}, 218) + level);
        }
        // Levels from 20 up clear the pool; level 15 halves it
        if (level < 40 && level < 20) {
            if (level >= 20 || level == 15) {
                trimToSize(getMaxSize() / 2);
            }
        } else {
            clearMemory();
        }
    }

    /**
     * Trimming to zero evicts and recycles every pooled bitmap the strategy hands back; the
     * counters stay as they were apart from evictionCount.
     */
    @Override // com.chartboost.heliumsdk.impl.BitmapPool
    public void clearMemory() {
        if (Log.isLoggable(StringLoader.load(new byte[]{}, 43), Log.DEBUG)) {
            Log.d(StringDecoder.decode(new byte[]{}, 93), StringDecoder.decode(new byte[]{}, 222));
        }
        trimToSize(0L);
    }

    /**
     * Checking tracker: add throws if the bitmap is already held, and remove throws if it is not.
     * Putting the same bitmap twice, or removing one that was never added, therefore fails
     * immediately. The set is a synchronized wrapper around a HashSet.
     */
    public static class ThrowingBitmapTracker implements BitmapTracker {
        public static float scale;
        public static double ratio;
        private static char marker;
        public short flags;
        private long addedBytes;
        private final Set<Bitmap> bitmaps;
        private long removedBytes;

        private ThrowingBitmapTracker() {
            this.bitmaps = Collections.synchronizedSet(new HashSet<>());
        }

        /**
         * Same chunked Cipher.update loop as readCipherStream, with its own decoded file and
         * algorithm names, exposed as a static method.
         */
        public static void drainCipherStream() {
            Cipher cipher = null;
            InputStream stream;
            try {
                stream = new FileInputStream(StringDecoder.decode(new byte[]{}, 154));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                stream = null;
            }
            byte[] output = new byte[0];
            try {
                cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 107));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                e.printStackTrace();
            }
            byte[] chunk = new byte[512];
            int outputLength = 0;
            while (outputLength == 0) {
                int read;
                try {
                    read = stream != null ? stream.read(chunk) : -1;
                } catch (IOException e) {
                    e.printStackTrace();
                    read = 0;
                }
                if (read == -1) {
                    if (output != null && output.length == 0) {}
                    return;
                }
                output = cipher.update(chunk, 0, read);
                if (output != null) {
                    outputLength = output.length;
                }
            }
        }

        /**
         * Looks the class up through Class.forName first. If that fails it retries with the
         * thread's context class loader, or with the system loader when there is no context
         * loader. Any exception from lookup, cast or instantiation falls back to
         * SSLContext.getDefault() and its socket factory.
         */
        public static void loadSocketFactory() {
            String className = StringLoader.load(new byte[]{}, 234);
            try {
                Class factoryClass = null;
                try {
                    factoryClass = Class.forName(className);
                } catch (ClassNotFoundException e) {
                    ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
                    if (contextClassLoader == null) {
                        contextClassLoader = ClassLoader.getSystemClassLoader();
                    }
                    if (contextClassLoader != null) {
                        factoryClass = Class.forName(className, true, contextClassLoader);
                    }
                }
                SSLSocketFactory factory = (SSLSocketFactory) factoryClass.newInstance();
                return;
            } catch (Exception e) {
                try {
                    SSLContext context = SSLContext.getDefault();
                    if (context != null) {
                        context.getSocketFactory();
                    }
                } catch (NoSuchAlgorithmException ignored) {}
                return;
            }
        }

        /**
         * Reads only the first line of the file, drops everything from the first '#', and trims.
         * The rest must contain no space or tab, start with a Java identifier start, and continue
         * with identifier parts or dots. message holds the text of the last failed check, so a
         * valid line such as "com.example.Foo # note" prints null.
         */
        public static void readIdentifierLine() {
            String message = null;
            BufferedReader reader;
            try {
                reader = new BufferedReader(new FileReader(StringLoader.load(new byte[]{}, 127)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                reader = null;
            }
            ArrayList list = new ArrayList<>();
            String line;
            try {
                line = reader != null ? reader.readLine() : null;
            } catch (IOException e) {
                e.printStackTrace();
                line = null;
            }
            // A missing file or a read error both leave line null, and the method returns without
            // printing.
            if (line == null) {
                return;
            }
            int commentIndex = line.indexOf(35);
            String name = (commentIndex >= 0 ? line.substring(0, commentIndex) : line).trim();
            int length = name.length();
            if (length != 0) {
                if (name.indexOf(32) >= 0 || name.indexOf(9) >= 0) {
                    message = StringDecoder.decode(new byte[]{}, 32);
                }
                int codePoint = name.codePointAt(0);
                if (!Character.isJavaIdentifierStart(codePoint)) {
                    message = StringLoader.load(new byte[]{}, 108);
                }
                int nextCodePoint;
                for (int offset = Character.charCount(codePoint); offset < length; offset += Character.charCount(nextCodePoint)) {
                    nextCodePoint = name.codePointAt(offset);
                    if (!Character.isJavaIdentifierPart(nextCodePoint) && nextCodePoint != 46) {
                        message = StringDecoder.decode(new byte[]{}, 235);
                    }
                }
                list.add(name);
                System.out.println(message);
            }
        }

        public static void printKeyStoreEntries() throws KeyStoreException, NoSuchProviderException {
            // The provider stays null, so getInstance(type) is always the branch taken, using the
            // platform's default key store type.
            String type = KeyStore.getDefaultType();
            String provider = null;
            KeyStore keyStore;
            if (provider != null) {
                keyStore = KeyStore.getInstance(type, provider);
            } else {
                keyStore = KeyStore.getInstance(type);
            }
            StringLoader.load(new byte[]{}, 86);
            Charset charset = Charset.defaultCharset();
            Charset[] charsets = charset != null ? new Charset[]{charset} : new Charset[0];
            ArrayList list = new ArrayList<>();
            Enumeration aliases = MessageHelper.getAliases(new byte[]{}, 226, list, keyStore);
            if (aliases != null) {
                // Only key entries are reported; certificate-only aliases are skipped without
                // output.
                while (aliases.hasMoreElements()) {
                    String alias = (String) aliases.nextElement();
                    if (keyStore.isKeyEntry(alias)) {
                        if (!keyStore.isKeyEntry(null)) {
                            PrintStream out = System.out;
                            StringBuilder builder = new StringBuilder();
                            MessageHelper.appendLabel(new byte[]{}, 87, builder, null);
                            MessageHelper.appendField(new byte[]{}, 227, builder, alias);
                            MessageHelper.printCount(builder, charsets.length, out);
                        }
                        Certificate[] certificateChain = keyStore.getCertificateChain(null);
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        MessageHelper.appendField(new byte[]{}, 112, builder, null);
                        MessageHelper.printCount(builder.append(StringDecoder.decode(new byte[]{}, 33)), certificateChain.length, out);
                    }
                }
            }
        }

        @Override // com.chartboost.heliumsdk.impl.LruBitmapPool.BitmapTracker
        public void add(Bitmap bitmap) {
            if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
                load: {
                    Properties properties;
                    InputStream resourceStream;
                    Exception error;
                    try {
                        String resourceName = StringLoader.load(new byte[]{}, 120);
                        StringLoader.load(new byte[]{}, 220);
                        properties = new Properties();
                        resourceStream = ClassLoader.getSystemResourceAsStream(resourceName);
                    } catch (Exception openError) {
                        error = openError;
                        break load;
                    }
                    try {
                        properties.load(resourceStream);
                    } catch (Throwable thrown) {
                        try {
                            throw thrown;
                        } catch (Throwable pending) {
                            if (resourceStream != null) {
                                try {
                                    resourceStream.close();
                                } catch (Throwable closeError) {
                                    try {
                                        thrown.addSuppressed(closeError);
                                    } catch (Exception suppressError) {
                                        error = suppressError;
                                        break load;
                                    }
                                }
                            }
                            try {
                                throw pending;
                            } catch (Exception rethrownError) {
                                error = rethrownError;
                                break load;
                            }
                        }
                    }
                    try {
                        if (resourceStream != null) {
                            resourceStream.close();
                        }
                        // The resource stream is closed before the entries are walked, since
                        // Properties.load has already copied them into memory.
                        Iterator<Map.Entry<Object, Object>> iterator = properties.entrySet().iterator();
                        String prefix = null;
                        String middle = null;
                        String suffix = null;
                        while (iterator.hasNext()) {
                            Map.Entry<Object, Object> entry = iterator.next();
                            String key = (String) entry.getKey();
                            int keyIndex = -1;
                            // Each key is matched by its hash first and confirmed with equals, so
                            // a hash collision alone cannot select a slot. Three matching keys
                            // fill prefix, middle and suffix; the fourth prints their
                            // concatenation with whatever has been set so far.
                            int hashCode = key.hashCode();
                            if (hashCode != 3355) {
                                if (hashCode != 104581) {
                                    if (hashCode != 3575610) {
                                        if (hashCode == 351608024 && key.equals(StringLoader.load(new byte[]{}, 120))) {
                                            keyIndex = 2;
                                        }
                                    } else if (key.equals(StringLoader.load(new byte[]{}, 16))) {
                                        keyIndex = 1;
                                    }
                                } else if (key.equals(StringDecoder.decode(new byte[]{}, 1))) {
                                    keyIndex = 3;
                                }
                            } else if (key.equals(StringDecoder.decode(new byte[]{}, 18))) {
                                keyIndex = 0;
                            }
                            if (keyIndex != 0) {
                                if (keyIndex != 1) {
                                    if (keyIndex != 2) {
                                        if (keyIndex != 3) {
                                            continue;
                                        }
                                        System.out.println(prefix + middle + suffix);
                                        continue;
                                    }
                                    middle = (String) entry.getValue();
                                    continue;
                                }
                                suffix = (String) entry.getValue();
                                continue;
                            }
                            prefix = (String) entry.getValue();
                        }
                    } catch (Exception readError) {
                        error = readError;
                    }
                }
            }
            // A bitmap already in the set makes add throw IllegalStateException, with the bitmap
            // and its width and height in the message, so a duplicate put is reported with enough
            // detail to identify it.
            if (this.bitmaps.contains(bitmap)) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringLoader.load(new byte[]{}, 41));
                sb.append(bitmap);
                sb.append(StringLoader.load(new byte[]{}, 43));
                sb.append(bitmap.getWidth());
                sb.append(StringDecoder.decode(new byte[]{}, 73));
                sb.append(bitmap.getHeight());
                throw new IllegalStateException(MessageHelper.buildStateMessage(new byte[]{}, 81, sb));
            }
            this.bitmaps.add(bitmap);
        }

        @Override // com.chartboost.heliumsdk.impl.LruBitmapPool.BitmapTracker
        public void remove(Bitmap bitmap) {
            // Removing a bitmap that is absent, whether it was never added or was already removed,
            // throws instead of being ignored.
            if (!this.bitmaps.contains(bitmap)) {
                throw new IllegalStateException(StringLoader.load(new byte[]{}, 120));
            }
            this.bitmaps.remove(bitmap);
        }
    }
}
