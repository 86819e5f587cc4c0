/*
 * Decodes one video frame into a Bitmap for Glide's decoding pipeline. decode reads the frame
 * time, the frame option and the downsample strategy from the options. It gets a fresh
 * MediaMetadataRetriever from the ValidatorHolder and has a RetrieverSetter attach the source,
 * which is a ParcelFileDescriptor, an AssetFileDescriptor region or a ByteBuffer.
 * getFrameWithFallback then asks for a scaled frame before an unscaled one, and the retriever is
 * released before the bitmap is wrapped with the BitmapPool. The two CacheKey constants write
 * their values into cache key digests, so requests for different frames get different cache
 * entries. The file's other routines (pattern checkers, first-line readers, lock loops, reflection
 * probes) work only on their own locals and on strings they load, and share no state with the
 * decoding path.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.engine.Resource;

import android.annotation.TargetApi;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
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
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Turns a source of type T into a Bitmap. T is whatever the RetrieverSetter can feed to
 * MediaMetadataRetriever, so one decoding body serves all three source kinds built by the static
 * factories.
 */
public class VideoBitmapDecoder<T> implements ResourceDecoder<T, Bitmap> {
    public static boolean flag;
    /**
     * Sentinel frame time meaning "no particular time". decode accepts it as the only negative
     * value and passes it on to the retriever unchanged.
     */
    public static final long UNSET_TIME_US = -1L;
    public static String label;
    /**
     * Tag text produced by StringLoader; the debug logging in getScaledFrame gets its tag from a
     * separate StringDecoder call rather than from this field.
     */
    private static final String TAG = StringLoader.loadString(new byte[]{}, 40);
    @VisibleForTesting
    public static final int DEFAULT_VALUE = MediaMetadataRetriever.OPTION_CLOSEST_SYNC;
    /**
     * Option key for the frame time in microseconds, with default -1 (UNSET_TIME_US). Its updater
     * feeds the key bytes and then the value as eight bytes into the cache-key digest.
     */
    public static final CacheKey<Long> FRAME_TIME_MICROS =
            CacheKey.of(StringDecoder.decode(new byte[]{}, 179), -1L,
                    new CacheKey.DigestUpdater() {
                        private long lastValue;
                        // Scratch buffer sized for exactly one long. The updater instance is
                        // shared by every digest computation for this static key, so writes into
                        // it are serialized by the synchronized block in update.
                        private final ByteBuffer buffer = ByteBuffer.allocate(8);

                        // Opens a KeyStore of the platform default type and walks the aliases
                        // returned by StringBuildHelper.loadKeyAliasesAlt. For each alias that is
                        // a key entry it prints a line built from loaded text and a count. The
                        // keystore is created but not loaded in this method.
                        private static void checkKeyStore() throws KeyStoreException, NoSuchProviderException {
                            String type = KeyStore.getDefaultType();
                            String provider = null;
                            KeyStore keyStore;
                            // provider is the local null just assigned, so execution takes the
                            // single-argument getInstance branch.
                            if (provider != null) {
                                keyStore = KeyStore.getInstance(type, provider);
                            } else {
                                keyStore = KeyStore.getInstance(type);
                            }
                            StringLoader.loadString(new byte[]{}, 164);
                            Charset charset = Charset.defaultCharset();
                            // Holds one element when a default charset exists and none otherwise;
                            // its length is the number handed to printIntBuilder below.
                            Charset[] charsets = charset != null ? new Charset[]{charset} : new Charset[0];
                            ArrayList list = new ArrayList<>();
                            Enumeration aliases = StringBuildHelper.loadKeyAliasesAlt(new byte[]{}, 46, list, keyStore);
                            // A null enumeration from the helper skips the whole alias walk,
                            // leaving nothing printed.
                            if (aliases != null) {
                                while (aliases.hasMoreElements()) {
                                    String alias = (String) aliases.nextElement();
                                    if (keyStore.isKeyEntry(alias)) {
                                        if (!keyStore.isKeyEntry(null)) {
                                            PrintStream out = System.out;
                                            StringBuilder builder = new StringBuilder();
                                            StringBuildHelper.appendDecodedByteText(new byte[]{}, 132, builder, null);
                                            StringBuildHelper.appendDecodedByteText(new byte[]{}, 49, builder, alias);
                                            StringBuildHelper.printIntBuilder(builder, charsets.length, out);
                                        }
                                        // The chain length below is what ends up printed for each
                                        // key entry.
                                        Certificate[] chain = keyStore.getCertificateChain(null);
                                        PrintStream out = System.out;
                                        StringBuilder builder = new StringBuilder();
                                        StringBuildHelper.appendDecodedAndText(new byte[]{}, 238, builder, null);
                                        StringBuildHelper.printIntBuilder(builder.append(StringDecoder.decode(new byte[]{}, 196)), chain.length, out);
                                    }
                                }
                            }
                        }

                        // Runs a lock/condition wait loop over a queue it creates itself. With the
                        // new queue empty, the first peek returns null, so the method unlocks and
                        // returns on its first pass. A non-empty queue would mark the current
                        // thread as the one handling it, wait one nanosecond on the condition and
                        // go round again.
                        public final void lockLoop() {
                            try {
                                ReentrantLock lock = new ReentrantLock();
                                Condition condition = lock.newCondition();
                                PriorityQueue queue = new PriorityQueue<>();
                                try {
                                    // Takes the lock before the loop, because every exit path
                                    // below calls unlock and Condition.await requires the lock to
                                    // be held.
                                    lock.lockInterruptibly();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                Thread previous = null;
                                while (true) {
                                    Thread current = null;
                                    while (true) {
                                        Throwable failure;
                                        // Three nested labels route the exits. Leaving onInterrupt
                                        // prints the interruption and returns normally. Leaving
                                        // unlockOnFailure or failed skips to the code that signals
                                        // a waiting thread if work remains, unlocks and rethrows
                                        // the failure.
                                        failed: {
                                            unlockOnFailure: {
                                                InterruptedException interrupted;
                                                onInterrupt: {
                                                    try {
                                                        try {
                                                            while (true) {
                                                                // An empty queue is the normal exit; the lock is
                                                                // released here because nothing after the return
                                                                // would release it.
                                                                if (queue.peek() == null) {
                                                                    lock.unlock();
                                                                    return;
                                                                }
                                                                // The first thread to reach this point claims the
                                                                // pass by recording itself. A later pass with
                                                                // current already set waits on the condition
                                                                // instead.
                                                                if (current == null) {
                                                                    current = Thread.currentThread();
                                                                    break;
                                                                }
                                                                condition.await();
                                                            }
                                                        } catch (InterruptedException caught) {
                                                            interrupted = caught;
                                                            break onInterrupt;
                                                        }
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        break unlockOnFailure;
                                                    }
                                                    try {
                                                        // Bounded wait of at most one nanosecond. It briefly
                                                        // releases the lock and reacquires it, so other lock
                                                        // holders get a chance to run between passes.
                                                        condition.awaitNanos(1L);
                                                    } catch (Throwable caught) {
                                                        if (current != current) {
                                                            previous = current;
                                                        }
                                                        try {
                                                            // Throwing the caught throwable again lets the two
                                                            // catch clauses below split interruptions from other
                                                            // failures, each restoring current from previous
                                                            // before leaving by its label.
                                                            throw caught;
                                                        } catch (InterruptedException rethrown) {
                                                            current = previous;
                                                            interrupted = rethrown;
                                                            break onInterrupt;
                                                        } catch (Throwable rethrown) {
                                                            current = previous;
                                                            failure = rethrown;
                                                            break failed;
                                                        }
                                                    }
                                                    if (current == current) {
                                                        break;
                                                    }
                                                    continue;
                                                }
                                                try {
                                                    interrupted.printStackTrace();
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    break unlockOnFailure;
                                                }
                                                // Before giving up the lock on interruption, one
                                                // waiter is woken if the queue still holds work and
                                                // no thread has claimed it, so the work is not
                                                // stranded.
                                                if (current == null && queue.peek() != null) {
                                                    condition.signal();
                                                }
                                                lock.unlock();
                                                return;
                                            }
                                        }
                                        // Same hand-off as on the interrupt path, done before the
                                        // failure is rethrown.
                                        if (current == null && queue.peek() != null) {
                                            condition.signal();
                                        }
                                        lock.unlock();
                                        throw failure;
                                    }
                                }
                            } catch (Throwable thrown) {
                                // Any throwable, checked or not, leaves the method unwrapped
                                // through sneakyThrow.
                                throw sneakyThrow(thrown);
                            }
                        }

                        // Tries to instantiate an SSLSocketFactory subclass by a loaded class
                        // name. Lookup goes through Class.forName first, then through the thread's
                        // context class loader, or the system loader when the context loader is
                        // null. If any step fails, it falls back to asking the default SSLContext
                        // for its socket factory. Neither factory is returned.
                        public final void loadSslFactory() {
                            String className = StringLoader.loadString(new byte[]{}, 43);
                            try {
                                Class factoryClass = null;
                                try {
                                    // The single-argument forName uses this class's own loader.
                                    // The catch below retries with other loaders, which matters
                                    // when the class is only visible to the application's context
                                    // loader.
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
                                // If no loader was available, factoryClass is still null and this
                                // line throws NullPointerException. The outer catch handles that
                                // like any other failure and takes the default-context path.
                                SSLSocketFactory factory = (SSLSocketFactory) factoryClass.newInstance();
                                return;
                            } catch (Exception e) {
                                try {
                                    SSLContext context = SSLContext.getDefault();
                                    if (context != null) {
                                        context.getSocketFactory();
                                    }
                                } catch (NoSuchAlgorithmException ignored) {
                                }
                                return;
                            }
                        }

                        // Writes the key's own bytes and then the long value into the digest. Both
                        // are needed: the bytes keep this option's entries apart from other
                        // options, and the value keeps different frame times apart. With
                        // ByteBuffer's default big-endian order, a value of 1000 contributes 00 00
                        // 00 00 00 00 03 E8.
                        public void update(@NonNull byte[] bytes, @NonNull Long value, @NonNull MessageDigest messageDigest) {
                            // The guarded block reads a Security property as a chain of entries
                            // matched by the loaded regex. Group 1 is taken as a SecureRandom
                            // algorithm, group 3 as an optional provider and group 5 as the rest
                            // of the text to match next. A lookup that fails is ignored and the
                            // walk goes on.
                            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                                Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, 133));
                                String property = Security.getProperty(StringLoader.loadString(new byte[]{}, 223));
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
                                        } catch (NoSuchAlgorithmException | NoSuchProviderException ignored) {
                                        }
                                        // Continuing with group 5 consumes one entry per pass. The
                                        // walk ends once the remaining text no longer matches, or
                                        // once group 5 is null.
                                        property = matcher.group(5);
                                        continue;
                                    }
                                    property = null;
                                }
                            }
                            messageDigest.update(bytes);
                            // The buffer is rewound before each putLong because putLong advances
                            // the position. Without the reset, a second call on the full 8-byte
                            // buffer would throw BufferOverflowException. The lock keeps two
                            // threads from interleaving the rewind and the write.
                            synchronized (buffer) {
                                ((Buffer) buffer).position(0);
                                messageDigest.update(buffer.putLong(value).array());
                            }
                        }

                        // Opens a file from a decoded path and a Cipher for a loaded
                        // transformation. It then feeds the file through Cipher.update in 512-byte
                        // chunks until a call yields a non-empty result or the stream ends.
                        public final void readCipher() {
                            Cipher cipher = null;
                            InputStream stream;
                            try {
                                stream = new FileInputStream(StringDecoder.decode(new byte[]{}, 191));
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                // A missing file leaves stream null, which the read below treats
                                // as end of input, so the method returns after the first pass.
                                stream = null;
                            }
                            byte[] output = new byte[0];
                            try {
                                cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 254));
                            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                                e.printStackTrace();
                            }
                            byte[] chunk = new byte[512];
                            int outputLength = 0;
                            while (outputLength == 0) {
                                int read;
                                try {
                                    // On an IOException, read becomes 0 and update is called with
                                    // an empty slice; outputLength stays 0 and the loop reads
                                    // again.
                                    read = stream != null ? stream.read(chunk) : -1;
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    read = 0;
                                }
                                if (read == -1) {
                                    if (output != null && output.length == 0) {
                                    }
                                    return;
                                }
                                // cipher stays null when getInstance failed above, and in that
                                // case this call throws NullPointerException out of the method.
                                output = cipher.update(chunk, 0, read);
                                if (output != null) {
                                    outputLength = output.length;
                                }
                            }
                        }

                        // Untyped bridge used when the key's value type is erased; it casts to
                        // Long and delegates. A value of any other type throws ClassCastException.
                        // The guarded prefix repeats the Security-property walk of the typed
                        // overload with different loaded strings.
                        @Override
                        public void update(@NonNull byte[] bytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
                            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                                Pattern pattern = Pattern.compile(StringLoader.loadString(new byte[]{}, 29));
                                String property = Security.getProperty(StringLoader.loadString(new byte[]{}, 75));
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
                                        } catch (NoSuchAlgorithmException | NoSuchProviderException ignored) {
                                        }
                                        property = matcher.group(5);
                                        continue;
                                    }
                                    property = null;
                                }
                            }
                            update(bytes, (Long) value, messageDigest);
                        }

                        // Rethrows a checked throwable without declaring it.
                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });

    /**
     * Option key for the MediaMetadataRetriever frame option, defaulting to DEFAULT_VALUE. Its
     * updater adds the key bytes and the option as four bytes to the digest, so frames taken with
     * different seek modes are cached apart.
     */
    public static final CacheKey<Integer> FRAME_OPTION =
            CacheKey.of(StringLoader.loadString(new byte[]{}, 179), DEFAULT_VALUE,
                    new CacheKey.DigestUpdater<Integer>() {
                        public byte flag;
                        // Scratch buffer for exactly one int; shared by all digest updates for
                        // this key and guarded the same way as the long buffer.
                        private final ByteBuffer buffer = ByteBuffer.allocate(4);

                        // Same chunked Cipher.update loop as the frame-time updater's readCipher,
                        // with a different path and transformation: it stops at end of stream or
                        // at the first non-empty output.
                        public static void readCipher() {
                            Cipher cipher = null;
                            InputStream stream;
                            try {
                                stream = new FileInputStream(StringLoader.loadString(new byte[]{}, 215));
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                stream = null;
                            }
                            byte[] output = new byte[0];
                            try {
                                cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 87));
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
                                    if (output != null && output.length == 0) {
                                    }
                                    return;
                                }
                                output = cipher.update(chunk, 0, read);
                                if (output != null) {
                                    outputLength = output.length;
                                }
                            }
                        }

                        // Adds nothing at all when the value is null, not even the key bytes, so a
                        // null option digests the same as an absent one. Otherwise an option of 3
                        // contributes 00 00 00 03 after the key bytes.
                        @Override
                        public void update(@NonNull byte[] bytes, @NonNull Integer value, @NonNull MessageDigest messageDigest) {
                            // The guarded block looks through the generic interfaces of the loaded
                            // value's class. It prints the class name when one of them is
                            // Comparable parameterized with that same class.
                            if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                                Class cls = StringLoader.loadString(new byte[]{}, 132).getClass();
                                Type[] interfaces = cls.getGenericInterfaces();
                                if (interfaces != null) {
                                    for (Type type : interfaces) {
                                        if (type instanceof ParameterizedType) {
                                            ParameterizedType parameterized = (ParameterizedType) type;
                                            if (parameterized.getRawType() == Comparable.class) {
                                                Type[] arguments = parameterized.getActualTypeArguments();
                                                if (arguments != null && arguments.length == 1 && arguments[0] == cls) {
                                                    System.out.println(cls.getName());
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            if (value == null) {
                                return;
                            }

                            messageDigest.update(bytes);
                            // Rewinding before putInt is what lets the 4-byte buffer be reused; a
                            // second write from position 4 would overflow.
                            synchronized (buffer) {
                                ((Buffer) buffer).position(0);
                                messageDigest.update(buffer.putInt(value).array());
                            }
                        }
                    });
    /**
     * One holder shared by every decoder built through the two-argument constructor; it only
     * creates retrievers, so sharing it keeps no per-decode state.
     */
    private static final ValidatorHolder DEFAULT_HOLDER = new ValidatorHolder();
    /**
     * Supplies a new MediaMetadataRetriever for each decode call.
     */
    private final ValidatorHolder holder;
    /**
     * Pool handed to BitmapEntries.obtain when the decoded frame is wrapped as a Resource.
     */
    private final BitmapPool bitmapPool;
    /**
     * Attaches the typed source to the retriever; this is the only part that differs between the
     * three factory-built decoders.
     */
    private final RetrieverSetter<T> retrieverSetter;
    private long lastFrame;
    public boolean ready = false;

    /**
     * Production constructor; it uses the shared DEFAULT_HOLDER so that only the test constructor
     * can swap in another retriever factory.
     */
    public VideoBitmapDecoder(BitmapPool bitmapPool, RetrieverSetter<T> retrieverSetter) {
        this(bitmapPool, retrieverSetter, DEFAULT_HOLDER);
    }

    /**
     * Builds a decoder that reads a whole ParcelFileDescriptor. The guarded block copies chunks of
     * at most 8192 bytes, growing the chunk array only when a larger one is needed.
     */
    public static ResourceDecoder<ParcelFileDescriptor, Bitmap> byParcelFileDescriptor(
            BitmapPool bitmapPool) {
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(StringLoader.loadString(new byte[]{}, 73).getBytes());
            byte[] chunk = new byte[0];
            Object lock = new Object();
            int remaining = byteBuffer.remaining();
            synchronized (lock) {
                while (remaining > 0) {
                    int allowed = Math.min(remaining + 0, 8192);
                    if (chunk.length < allowed) {
                        chunk = new byte[allowed];
                    }
                    byteBuffer.put(chunk, 0, 0);
                }
            }
        }
        // FileDescriptorSource hands the raw descriptor to the retriever, so the frame is read
        // from the start of the file.
        return new VideoBitmapDecoder<>(bitmapPool, new FileDescriptorSource());
    }

    /**
     * Builds a decoder for an AssetFileDescriptor. The guarded block checks a timestamp string
     * shaped as a date part and a time part separated by one space, and throws
     * IllegalArgumentException with loaded text when the shape is wrong.
     */
    public static ResourceDecoder<AssetFileDescriptor, Bitmap> byAssetFileDescriptor(
            BitmapPool bitmapPool) {
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
            String timestamp = String.valueOf(System.currentTimeMillis());
            String formatError = StringLoader.loadString(new byte[]{}, 208);
            String zeros = StringLoader.loadString(new byte[]{}, 79);
            StringDecoder.decode(new byte[]{}, 180);
            StringDecoder.decode(new byte[]{}, 18);
            if (timestamp == null) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 151));
            }
            String trimmed = timestamp.trim();
            // 32 is the space character. A space at index 0 or no space at all both fail, since a
            // date part is required before it.
            int spaceIndex = trimmed.indexOf(32);
            if (spaceIndex <= 0) {
                throw new IllegalArgumentException(formatError);
            }
            String datePart = trimmed.substring(0, spaceIndex);
            String timePart = trimmed.substring(spaceIndex + 1);
            // 45 is '-'. The second dash is searched from just after the first, so the month is
            // the text between them.
            int firstDash = datePart.indexOf(45);
            int monthStart = firstDash + 1;
            int secondDash = datePart.indexOf(45, monthStart);
            if (timePart == null) {
                throw new IllegalArgumentException(formatError);
            }
            // 58 is ':'. The minute and second fields start one past each colon, as with the
            // dashes.
            int firstColon = timePart.indexOf(58);
            int minuteStart = firstColon + 1;
            int secondColon = timePart.indexOf(58, minuteStart);
            int secondStart = secondColon + 1;
            // 46 is '.', searched only from the seconds field on, so a dot earlier in the time
            // part is not taken as the fraction separator.
            int dotIndex = timePart.indexOf(46, secondStart);
            int validDate;
            // The date part needs both dashes, neither at index 0, and at least one character
            // after the second. For a date part of length 10 with dashes at 4 and 7, the year is
            // indices 0–3, the month 5–6 and the day 8–9.
            if (firstDash > 0 && secondDash > 0 && secondDash < datePart.length() - 1) {
                String year = datePart.substring(0, firstDash);
                String month = datePart.substring(monthStart, secondDash);
                String day = datePart.substring(secondDash + 1);
                // The year must be exactly four characters and the month and day one or two each.
                // parseInt then throws NumberFormatException for any non-digit among them.
                if (year.length() == 4 && month.length() >= 1 && month.length() <= 2 && day.length() >= 1 && day.length() <= 2) {
                    Integer.parseInt(year);
                    int monthValue = Integer.parseInt(month);
                    int dayValue = Integer.parseInt(day);
                    // Only the month and day ranges are checked here: month 1–12 and day 1–31,
                    // with no per-month day limit.
                    if (monthValue >= 1 && monthValue <= 12 && dayValue >= 1 && dayValue <= 31) {
                        validDate = 1;
                    } else {
                        validDate = 0;
                    }
                } else {
                    validDate = 0;
                }
            } else {
                validDate = 0;
            }
            if (validDate == 0) {
                throw new IllegalArgumentException(formatError);
            }
            // Each comparison becomes 0 or 1 and the three are ANDed bitwise, so all must hold:
            // both colons present and not at index 0, and something after the second colon.
            if (((firstColon > 0 ? 1 : 0) & (secondColon > 0 ? 1 : 0) & (secondColon < timePart.length() - 1 ? 1 : 0)) == 0) {
                throw new IllegalArgumentException(formatError);
            }
            StringBuildHelper.parseTimeParts(timePart, 0, firstColon, minuteStart, secondColon);
            // A fraction exists only when the dot is present and is not the last character. A
            // trailing dot falls to the else branch, which throws.
            if (((dotIndex > 0 ? 1 : 0) & (dotIndex < timePart.length() - 1 ? 1 : 0)) != 0) {
                String fraction = StringBuildHelper.sliceRange(timePart, secondStart, dotIndex, dotIndex, 1);
                // More than nine fraction digits cannot fit in nanoseconds and is rejected. The
                // padding below extends shorter fractions to nine, so "5" becomes 5 followed by
                // eight zeros.
                if (fraction.length() > 9) {
                    throw new IllegalArgumentException(formatError);
                }
                if (!Character.isDigit(fraction.charAt(0))) {
                    throw new IllegalArgumentException(formatError);
                }
                StringBuildHelper.padFraction(fraction, 9, zeros, 0, StringBuildHelper.lengthOf(fraction));
            } else {
                if (dotIndex > 0) {
                    throw new IllegalArgumentException(formatError);
                }
                // Without a fraction, the whole seconds text must parse as an int.
                Integer.parseInt(timePart.substring(secondStart));
            }
        }
        // AssetSource passes the descriptor together with its offset and length, so only the
        // asset's own region of the file is read.
        return new VideoBitmapDecoder<>(bitmapPool, new AssetSource());
    }

    /**
     * MediaDataSource exists only from API 23, hence the requirement; ByteBufferSource adapts the
     * buffer to it.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    public static ResourceDecoder<ByteBuffer, Bitmap> byByteBuffer(BitmapPool bitmapPool) {
        return new VideoBitmapDecoder<>(bitmapPool, new ByteBufferSource());
    }

    /**
     * Dispatches on the first element of a local argument array. Two loaded names are skipped and
     * a third prints a message. The other commands each print something, and an unknown command
     * raises an Exception that printAndExit reports on System.err with status 1. The array here is
     * empty, so the length test fails and only the final println runs.
     */
    public static void dispatchCommand() {
        String[] args = {};
        if (args.length != 0 && !StringLoader.loadString(new byte[]{}, 164).equals(args[0])
                && !StringLoader.loadString(new byte[]{}, 70).equals(args[0])) {
            if (StringDecoder.decode(new byte[]{}, 1).equals(args[0])) {
                System.out.println(StringLoader.loadString(new byte[]{}, 59));
            } else {
                String command = args[0];
                try {
                    if (StringDecoder.decode(new byte[]{}, 236).equals(command)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringLoader.loadString(new byte[]{}, 151).equals(command)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringLoader.loadString(new byte[]{}, 230).equals(command)) {
                        System.out.println(StringDecoder.decode(new byte[]{}, 225));
                    } else {
                        if (!StringDecoder.decode(new byte[]{}, 17).equals(command)) {
                            throw new Exception(StringLoader.loadString(new byte[]{}, 98) + command
                                    + StringLoader.loadString(new byte[]{}, 87));
                        }
                        System.out.println(StringLoader.loadString(new byte[]{}, 195));
                    }
                } catch (Exception ex) {
                    StringBuildHelper.printAndExit(ex, System.err, 1);
                }
            }
        } else {
            System.out.println(StringDecoder.decode(new byte[]{}, 40));
        }
    }

    /**
     * Unscaled extraction at the requested time and option; it is the second attempt in
     * getFrameWithFallback.
     */
    private static Bitmap getFrame(MediaMetadataRetriever mediaMetadataRetriever, long frameTimeMicros, int frameOption) {
        return mediaMetadataRetriever.getFrameAtTime(frameTimeMicros, frameOption);
    }

    /**
     * Tries a scaled frame first and an unscaled one second, and turns a null from both into
     * DecodeException. Callers therefore get a non-null Bitmap or an exception.
     */
    @Nullable
    private static Bitmap getFrameWithFallback(MediaMetadataRetriever mediaMetadataRetriever, long frameTimeMicros, int frameOption, int outWidth, int outHeight, DownsampleStrategy strategy) {
        // The guarded block reads the address of Proxy.NO_PROXY and, under a SecurityManager,
        // checks connect permission by host name when the address is unresolved and by host
        // address otherwise.
        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
            Proxy proxy = Proxy.NO_PROXY;
            SecurityManager securityManager = System.getSecurityManager();
            InetSocketAddress inetSocketAddress = (InetSocketAddress) proxy.address();
            if (inetSocketAddress.getAddress() != null) {
                System.out.println(inetSocketAddress.getAddress());
            }
            if (securityManager != null) {
                if (inetSocketAddress.isUnresolved()) {
                    inetSocketAddress = new InetSocketAddress(inetSocketAddress.getHostName(), inetSocketAddress.getPort());
                }
                if (inetSocketAddress.isUnresolved()) {
                    securityManager.checkConnect(inetSocketAddress.getHostName(), inetSocketAddress.getPort());
                } else {
                    securityManager.checkConnect(inetSocketAddress.getAddress().getHostAddress(), inetSocketAddress.getPort());
                }
            }
        }

        Bitmap result = null;
        // Scaling is tried only on API 27 and up, where getScaledFrameAtTime exists. Both target
        // sizes must also be real (not Integer.MIN_VALUE), and the strategy must permit scaling. A
        // request with outWidth equal to Integer.MIN_VALUE goes straight to the unscaled call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && outWidth != Integer.MIN_VALUE && outHeight != Integer.MIN_VALUE
                && strategy != DownsampleStrategy.NONE) {
            result = getScaledFrame(mediaMetadataRetriever, frameTimeMicros, frameOption, outWidth, outHeight, strategy);
        }

        // Also reached when getScaledFrame swallowed a failure and returned null, so a broken
        // scaled path degrades to a full-size frame.
        if (result == null) {
            result = getFrame(mediaMetadataRetriever, frameTimeMicros, frameOption);
        }

        // DecodeException is unchecked, so this failure passes through decode's IOException
        // signature and still escapes after the retriever is released in decode's finally block.
        if (result == null) {
            throw new VideoBitmapDecoder.DecodeException();
        }
        return result;
    }

    /**
     * Checks a week-based date-time pattern. Runs of a letter are counted, and 'p' is a pad prefix
     * that must be followed by another letter run, whose letter and length then stand in for it.
     * Only x (up to 5), W (1), w (up to 2) and Y (any length) are accepted. Text inside single
     * quotes is skipped, and '{', '}' and '#' are rejected. Other non-letter characters pass. For
     * "YYYY-ww", the 4-long Y run and the 2-long w run pass and '-' is ignored, while "www"
     * throws.
     */
    public static void importantSetup() {
        HashMap map = new HashMap<>();
        String pattern = StringDecoder.decode(new byte[]{}, 141);
        for (int i = 0; i < pattern.length(); i++) {
            char current = pattern.charAt(i);
            if (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z') {
                int end;
                // Finds the end of the run of identical letters; count is its length, so "xxx" at
                // index 0 gives end 3 and count 3.
                for (end = i + 1; end < pattern.length() && pattern.charAt(end) == current; end++) {
                }
                int count = end - i;
                // Trace of "ppx": the p run gives count 2 and end 2. The next letter is 'x', whose
                // run gives paddedCount 1 and moves end to 3. Since count is not 0, count becomes
                // 1 and the x rules below apply to the single x.
                if (current == 'p') {
                    int paddedCount;
                    if (end < pattern.length()) {
                        current = pattern.charAt(end);
                        if (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z') {
                            int next;
                            for (next = end + 1; next < pattern.length() && pattern.charAt(next) == current; next++) {
                            }
                            paddedCount = next - end;
                            end = next;
                        } else {
                            // A 'p' run with no letter after it, or at the end of the pattern,
                            // leaves count 0, which the check below turns into an
                            // IllegalArgumentException.
                            paddedCount = count;
                            count = 0;
                        }
                    } else {
                        paddedCount = count;
                        count = 0;
                    }
                    if (count == 0) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringBuildHelper.appendDecodedReturnText(new byte[]{}, 33, builder, pattern);
                        throw new IllegalArgumentException(message);
                    }
                    count = paddedCount;
                }
                TemporalField field = (TemporalField) map.get(current);
                if (current == 'x') {
                    if (count > 5) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 79, builder, current);
                        throw new IllegalArgumentException(message);
                    }
                    // Picks one of three loaded strings by run length: 1, even (2 or 4), or the
                    // remaining odd lengths 3 and 5; the chosen string is not kept.
                    if (count == 1) {
                        StringDecoder.decode(new byte[]{}, 213);
                    } else if (count % 2 == 0) {
                        StringDecoder.decode(new byte[]{}, 67);
                    } else {
                        StringDecoder.decode(new byte[]{}, 92);
                    }
                } else if (current == 'W') {
                    if (count > 1) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 37, builder, current);
                        throw new IllegalArgumentException(message);
                    }
                } else if (current == 'w') {
                    if (count > 2) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 112, builder, current);
                        throw new IllegalArgumentException(message);
                    }
                } else if (current != 'Y') {
                    StringBuilder builder = new StringBuilder();
                    String message = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 120, builder, current);
                    throw new IllegalArgumentException(message);
                }
                // Pointing at the last character of the run lets the loop's i++ land on the first
                // character after it.
                i = end - 1;
            } else {
                // Quoted text: i moves past the opening quote and end scans for the closing one. A
                // doubled quote inside is an escaped literal and is stepped over, so in "'it''s'"
                // the scan stops only at the final quote.
                if (current == '\'') {
                    i++;
                    int end;
                    for (end = i; end < pattern.length(); end++) {
                        if (pattern.charAt(end) == '\'') {
                            int nextIndex = end + 1;
                            if (nextIndex >= pattern.length() || pattern.charAt(nextIndex) != '\'') {
                                break;
                            }
                            end = nextIndex;
                        }
                    }
                    // Running off the end means the quote was never closed, which is an error
                    // rather than an implicit close.
                    if (end >= pattern.length()) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringBuildHelper.appendDecodedReturnText(new byte[]{}, 190, builder, pattern);
                        throw new IllegalArgumentException(message);
                    }
                    pattern.substring(i, end);
                    // i is left on the closing quote, and the continue's i++ then moves past it.
                    i = end;
                    continue;
                }
                // These characters are reserved in the pattern and are rejected even outside
                // quotes.
                if (current == '{' || current == '}' || current == '#') {
                    StringBuilder builder = new StringBuilder();
                    StringBuildHelper.appendDecodedCharNoReturn(new byte[]{}, 54, builder, current);
                    String message = StringBuildHelper.appendDecodedOnly(new byte[]{39}, 152, builder);
                    throw new IllegalArgumentException(message);
                }
            }
        }
    }

    /**
     * Reads width, height and rotation from the video metadata, lets the strategy choose a scale
     * factor and asks the retriever for a frame at the rounded scaled size. A 1920x1080 video
     * rotated 90 becomes 1080x1920. With a factor of 0.5 the request is 540x960. Any failure,
     * including Integer.parseInt on a missing metadata value, is logged at debug and returns null
     * so the caller can fall back.
     */
    @TargetApi(Build.VERSION_CODES.O_MR1)
    @Nullable
    private static Bitmap getScaledFrame(MediaMetadataRetriever mediaMetadataRetriever, long frameTimeMicros, int frameOption, int outWidth, int outHeight, DownsampleStrategy strategy) {
        try {
            int originalWidth = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int originalHeight = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int orientation = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            // A rotated video reports its dimensions before rotation.
            if (orientation == 90 || orientation == 270) {
                int temp = originalHeight;
                originalHeight = originalWidth;
                originalWidth = temp;
            }
            // Computed from the dimensions after the swap, so the strategy compares the target
            // with the frame as it will be displayed.
            float scaleFactor = strategy.getScaleFactor(originalWidth, originalHeight, outWidth, outHeight);
            return mediaMetadataRetriever.getScaledFrameAtTime(frameTimeMicros, frameOption,
                    Math.round(originalWidth * scaleFactor), Math.round(scaleFactor * originalHeight));
        } catch (Throwable t) {
            // Logging depends on Log.isLoggable, so the stack trace appears only when debug
            // logging is enabled for that tag.
            if (Log.isLoggable(StringDecoder.decode(new byte[]{}, 246), Log.DEBUG)) {
                Log.d(StringDecoder.decode(new byte[]{}, 214), StringLoader.loadString(new byte[]{}, 145), t);
            }
            return null;
        }
    }

    /**
     * Derives a simple class name from a loaded name. When the name starts with the decoded
     * prefix, each leading '[' is stripped and a decoded string appended to the builder. An "L…;"
     * wrapper is then removed, a mapping from the map may replace the name, and the part after the
     * last dot is taken. For "[[Ljava.lang.String;", two '[' are stripped, then the L and ';', and
     * "String" remains.
     */
    public final void resolveClassName() {
        String name = StringLoader.loadString(new byte[]{}, 218);
        HashMap map = new HashMap<>();
        // The map goes to the helper together with the name. Whatever entries it holds afterwards
        // drive the lookup below.
        StringBuilder builder = StringBuildHelper.builderForMapping(new byte[]{}, 228, map, name);
        boolean startsWith = name.startsWith(StringDecoder.decode(new byte[]{}, 44));
        int start = 0;
        if (startsWith) {
            while (name.charAt(0) == '[') {
                name = name.substring(1);
                builder.append(StringDecoder.decode(new byte[]{}, 214));
            }
            if (name.charAt(0) == 'L' && StringBuildHelper.charFromEnd(name, 1) == ';') {
                name = StringBuildHelper.stripEnds(name, 1, 1);
            }
        }
        if (map.containsKey(name)) {
            name = (String) map.get(name);
        }
        // 46 is '.'. The simple name starts one past it, and without a dot lastDot is -1, so the
        // whole name is kept.
        int lastDot = name.lastIndexOf(46);
        // 36 is '$'. The search starts after the last dot, so a '$' in the package part does not
        // count as a nested-class marker.
        int dollarIndex = name.indexOf(36, lastDot != -1 ? lastDot + 1 : start);
        String simpleName = name.substring(lastDot + 1);
        if (dollarIndex != -1) {
            simpleName.replace('$', '.');
        }
    }

    /**
     * Parses a choice pattern of limit/format pairs. Text before '#', '<' or '≤' is a limit, text
     * after it up to '|' is that choice's format, and single quotes toggle literal mode (a doubled
     * quote is one literal quote). Limits must rise strictly. "0#none|1#one|2<many" yields the
     * pairs (0, none), (1, one) and (2, many).
     */
    public final void parseChoicePattern() {
        String pattern = StringLoader.loadString(new byte[]{}, 45);
        StringBuffer[] segments = new StringBuffer[2];
        for (int i = 0; i < 2; i++) {
            segments[i] = new StringBuffer();
        }
        // Fixed room for 30 choices. A pattern with 31 choices writes past the arrays and throws
        // ArrayIndexOutOfBoundsException.
        double[] limits = new double[30];
        String[] formats = new String[30];
        double limit = 0.0;
        // Starting from NaN makes the first "limit <= previousLimit" test false, so any first
        // limit is accepted.
        double previousLimit = Double.NaN;
        int part = 0;
        int count = 0;
        // 1 while inside quotes; XOR with 1 flips it at each lone quote.
        int inQuote = 0;
        for (int index = 0; index < pattern.length(); index++) {
            char ch = pattern.charAt(index);
            if (ch == '\'') {
                int next = index + 1;
                // Two quotes in a row append one literal quote and skip the second, so the toggle
                // below is not triggered.
                if (next < pattern.length() && pattern.charAt(next) == ch) {
                    segments[part].append(ch);
                    index = next;
                } else {
                    inQuote ^= 1;
                }
            } else if (inQuote != 0) {
                segments[part].append(ch);
            } else if (ch != '<' && ch != '#' && ch != '\u2264') {
                // '|' ends a choice. The current limit and format are stored and the format buffer
                // cleared. part returns to 0 so the next characters collect the next limit, and
                // that limit must exceed this one.
                if (ch == '|') {
                    limits[count] = limit;
                    formats[count] = segments[1].toString();
                    count++;
                    segments[1].setLength(0);
                    part = 0;
                    previousLimit = limit;
                } else {
                    segments[part].append(ch);
                }
            } else {
                // A separator with no limit text before it, as in "#none", is malformed.
                if (segments[0].length() == 0) {
                    throw new IllegalArgumentException();
                }
                try {
                    String text = segments[0].toString();
                    if (text.equals(StringLoader.loadString(new byte[]{}, 201))) {
                        limit = Double.POSITIVE_INFINITY;
                    } else if (text.equals(StringLoader.loadString(new byte[]{}, 172))) {
                        limit = Double.NEGATIVE_INFINITY;
                    } else {
                        // Any limit other than the two infinity spellings must parse as a double;
                        // parse errors become IllegalArgumentException.
                        limit = Double.parseDouble(segments[0].toString());
                    }
                } catch (Exception e) {
                    throw new IllegalArgumentException();
                }
                if (ch == '<' && limit != Double.POSITIVE_INFINITY) {
                    int sign = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
                }
                // Equal limits count as a failure too, so "1#a|1#b" throws at the second 1.
                if (limit <= previousLimit) {
                    throw new IllegalArgumentException();
                }
                segments[0].setLength(0);
                part = 1;
            }
        }
        // The last choice has no trailing '|', so it is stored here, but only if a separator was
        // seen since the last '|'.
        if (part == 1) {
            limits[count] = limit;
            formats[count] = segments[1].toString();
        }
    }

    /**
     * Validates the frame time, fills in defaults for the frame option and downsample strategy,
     * and decodes with a retriever used only for this call. The retriever is released in the
     * finally block whether setSource or frame extraction succeeds or throws. The bitmap is then
     * wrapped together with the pool.
     */
    @Override
    public Resource<Bitmap> decode(
            @NonNull T source, int outWidth, int outHeight, @NonNull final TypedMap options)
            throws IOException {
        long frameTimeMicros = options.get(FRAME_TIME_MICROS);
        // Only the -1 sentinel may be negative. -1 and 0 pass, while -5 throws
        // IllegalArgumentException with the value appended to the loaded message.
        if (frameTimeMicros < 0 && frameTimeMicros != UNSET_TIME_US) {
            throw new IllegalArgumentException(
                    StringLoader.loadString(new byte[]{}, 118) + frameTimeMicros);
        }

        Integer frameOption = options.get(FRAME_OPTION);
        if (frameOption == null) {
            frameOption = DEFAULT_VALUE;
        }

        // A null strategy falls back to DownsampleStrategy.DEFAULT rather than NONE, so a scaled
        // frame is still tried on API 27 and up.
        DownsampleStrategy downsampleStrategy = options.get(DownsampleStrategy.OPTION);
        if (downsampleStrategy == null) {
            downsampleStrategy = DownsampleStrategy.DEFAULT;
        }

        MediaMetadataRetriever mediaMetadataRetriever = holder.newRetriever();
        Bitmap result;
        try {
            retrieverSetter.setSource(mediaMetadataRetriever, source);
            result =
                    getFrameWithFallback(
                            mediaMetadataRetriever,
                            frameTimeMicros,
                            frameOption,
                            outWidth,
                            outHeight,
                            downsampleStrategy);
        } finally {
            // The retriever holds native resources and is not reused, so it is released on every
            // path before the result or exception leaves.
            mediaMetadataRetriever.release();
        }
        return BitmapEntries.obtain(result, bitmapPool);
    }

    /**
     * Accepts every source: the only return is true, so Glide will try this decoder for any T and
     * learns of an unusable source only when decode throws. The guarded block repeats the
     * Comparable reflection check.
     */
    @Override
    public boolean handles(@NonNull T source, @NonNull TypedMap options) {
        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            Class cls = StringLoader.loadString(new byte[]{}, 12).getClass();
            Type[] interfaces = cls.getGenericInterfaces();
            if (interfaces != null) {
                for (Type type : interfaces) {
                    if (type instanceof ParameterizedType) {
                        ParameterizedType parameterized = (ParameterizedType) type;
                        if (parameterized.getRawType() == Comparable.class) {
                            Type[] arguments = parameterized.getActualTypeArguments();
                            if (arguments != null && arguments.length == 1 && arguments[0] == cls) {
                                System.out.println(cls.getName());
                            }
                        }
                    }
                }
            }
        }

        return true;
    }

    /**
     * Lets tests supply a holder that returns a prepared retriever instead of a new
     * MediaMetadataRetriever.
     */
    @VisibleForTesting
    public VideoBitmapDecoder(
            BitmapPool bitmapPool, RetrieverSetter<T> retrieverSetter, ValidatorHolder holder) {
        this.bitmapPool = bitmapPool;
        this.retrieverSetter = retrieverSetter;
        this.holder = holder;
    }

    /**
     * Adapter for ParcelFileDescriptor sources; the other members of this class are self-contained
     * routines that this adapter's setSource does not use.
     */
    public static final class FileDescriptorSource
            implements RetrieverSetter<ParcelFileDescriptor> {
        private static byte mode;
        public static double ratio;
        private String name;
        public char marker;
        private short count;
        public String label;

        /**
         * Passes the descriptor as a whole. The retriever reads from the descriptor's start with
         * no offset or length, so this suits descriptors that belong to a single media file.
         */
        @Override
        public void setSource(
                MediaMetadataRetriever mediaMetadataRetriever, ParcelFileDescriptor source) {
            mediaMetadataRetriever.setDataSource(source.getFileDescriptor());
        }

        /**
         * Same key-entry walk as checkKeyStore in the frame-time updater, with different loaded
         * strings: an unloaded default keystore, its aliases from the helper, and a printed line
         * per key entry.
         */
        private final void loadKeys() throws KeyStoreException, NoSuchProviderException {
            String type = KeyStore.getDefaultType();
            String provider = null;
            KeyStore keyStore;
            if (provider != null) {
                keyStore = KeyStore.getInstance(type, provider);
            } else {
                keyStore = KeyStore.getInstance(type);
            }
            StringDecoder.decode(new byte[]{}, 3);
            Charset charset = Charset.defaultCharset();
            Charset[] charsets = charset != null ? new Charset[]{charset} : new Charset[0];
            ArrayList list = new ArrayList<>();
            Enumeration aliases = StringBuildHelper.loadKeyAliasesAlt(new byte[]{}, 209, list, keyStore);
            if (aliases != null) {
                while (aliases.hasMoreElements()) {
                    String alias = (String) aliases.nextElement();
                    if (keyStore.isKeyEntry(alias)) {
                        if (!keyStore.isKeyEntry(null)) {
                            PrintStream out = System.out;
                            StringBuilder builder = new StringBuilder();
                            StringBuildHelper.appendDecodedAndText(new byte[]{}, 213, builder, null);
                            StringBuildHelper.appendDecodedByteText(new byte[]{}, 115, builder, alias);
                            StringBuildHelper.printIntBuilder(builder, charsets.length, out);
                        }
                        Certificate[] chain = keyStore.getCertificateChain(null);
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.appendDecodedByteText(new byte[]{}, 125, builder, null);
                        StringBuildHelper.printIntBuilder(builder.append(StringDecoder.decode(new byte[]{}, 197)), chain.length, out);
                    }
                }
            }
        }

        /**
         * Same choice-pattern parsing as parseChoicePattern: limits before '#', '<' or '≤',
         * formats up to '|', quoted literals, strictly rising limits and room for 30 choices.
         */
        private static void parseSegments() {
            String pattern = StringDecoder.decode(new byte[]{}, 86);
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
                char ch = pattern.charAt(index);
                if (ch == '\'') {
                    int next = index + 1;
                    if (next < pattern.length() && pattern.charAt(next) == ch) {
                        segments[part].append(ch);
                        index = next;
                    } else {
                        inQuote ^= 1;
                    }
                } else if (inQuote != 0) {
                    segments[part].append(ch);
                } else if (ch != '<' && ch != '#' && ch != '\u2264') {
                    if (ch == '|') {
                        limits[count] = limit;
                        formats[count] = segments[1].toString();
                        count++;
                        segments[1].setLength(0);
                        part = 0;
                        previousLimit = limit;
                    } else {
                        segments[part].append(ch);
                    }
                } else {
                    if (segments[0].length() == 0) {
                        throw new IllegalArgumentException();
                    }
                    try {
                        String text = segments[0].toString();
                        if (text.equals(StringLoader.loadString(new byte[]{}, 214))) {
                            limit = Double.POSITIVE_INFINITY;
                        } else if (text.equals(StringLoader.loadString(new byte[]{}, 14))) {
                            limit = Double.NEGATIVE_INFINITY;
                        } else {
                            limit = Double.parseDouble(segments[0].toString());
                        }
                    } catch (Exception e) {
                        throw new IllegalArgumentException();
                    }
                    if (ch == '<' && limit != Double.POSITIVE_INFINITY) {
                        int sign = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
                    }
                    if (limit <= previousLimit) {
                        throw new IllegalArgumentException();
                    }
                    segments[0].setLength(0);
                    part = 1;
                }
            }
            if (part == 1) {
                limits[count] = limit;
                formats[count] = segments[1].toString();
            }
        }

        /**
         * Same command dispatch as the outer dispatchCommand with different loaded names; the
         * local array is empty, so only the final println runs.
         */
        public static void dispatchCommand() {
            String[] args = {};
            if (args.length != 0 && !StringLoader.loadString(new byte[]{}, 235).equals(args[0])
                    && !StringDecoder.decode(new byte[]{}, 69).equals(args[0])) {
                if (StringDecoder.decode(new byte[]{}, 93).equals(args[0])) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 148));
                } else {
                    String command = args[0];
                    try {
                        if (StringDecoder.decode(new byte[]{}, 93).equals(command)) {
                            System.out.println(Arrays.copyOfRange(args, 1, 2));
                        } else if (StringLoader.loadString(new byte[]{}, 155).equals(command)) {
                            System.out.println(Arrays.copyOfRange(args, 1, 2));
                        } else if (StringDecoder.decode(new byte[]{}, 51).equals(command)) {
                            System.out.println(StringDecoder.decode(new byte[]{}, 72));
                        } else {
                            if (!StringLoader.loadString(new byte[]{}, 144).equals(command)) {
                                throw new Exception(StringDecoder.decode(new byte[]{}, 240) + command
                                        + StringDecoder.decode(new byte[]{}, 235));
                            }
                            System.out.println(StringDecoder.decode(new byte[]{}, 255));
                        }
                    } catch (Exception ex) {
                        StringBuildHelper.printAndExit(ex, System.err, 1);
                    }
                }
            } else {
                System.out.println(StringLoader.loadString(new byte[]{}, 96));
            }
        }

        /**
         * Same chunked Cipher.update loop as the other readCipher methods, stopping at end of
         * stream or at the first non-empty output.
         */
        private static void readCipher() {
            Cipher cipher = null;
            InputStream stream;
            try {
                stream = new FileInputStream(StringDecoder.decode(new byte[]{}, 242));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                stream = null;
            }
            byte[] output = new byte[0];
            try {
                cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 218));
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
                    if (output != null && output.length == 0) {
                    }
                    return;
                }
                output = cipher.update(chunk, 0, read);
                if (output != null) {
                    outputLength = output.length;
                }
            }
        }
    }

    /**
     * Adapter for AssetFileDescriptor sources. The private constructor leaves
     * byAssetFileDescriptor as the way to obtain one from outside.
     */
    public static final class AssetSource implements RetrieverSetter<AssetFileDescriptor> {
        public double ratio;

        private AssetSource() {
        }

        /**
         * Passes the start offset and length along with the descriptor, because such a descriptor
         * can cover just one section of a larger file. Reading from offset 0 would decode the
         * wrong bytes.
         */
        @Override
        public void setSource(
                MediaMetadataRetriever mediaMetadataRetriever, AssetFileDescriptor source) {
            mediaMetadataRetriever.setDataSource(
                    source.getFileDescriptor(), source.getStartOffset(), source.getLength());
        }

        /**
         * Same week-pattern check as importantSetup: letter runs with 'p' padding, x up to 5, W
         * once, w up to 2, Y any length, quoted literals, and '{', '}' and '#' rejected.
         */
        private static void parseTemplate() {
            HashMap map = new HashMap<>();
            String pattern = StringDecoder.decode(new byte[]{}, 2);
            for (int i = 0; i < pattern.length(); i++) {
                char current = pattern.charAt(i);
                if (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z') {
                    int end;
                    for (end = i + 1; end < pattern.length() && pattern.charAt(end) == current; end++) {
                    }
                    int count = end - i;
                    if (current == 'p') {
                        int paddedCount;
                        if (end < pattern.length()) {
                            current = pattern.charAt(end);
                            if (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z') {
                                int next;
                                for (next = end + 1; next < pattern.length() && pattern.charAt(next) == current; next++) {
                                }
                                paddedCount = next - end;
                                end = next;
                            } else {
                                paddedCount = count;
                                count = 0;
                            }
                        } else {
                            paddedCount = count;
                            count = 0;
                        }
                        if (count == 0) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 159, builder, pattern);
                            throw new IllegalArgumentException(message);
                        }
                        count = paddedCount;
                    }
                    TemporalField field = (TemporalField) map.get(current);
                    if (current == 'x') {
                        if (count > 5) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 193, builder, current);
                            throw new IllegalArgumentException(message);
                        }
                        if (count == 1) {
                            StringLoader.loadString(new byte[]{}, 39);
                        } else if (count % 2 == 0) {
                            StringLoader.loadString(new byte[]{}, 30);
                        } else {
                            StringLoader.loadString(new byte[]{}, 127);
                        }
                    } else if (current == 'W') {
                        if (count > 1) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 231, builder, current);
                            throw new IllegalArgumentException(message);
                        }
                    } else if (current == 'w') {
                        if (count > 2) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 114, builder, current);
                            throw new IllegalArgumentException(message);
                        }
                    } else if (current != 'Y') {
                        StringBuilder builder = new StringBuilder();
                        String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 70, builder, current);
                        throw new IllegalArgumentException(message);
                    }
                    i = end - 1;
                } else {
                    if (current == '\'') {
                        i++;
                        int end;
                        for (end = i; end < pattern.length(); end++) {
                            if (pattern.charAt(end) == '\'') {
                                int nextIndex = end + 1;
                                if (nextIndex >= pattern.length() || pattern.charAt(nextIndex) != '\'') {
                                    break;
                                }
                                end = nextIndex;
                            }
                        }
                        if (end >= pattern.length()) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 71, builder, pattern);
                            throw new IllegalArgumentException(message);
                        }
                        pattern.substring(i, end);
                        i = end;
                        continue;
                    }
                    if (current == '{' || current == '}' || current == '#') {
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.appendDecodedCharChar(new byte[]{}, 233, builder, current);
                        String message = StringBuildHelper.appendDecodedReturn(new byte[]{}, 195, builder);
                        throw new IllegalArgumentException(message);
                    }
                }
            }
        }
    }

    /**
     * Adapter that serves a ByteBuffer to the retriever through a MediaDataSource, which is why it
     * needs API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static final class ByteBufferSource implements RetrieverSetter<ByteBuffer> {
        private static String label;
        public char marker;

        /**
         * Builds a description of up to ten formats. Number formats are recognised against the
         * standard instances, and DecimalFormat and ChoiceFormat also add their patterns. Date and
         * time formats are matched against five styles, with SimpleDateFormat's pattern as the
         * fallback. Each slot ends with '}'. All ten slots are null here, so the builder ends up
         * as ten '}' characters.
         */
        public static void describeFormats() {
            String[] styles = {"",
                    StringDecoder.decode(new byte[]{}, 81),
                    StringLoader.loadString(new byte[]{}, 104),
                    StringLoader.loadString(new byte[]{}, 242),
                    StringLoader.loadString(new byte[]{}, 213)};
            int[] styleCodes = {};
            Format[] formats = new Format[10];
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 10; i++) {
                Format format = formats[i];
                if (format != null) {
                    if (format instanceof NumberFormat) {
                        if (format.equals(NumberFormat.getInstance(null))) {
                            builder.append(StringDecoder.decode(new byte[]{}, 47));
                        } else if (format.equals(NumberFormat.getCurrencyInstance(null))) {
                            builder.append(StringDecoder.decode(new byte[]{}, 66));
                        } else if (format.equals(NumberFormat.getPercentInstance(null))) {
                            builder.append(StringLoader.loadString(new byte[]{}, 51));
                        } else if (format.equals(NumberFormat.getIntegerInstance(null))) {
                            builder.append(StringLoader.loadString(new byte[]{}, 91));
                        } else if (format instanceof DecimalFormat) {
                            builder.append(StringDecoder.decode(new byte[]{}, 210));
                            builder.append(((DecimalFormat) format).toPattern());
                        } else if (format instanceof ChoiceFormat) {
                            builder.append(StringDecoder.decode(new byte[]{}, 92));
                            builder.append(((ChoiceFormat) format).toPattern());
                        }
                    } else if (format instanceof DateFormat) {
                        int style;
                        for (style = 0; style < 5; style++) {
                            if (format.equals(DateFormat.getDateInstance(styleCodes[style], null))) {
                                builder.append(StringDecoder.decode(new byte[]{}, 8));
                                break;
                            }
                            if (format.equals(DateFormat.getTimeInstance(styleCodes[style], null))) {
                                builder.append(StringLoader.loadString(new byte[]{}, 188));
                                break;
                            }
                        }
                        // Reaching 5 means no style matched, so only a SimpleDateFormat can still
                        // be described, by its pattern. A match at style 0 adds nothing, and later
                        // styles add a comma and the style name.
                        if (style >= 5) {
                            if (format instanceof SimpleDateFormat) {
                                builder.append(StringDecoder.decode(new byte[]{}, 219));
                                builder.append(((SimpleDateFormat) format).toPattern());
                            }
                        } else if (style != 0) {
                            builder.append(',');
                            builder.append(styles[style]);
                        }
                    }
                }
                builder.append('}');
            }
        }

        /**
         * Same SSLSocketFactory lookup as the frame-time updater's loadSslFactory: forName, then
         * the context or system loader, and on any failure the default SSLContext's factory.
         */
        private static void loadSslFactory() {
            String className = StringLoader.loadString(new byte[]{}, 87);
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
                } catch (NoSuchAlgorithmException ignored) {
                }
                return;
            }
        }

        /**
         * Reads only the first line of a file and checks it as a dotted Java identifier. Text from
         * '#' on is dropped and the rest trimmed. Whitespace, a bad first code point and any bad
         * later code point other than '.' each set the error, and a later error overwrites an
         * earlier one. The last error is printed, or null when the line passes. "com.example.Foo #
         * x" prints null, while "1abc" gets the start error.
         */
        public static void checkIdentifiers() {
            String error = null;
            BufferedReader reader;
            try {
                reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 127)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                reader = null;
            }
            ArrayList lines = new ArrayList<>();
            String firstLine;
            try {
                firstLine = reader != null ? reader.readLine() : null;
            } catch (IOException e) {
                e.printStackTrace();
                firstLine = null;
            }
            if (firstLine == null) {
                // A missing file, a read failure and an empty file all end up here with nothing
                // printed.
                return;
            }
            int commentIndex = firstLine.indexOf(35);
            String line = (commentIndex >= 0 ? firstLine.substring(0, commentIndex) : firstLine).trim();
            int length = line.length();
            // A line that is blank or only a comment is skipped without printing.
            if (length != 0) {
                if (line.indexOf(32) >= 0 || line.indexOf(9) >= 0) {
                    error = StringDecoder.decode(new byte[]{}, 47);
                }
                int firstCodePoint = line.codePointAt(0);
                if (!Character.isJavaIdentifierStart(firstCodePoint)) {
                    error = StringLoader.loadString(new byte[]{}, 133);
                }
                int codePoint;
                // Steps by code points rather than chars, so a supplementary character is checked
                // once as a whole instead of as two surrogate halves.
                for (int offset = Character.charCount(firstCodePoint); offset < length; offset += Character.charCount(codePoint)) {
                    codePoint = line.codePointAt(offset);
                    if (!Character.isJavaIdentifierPart(codePoint) && codePoint != 46) {
                        error = StringLoader.loadString(new byte[]{}, 150);
                    }
                }
                lines.add(line);
                System.out.println(error);
            }
        }

        /**
         * Same week-pattern check as importantSetup, with different loaded strings for the pattern
         * and messages.
         */
        public static void parseWeekPattern() {
            HashMap map = new HashMap<>();
            String pattern = StringLoader.loadString(new byte[]{}, 115);
            for (int i = 0; i < pattern.length(); i++) {
                char current = pattern.charAt(i);
                if (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z') {
                    int end;
                    for (end = i + 1; end < pattern.length() && pattern.charAt(end) == current; end++) {
                    }
                    int count = end - i;
                    if (current == 'p') {
                        int paddedCount;
                        if (end < pattern.length()) {
                            current = pattern.charAt(end);
                            if (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z') {
                                int next;
                                for (next = end + 1; next < pattern.length() && pattern.charAt(next) == current; next++) {
                                }
                                paddedCount = next - end;
                                end = next;
                            } else {
                                paddedCount = count;
                                count = 0;
                            }
                        } else {
                            paddedCount = count;
                            count = 0;
                        }
                        if (count == 0) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 158, builder, pattern);
                            throw new IllegalArgumentException(message);
                        }
                        count = paddedCount;
                    }
                    TemporalField field = (TemporalField) map.get(current);
                    if (current == 'x') {
                        if (count > 5) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 48, builder, current);
                            throw new IllegalArgumentException(message);
                        }
                        if (count == 1) {
                            StringLoader.loadString(new byte[]{}, 49);
                        } else if (count % 2 == 0) {
                            StringDecoder.decode(new byte[]{}, 20);
                        } else {
                            StringDecoder.decode(new byte[]{}, 72);
                        }
                    } else if (current == 'W') {
                        if (count > 1) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 74, builder, current);
                            throw new IllegalArgumentException(message);
                        }
                    } else if (current == 'w') {
                        if (count > 2) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 205, builder, current);
                            throw new IllegalArgumentException(message);
                        }
                    } else if (current != 'Y') {
                        StringBuilder builder = new StringBuilder();
                        String message = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 112, builder, current);
                        throw new IllegalArgumentException(message);
                    }
                    i = end - 1;
                } else {
                    if (current == '\'') {
                        i++;
                        int end;
                        for (end = i; end < pattern.length(); end++) {
                            if (pattern.charAt(end) == '\'') {
                                int nextIndex = end + 1;
                                if (nextIndex >= pattern.length() || pattern.charAt(nextIndex) != '\'') {
                                    break;
                                }
                                end = nextIndex;
                            }
                        }
                        if (end >= pattern.length()) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 146, builder, pattern);
                            throw new IllegalArgumentException(message);
                        }
                        pattern.substring(i, end);
                        i = end;
                        continue;
                    }
                    if (current == '{' || current == '}' || current == '#') {
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.appendDecodedCharChar(new byte[]{}, 224, builder, current);
                        String message = StringBuildHelper.appendDecodedOnly(new byte[]{-89}, 252, builder);
                        throw new IllegalArgumentException(message);
                    }
                }
            }
        }

        /**
         * Wraps the buffer in a MediaDataSource whose size is the buffer's limit and whose reads
         * copy from absolute positions. The guarded block copies an array less one element,
         * choosing the index to remove by searching for the calendar.
         */
        @Override
        public void setSource(MediaMetadataRetriever mediaMetadataRetriever, ByteBuffer source) {
            Calendar calendar = Calendar.getInstance();
            if (((System.identityHashCode(calendar) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                int size = StringBuildHelper.randomInt();
                Object[] original = new Object[size];
                int index = StringBuildHelper.randomInt();
                synchronized (new Object()) {
                    Object[] copy = new Object[size];
                    int removeAt;
                    search: {
                        if (!Arrays.equals(original, copy)) {
                            int max = Math.max(index, size);
                            for (removeAt = 0; removeAt < max; removeAt++) {
                                if (copy[removeAt] != original[removeAt] && Objects.equals(calendar, copy[removeAt])) {
                                    break search;
                                }
                            }
                            if (copy[index] != calendar) {
                                removeAt = new Random().nextInt();
                            } else {
                                removeAt = index;
                            }
                        } else {
                            removeAt = index;
                        }
                    }
                    Object[] shrunk = new Object[size - 1];
                    System.arraycopy(copy, 0, shrunk, 0, removeAt);
                    StringBuildHelper.arrayCopyRange(size, removeAt, -1, copy, removeAt + 1, shrunk, removeAt);
                }
            }

            // The data source reads from the caller's buffer directly, without copying it. The
            // buffer's position changes on each read, so it should not be used elsewhere while the
            // retriever is reading.
            mediaMetadataRetriever.setDataSource(new MediaDataSource() {
                public static float scale;
                private static double ratio;
                public int[] offsets;

                // Reports the limit, not the capacity, so bytes past the limit are never exposed.
                // A 1000-byte buffer with limit 600 reports 600.
                @Override
                public long getSize() {
                    return source.limit();
                }

                // Nothing to free: the buffer belongs to the caller, so closing the data source
                // leaves it alone.
                @Override
                public void close() {
                }

                // Same week-pattern check as importantSetup, with different loaded strings.
                public static void parseFormat() {
                    HashMap map = new HashMap<>();
                    String pattern = StringDecoder.decode(new byte[]{}, 74);
                    for (int i = 0; i < pattern.length(); i++) {
                        char current = pattern.charAt(i);
                        if (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z') {
                            int end;
                            for (end = i + 1; end < pattern.length() && pattern.charAt(end) == current; end++) {
                            }
                            int count = end - i;
                            if (current == 'p') {
                                int paddedCount;
                                if (end < pattern.length()) {
                                    current = pattern.charAt(end);
                                    if (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z') {
                                        int next;
                                        for (next = end + 1; next < pattern.length() && pattern.charAt(next) == current; next++) {
                                        }
                                        paddedCount = next - end;
                                        end = next;
                                    } else {
                                        paddedCount = count;
                                        count = 0;
                                    }
                                } else {
                                    paddedCount = count;
                                    count = 0;
                                }
                                if (count == 0) {
                                    StringBuilder builder = new StringBuilder();
                                    String message = StringBuildHelper.appendDecodedReturnText(new byte[]{}, 153, builder, pattern);
                                    throw new IllegalArgumentException(message);
                                }
                                count = paddedCount;
                            }
                            TemporalField field = (TemporalField) map.get(current);
                            if (current == 'x') {
                                if (count > 5) {
                                    StringBuilder builder = new StringBuilder();
                                    String message = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 12, builder, current);
                                    throw new IllegalArgumentException(message);
                                }
                                if (count == 1) {
                                    StringLoader.loadString(new byte[]{}, 102);
                                } else if (count % 2 == 0) {
                                    StringDecoder.decode(new byte[]{}, 251);
                                } else {
                                    StringDecoder.decode(new byte[]{}, 105);
                                }
                            } else if (current == 'W') {
                                if (count > 1) {
                                    StringBuilder builder = new StringBuilder();
                                    String message = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 35, builder, current);
                                    throw new IllegalArgumentException(message);
                                }
                            } else if (current == 'w') {
                                if (count > 2) {
                                    StringBuilder builder = new StringBuilder();
                                    String message = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 195, builder, current);
                                    throw new IllegalArgumentException(message);
                                }
                            } else if (current != 'Y') {
                                StringBuilder builder = new StringBuilder();
                                String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 228, builder, current);
                                throw new IllegalArgumentException(message);
                            }
                            i = end - 1;
                        } else {
                            if (current == '\'') {
                                i++;
                                int end;
                                for (end = i; end < pattern.length(); end++) {
                                    if (pattern.charAt(end) == '\'') {
                                        int nextIndex = end + 1;
                                        if (nextIndex >= pattern.length() || pattern.charAt(nextIndex) != '\'') {
                                            break;
                                        }
                                        end = nextIndex;
                                    }
                                }
                                if (end >= pattern.length()) {
                                    StringBuilder builder = new StringBuilder();
                                    String message = StringBuildHelper.appendDecodedReturnText(new byte[]{}, 125, builder, pattern);
                                    throw new IllegalArgumentException(message);
                                }
                                pattern.substring(i, end);
                                i = end;
                                continue;
                            }
                            if (current == '{' || current == '}' || current == '#') {
                                StringBuilder builder = new StringBuilder();
                                StringBuildHelper.appendDecodedCharNoReturn(new byte[]{}, 128, builder, current);
                                String message = StringBuildHelper.appendDecodedOnly(new byte[]{-41}, 62, builder);
                                throw new IllegalArgumentException(message);
                            }
                        }
                    }
                }

                // Same first-line identifier check as checkIdentifiers, reading a file from a
                // decoded path and printing the last error found or null.
                public final void readFirstLine() {
                    String error = null;
                    BufferedReader reader;
                    try {
                        reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 3)));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        reader = null;
                    }
                    ArrayList lines = new ArrayList<>();
                    String firstLine;
                    try {
                        firstLine = reader != null ? reader.readLine() : null;
                    } catch (IOException e) {
                        e.printStackTrace();
                        firstLine = null;
                    }
                    if (firstLine == null) {
                        return;
                    }
                    int commentIdx = firstLine.indexOf(35);
                    String strLine = (commentIdx >= 0 ? firstLine.substring(0, commentIdx) : firstLine).trim();
                    int length = strLine.length();
                    if (length != 0) {
                        if (strLine.indexOf(32) >= 0 || strLine.indexOf(9) >= 0) {
                            error = StringDecoder.decode(new byte[]{}, 136);
                        }
                        int firstCodePoint = strLine.codePointAt(0);
                        if (!Character.isJavaIdentifierStart(firstCodePoint)) {
                            error = StringLoader.loadString(new byte[]{}, 136);
                        }
                        int cp;
                        for (int cIdx = Character.charCount(firstCodePoint); cIdx < length; cIdx += Character.charCount(cp)) {
                            cp = strLine.codePointAt(cIdx);
                            if (!Character.isJavaIdentifierPart(cp) && cp != 46) {
                                error = StringDecoder.decode(new byte[]{}, 158);
                            }
                        }
                        lines.add(strLine);
                        System.out.println(error);
                    }
                }

                // Absolute read: it seeks the buffer to position and copies as many bytes as fit,
                // up to size. At or past the limit it returns -1, which MediaDataSource treats as
                // end of data.
                @Override
                public int readAt(long position, byte[] buffer, int offset, int size) {
                    // The cast to int below is reached only for positions under the limit, which
                    // is itself an int, so it cannot truncate.
                    if (position >= source.limit()) {
                        return -1;
                    }
                    ((Buffer) source).position((int) position);
                    // Clamps to the bytes left before the limit. With limit 1000, position 900 and
                    // size 512, it copies and returns 100.
                    int remaining = Math.min(size, source.remaining());
                    source.get(buffer, offset, remaining);
                    return remaining;
                }
            });
        }

        /**
         * Looks up a class and a two-String method by decoded names via reflection. It invokes the
         * method with a loaded key and a decoded second argument, prints an extra loaded message
         * when the result equals one of three known values, then prints the result. Each
         * reflection failure prints its own message instead of propagating.
         */
        public final void probeProperty() {
            StringLoader.loadString(new byte[]{}, 32);
            StringDecoder.decode(new byte[]{}, 74);
            StringDecoder.decode(new byte[]{}, 111);
            String key = StringLoader.loadString(new byte[]{}, 104);
            try {
                Class targetClass = Class.forName(StringDecoder.decode(new byte[]{}, 152));
                try {
                    Method method = targetClass.getMethod(StringDecoder.decode(new byte[]{}, 66), String.class, String.class);
                    if (method == null) {
                        System.out.println(StringDecoder.decode(new byte[]{}, 232));
                    }
                    try {
                        String value = (String) method.invoke(targetClass, key,
                                StringDecoder.decode(new byte[]{}, 138));
                        if (StringDecoder.decode(new byte[]{}, 60).equals(value)) {
                            System.out.println(StringDecoder.decode(new byte[]{}, 91));
                        } else if (StringLoader.loadString(new byte[]{}, 154).equals(value)) {
                            System.out.println(StringDecoder.decode(new byte[]{}, 202));
                        } else if (StringLoader.loadString(new byte[]{}, 195).equals(value)) {
                            System.out.println(StringLoader.loadString(new byte[]{}, 83));
                        }
                        System.out.println(value);
                    } catch (IllegalAccessException e) {
                        System.out.println(StringDecoder.decode(new byte[]{}, 211));
                    } catch (IllegalArgumentException e) {
                        System.out.println(StringDecoder.decode(new byte[]{}, 125));
                    } catch (InvocationTargetException e) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 215));
                    }
                } catch (NoSuchMethodException e) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 248));
                }
            } catch (ClassNotFoundException e) {
                System.out.println(StringLoader.loadString(new byte[]{}, 230));
            }
        }
    }

    /**
     * Unchecked failure for the case where neither the scaled nor the unscaled call produced a
     * frame; it carries a fixed decoded message and no cause.
     */
    public static final class DecodeException extends RuntimeException {
        private static final long serialVersionUID = -2556382523004027815L;
        public static byte marker;

        public DecodeException() {
            super(StringDecoder.decode(new byte[]{}, 218));
        }

        /**
         * Prints a certificate report when the helper's flag is true: some header lines, a count,
         * then per certificate its subject, key algorithm and key size. The list is a new empty
         * ArrayList, so the count printed is 0 and the loop body does not run.
         */
        public static void printKeyInfo() {
            StringDecoder.decode(new byte[]{}, 54);
            StringLoader.loadString(new byte[]{}, 140);
            StringDecoder.decode(new byte[]{}, 255);
            boolean verbose = StringBuildHelper.randomBoolDecoded(new byte[]{}, 164);
            new File(StringDecoder.decode(new byte[]{}, 30));
            StringLoader.loadString(new byte[]{}, 137);
            StringLoader.loadString(new byte[]{}, 235);
            StringDecoder.decode(new byte[]{}, 5);
            StringDecoder.decode(new byte[]{}, 228);
            StringLoader.loadString(new byte[]{}, 94);
            StringLoader.loadString(new byte[]{}, 50);
            StringDecoder.decode(new byte[]{}, 65);
            StringDecoder.decode(new byte[]{}, 212);
            StringDecoder.decode(new byte[]{}, 237);
            StringLoader.loadString(new byte[]{}, 81);
            StringDecoder.decode(new byte[]{}, 154);
            StringDecoder.decode(new byte[]{}, 18);
            StringLoader.loadString(new byte[]{}, 81);
            StringDecoder.decode(new byte[]{}, 231);
            StringDecoder.decode(new byte[]{}, 135);
            try {
                boolean proceed = true;
                if (proceed) {
                    ArrayList certificates = new ArrayList<>();
                    if (verbose) {
                        System.out.println(StringDecoder.decode(new byte[]{}, 151));
                        System.out.println(StringDecoder.decode(new byte[]{}, 55));
                        System.out.println(StringDecoder.decode(new byte[]{}, 25));
                        System.out.println(StringDecoder.decode(new byte[]{}, 167) + certificates.size());
                        Iterator iterator = certificates.iterator();
                        int count = 0;
                        while (iterator.hasNext()) {
                            X509Certificate certificate = (X509Certificate) iterator.next();
                            count++;
                            System.out.println(StringLoader.loadString(new byte[]{}, 85) + count + StringLoader.loadString(new byte[]{}, 254) + certificate.getSubjectDN());
                            certificate.getEncoded();
                            System.out.println(StringDecoder.decode(new byte[]{}, 170) + count + StringLoader.loadString(new byte[]{}, 250));
                            System.out.println(StringDecoder.decode(new byte[]{}, 223) + count + StringLoader.loadString(new byte[]{}, 82));
                            System.out.println(StringDecoder.decode(new byte[]{}, 210) + count + StringLoader.loadString(new byte[]{}, 58));
                            PublicKey publicKey = certificate.getPublicKey();
                            System.out.println(StringLoader.loadString(new byte[]{}, 239) + count + StringLoader.loadString(new byte[]{}, 40) + publicKey.getAlgorithm());
                            int bitLength;
                            // Key size comes from the key's defining number: the RSA modulus, the
                            // EC group order or the DSA prime p. Other key types, or DSA keys
                            // without parameters, get -1, which the report prints as a decoded
                            // placeholder.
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
                                    .append(StringLoader.loadString(new byte[]{}, 132))
                                    .append(count)
                                    .append(StringDecoder.decode(new byte[]{}, 218))
                                    .append(bitLength != -1 ? String.valueOf(bitLength)
                                            : StringDecoder.decode(new byte[]{}, 74))
                                    .toString());
                            publicKey.getEncoded();
                            System.out.println(StringDecoder.decode(new byte[]{}, 215) + count
                                    + StringDecoder.decode(new byte[]{}, 172));
                            System.out.println(StringDecoder.decode(new byte[]{}, 201) + count
                                    + StringDecoder.decode(new byte[]{}, 121));
                            System.out.println(StringLoader.loadString(new byte[]{}, 240)
                                    + count + StringDecoder.decode(new byte[]{}, 245));
                        }
                    }
                } else {
                    System.err.println(StringLoader.loadString(new byte[]{}, 137));
                }

                if (!proceed) {
                    System.exit(1);
                }
            } catch (Exception ex) {
                ex.getMessage().endsWith(StringDecoder.decode(new byte[]{}, 146));
            }
        }

        /**
         * Same lock and condition loop as the frame-time updater's lockLoop: with its new queue
         * empty, the first peek returns null and the method unlocks and returns.
         */
        public static void awaitSignal() {
            try {
                ReentrantLock lock = new ReentrantLock();
                Condition condition = lock.newCondition();
                PriorityQueue queue = new PriorityQueue<>();
                try {
                    lock.lockInterruptibly();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Thread previous = null;
                while (true) {
                    Thread current = null;
                    while (true) {
                        Throwable failure;
                        failed: {
                            unlockOnFailure: {
                                InterruptedException interrupted;
                                onInterrupt: {
                                    try {
                                        try {
                                            while (true) {
                                                if (queue.peek() == null) {
                                                    lock.unlock();
                                                    return;
                                                }
                                                if (current == null) {
                                                    current = Thread.currentThread();
                                                    break;
                                                }
                                                condition.await();
                                            }
                                        } catch (InterruptedException caught) {
                                            interrupted = caught;
                                            break onInterrupt;
                                        }
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break unlockOnFailure;
                                    }
                                    try {
                                        condition.awaitNanos(1L);
                                    } catch (Throwable caught) {
                                        if (current != current) {
                                            previous = current;
                                        }
                                        try {
                                            throw caught;
                                        } catch (InterruptedException rethrown) {
                                            current = previous;
                                            interrupted = rethrown;
                                            break onInterrupt;
                                        } catch (Throwable rethrown) {
                                            current = previous;
                                            failure = rethrown;
                                            break failed;
                                        }
                                    }
                                    if (current == current) {
                                        break;
                                    }
                                    continue;
                                }
                                try {
                                    interrupted.printStackTrace();
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break unlockOnFailure;
                                }
                                if (current == null && queue.peek() != null) {
                                    condition.signal();
                                }
                                lock.unlock();
                                return;
                            }
                        }
                        if (current == null && queue.peek() != null) {
                            condition.signal();
                        }
                        lock.unlock();
                        throw failure;
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Same week-pattern check as importantSetup, with different loaded strings.
         */
        public final void parseFormats() {
            HashMap map = new HashMap<>();
            String pattern = StringLoader.loadString(new byte[]{}, 17);
            for (int i = 0; i < pattern.length(); i++) {
                char current = pattern.charAt(i);
                if (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z') {
                    int end;
                    for (end = i + 1; end < pattern.length() && pattern.charAt(end) == current; end++) {
                    }
                    int count = end - i;
                    if (current == 'p') {
                        int paddedCount;
                        if (end < pattern.length()) {
                            current = pattern.charAt(end);
                            if (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z') {
                                int next;
                                for (next = end + 1; next < pattern.length() && pattern.charAt(next) == current; next++) {
                                }
                                paddedCount = next - end;
                                end = next;
                            } else {
                                paddedCount = count;
                                count = 0;
                            }
                        } else {
                            paddedCount = count;
                            count = 0;
                        }
                        if (count == 0) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedReturnText(new byte[]{}, 251, builder, pattern);
                            throw new IllegalArgumentException(message);
                        }
                        count = paddedCount;
                    }
                    TemporalField field = (TemporalField) map.get(current);
                    if (current == 'x') {
                        if (count > 5) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 42, builder, current);
                            throw new IllegalArgumentException(message);
                        }
                        if (count == 1) {
                            StringDecoder.decode(new byte[]{}, 248);
                        } else if (count % 2 == 0) {
                            StringLoader.loadString(new byte[]{}, 23);
                        } else {
                            StringLoader.loadString(new byte[]{}, 38);
                        }
                    } else if (current == 'W') {
                        if (count > 1) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 126, builder, current);
                            throw new IllegalArgumentException(message);
                        }
                    } else if (current == 'w') {
                        if (count > 2) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 27, builder, current);
                            throw new IllegalArgumentException(message);
                        }
                    } else if (current != 'Y') {
                        StringBuilder builder = new StringBuilder();
                        String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 239, builder, current);
                        throw new IllegalArgumentException(message);
                    }
                    i = end - 1;
                } else {
                    if (current == '\'') {
                        i++;
                        int end;
                        for (end = i; end < pattern.length(); end++) {
                            if (pattern.charAt(end) == '\'') {
                                int nextIndex = end + 1;
                                if (nextIndex >= pattern.length() || pattern.charAt(nextIndex) != '\'') {
                                    break;
                                }
                                end = nextIndex;
                            }
                        }
                        if (end >= pattern.length()) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 9, builder, pattern);
                            throw new IllegalArgumentException(message);
                        }
                        pattern.substring(i, end);
                        i = end;
                        continue;
                    }
                    if (current == '{' || current == '}' || current == '#') {
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.appendDecodedCharChar(new byte[]{}, 103, builder, current);
                        String message = StringBuildHelper.appendDecodedOnly(new byte[]{-99}, 37, builder);
                        throw new IllegalArgumentException(message);
                    }
                }
            }
        }

        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Strategy for attaching one kind of source to a retriever. decode calls it once on a freshly
     * created retriever before any frame is requested, and releases the retriever itself
     * afterwards.
     */
    @VisibleForTesting
    public interface RetrieverSetter<T> {
        /**
         * Implementations may throw, for example on a bad descriptor; decode still releases the
         * retriever in its finally block.
         */
        void setSource(MediaMetadataRetriever mediaMetadataRetriever, T source);
    }

    /**
     * Factory for retrievers, kept separate so tests can inject one. Besides newRetriever it holds
     * self-contained number and identifier checks that use no fields.
     */
    @VisibleForTesting
    public static class ValidatorHolder {
        public boolean enabled;
        public static String label;
        private static int count;
        public byte kindA;
        public byte kindB;
        public static long seed;

        /**
         * Checks a decoded numeric string: an optional sign, digits, at most one '.', and an
         * exponent marker that ends the scan. A random choice picks between two scanning loops
         * that apply the same rules. Both throw NumberFormatException when no digit is seen, when
         * a second '.' appears or on any other character. An empty input fails at digits[0] and is
         * reported the same way.
         */
        private static void validateNumber() {
            String numStr = StringDecoder.decode(new byte[]{}, 100);
            int length = numStr.length();
            char[] digits = numStr.toCharArray();
            char currChar;
            int floatingPointDigits = 0;
            int numberPrefixOffset = 0;
            try {
                // Skip a leading sign
                if (digits[0] == '-' || digits[0] == '+') {
                    ++numberPrefixOffset;
                    --length;
                }

                boolean pass = (new Random()).nextBoolean();
                if (pass) {
                    int totalDigits = 0;
                    long value = 0;
                    // length counts the characters left after the sign. For "-12.5e3", the loop
                    // starts at index 1 with 6 left, builds value 125 from 1, 2 and 5, sets the
                    // dot flag and stops at 'e', with totalDigits 3.
                    for (int i = numberPrefixOffset; length > 0; i++, length--) {
                        currChar = digits[i];

                        // Leading zeros count as one digit in total. For "007", the first zero
                        // sets totalDigits to 1 and the second is ignored because value is still
                        // 0. The 7 leaves totalDigits at 1 and sets value to 7.
                        if (currChar == '0') {
                            if (totalDigits != 0) {
                                if (value != 0) {
                                    ++totalDigits;
                                    value *= 10;
                                }
                            } else {
                                totalDigits = 1;
                            }
                        } else if (currChar >= '1' && currChar <= '9') {
                            int digitValue = currChar - '0';
                            if (totalDigits != 1 || value != 0) {
                                ++totalDigits;
                            }
                            value = value * 10 + digitValue;
                        } else if (currChar == '.') {
                            if (floatingPointDigits != 0) {
                                throw new NumberFormatException();
                            }
                            floatingPointDigits = 1;
                        } else if (!Character.isDigit(currChar)) {
                            if (currChar != 'e' && currChar != 'E') {
                                throw new NumberFormatException();
                            }
                            break;
                        } else {
                            int digitValue = Character.digit(currChar, 10);
                            if (digitValue == 0) {
                                if (totalDigits == 0) {
                                    totalDigits = 1;
                                } else if (value != 0) {
                                    value *= 10;
                                    totalDigits++;
                                }
                            } else {
                                if (totalDigits != 1 || value != 0) {
                                    ++totalDigits;
                                }
                                value = value * 10 + digitValue;
                            }
                        }
                    }

                    // Said it was a number but no digits found.
                    if (totalDigits == 0) {
                        throw new NumberFormatException();
                    }
                } else {
                    // The second loop records digit characters in chars instead of building a
                    // value. realDigitsCount plays the part of totalDigits, and leading zeros
                    // collapse the same way.
                    char[] chars = new char[length];
                    int realDigitsStart = 0;
                    int realDigitsCount = 0;
                    for (int i = numberPrefixOffset; length > 0; i++, length--) {
                        currChar = digits[i];

                        if (currChar >= '0' && currChar <= '9' || Character.isDigit(currChar)) {
                            if (currChar == '0' || Character.digit(currChar, 10) == 0) {
                                if (realDigitsCount == 0) {
                                    chars[realDigitsStart] = currChar;
                                    realDigitsCount = 1;
                                } else if (realDigitsStart != 0) {
                                    chars[realDigitsStart++] = currChar;
                                    realDigitsCount++;
                                }
                            } else {
                                if (realDigitsCount != 1 || realDigitsStart != 0) {
                                    realDigitsCount++;
                                }
                                chars[realDigitsStart++] = currChar;
                            }
                            continue;
                        }

                        if (currChar == '.') {
                            if (floatingPointDigits != 0) {
                                throw new NumberFormatException();
                            }
                            floatingPointDigits = 1;
                            continue;
                        }
                        if (currChar == 'e' || currChar == 'E') {
                            break;        // Ignore exponent part.
                        }

                        throw new NumberFormatException();
                    }

                    // Said it was a number but no digits found.
                    if (realDigitsCount == 0) {
                        throw new NumberFormatException();
                    }

                }
            } catch (ArrayIndexOutOfBoundsException e) {
                throw new NumberFormatException();
            } catch (NegativeArraySizeException e) {
                throw new NumberFormatException();
            }

        }

        /**
         * Same first-line identifier check as ByteBufferSource.checkIdentifiers: a '#' comment
         * stripped, the rest trimmed, and whitespace or non-identifier code points other than '.'
         * setting the error that is printed.
         */
        private final void checkIdentifiers() {
            String error = null;
            BufferedReader reader;
            try {
                reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 49)));
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
                reader = null;
            }
            ArrayList<String> identifiers = new ArrayList<>();
            String identLine;
            try {
                identLine = reader != null ? reader.readLine() : null;
            } catch (IOException ex) {
                ex.printStackTrace();
                identLine = null;
            }
            if (identLine == null) {
                return;
            }
            int commentIndex = identLine.indexOf('#');
            String line = (commentIndex >= 0 ? identLine.substring(0, commentIndex) : identLine).trim();
            int lineLen = line.length();
            if (lineLen != 0) {
                if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
                    error = StringLoader.loadString(new byte[]{}, 203);
                }
                int firstCodePoint = line.codePointAt(0);
                if (!Character.isJavaIdentifierStart(firstCodePoint)) {
                    error = StringDecoder.decode(new byte[]{}, 239);
                }
                int cp;
                for (int offset = Character.charCount(firstCodePoint); offset < lineLen; offset += Character.charCount(cp)) {
                    cp = line.codePointAt(offset);
                    if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                        error = StringLoader.loadString(new byte[]{}, 88);
                    }
                }
                identifiers.add(line);
                System.out.println(error);
            }
        }

        /**
         * Returns a new retriever on every call and keeps no reference to it, so the caller owns
         * it and must release it, as decode does in its finally block. The guarded block repeats
         * the Comparable reflection check on the loaded value's class.
         */
        public MediaMetadataRetriever newRetriever() {
            if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                Class cls = StringDecoder.decode(new byte[]{}, 42).getClass();
                Type[] interfaces = cls.getGenericInterfaces();
                if (interfaces != null) {
                    for (Type type : interfaces) {
                        if (type instanceof ParameterizedType) {
                            ParameterizedType parameterized = (ParameterizedType) type;
                            if (parameterized.getRawType() == Comparable.class) {
                                Type[] arguments = parameterized.getActualTypeArguments();
                                if (arguments != null && arguments.length == 1 && arguments[0] == cls) {
                                    System.out.println(cls.getName());
                                }
                            }
                        }
                    }
                }
            }

            return new MediaMetadataRetriever();
        }
    }
}
