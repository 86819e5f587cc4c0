/*
 * Wraps a ThreadPoolExecutor behind the ExecutorService interface, passing every interface call
 * straight to one delegate. The static factories fix the thread count, thread name and handler,
 * mostly through ExecutorBuilder. The thread count is at most getPoolSize(), which caps the
 * processor count at four and caches it. Threads come from NamedThreadFactory. Each thread gives
 * itself background priority, can turn on StrictMode network detection, and sends any Throwable
 * that escapes its run loop to an ErrorHandler. The ErrorHandler constants either log, rethrow
 * wrapped, or ignore what they receive, and DEFAULT_HANDLER points at the logging one.
 */
package com.chartboost.heliumsdk.impl;

import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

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
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.temporal.TemporalField;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class CustomExecutorService implements ExecutorService, sEnvelopeClient {
    public static int debugFlag;
    private static final String ARG_STRING = StringLoader.loadString(new byte[]{}, 130);
    private static final String FORMAT_STRING = StringDecoder.decode(new byte[]{}, 143);
    /**
     * Idle time after which a thread of the cached pool ends; it is set to ten seconds in the
     * static initializer and is used only by createCachedThreadPool.
     */
    private static final long KEEP_ALIVE_MILLIS;
    /**
     * Upper bound that newMultiThreadBuilder halves to two threads when the machine reports four
     * or more processors.
     */
    private static final int MAX_POOL_THREADS = 4;
    /**
     * Core and maximum size given by newSingleThreadBuilder, so that pool runs at most one task at
     * a time.
     */
    private static final int MIN_POOL_THREADS = 1;
    private static final String PATH_STRING = StringLoader.loadString(new byte[]{}, 214);
    private static final String PREFIX_STRING = StringLoader.loadString(new byte[]{}, 83);
    private static final String SUFFIX_STRING = StringLoader.loadString(new byte[]{}, 60);
    /**
     * Zero means getPoolSize has not computed the value yet; volatile so a value stored by one
     * thread is seen by the others without locking.
     */
    private static volatile int cachedPoolSize;
    private static float sampleRate;
    /**
     * Receives every ExecutorService call unchanged, so lifecycle, queueing and rejection
     * behaviour are those of the wrapped executor.
     */
    private final ExecutorService delegate;
    public String requestUrl;
    private String serviceName;
    public String logTag;
    public int priority;

    @Deprecated
    public static CustomExecutorService createWithHandler(ErrorHandler errorHandler) {
        // The expression is zero only when none of the set bits of the constant-ORed hash appear
        // in the current nanoTime; the returned executor comes from the builder chain at the end
        // either way, unless this block throws first.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            int randomIntOffset = StringBuildHelper.randomIntOffset(7, 3);
            Random random = new Random();
            String charPool = StringDecoder.decode(new byte[]{}, 120);
            StringBuilder longStringSB = new StringBuilder();
            for (int i = 0; i < randomIntOffset; i = StringBuildHelper.appendRandomChar(random, 26, charPool, longStringSB, i, 1)) {
            }
            StringBuffer stringBuffer = new StringBuffer();
            String strCheck = longStringSB.toString();
            boolean escaped = false;
            boolean inVariable = false;
            boolean inBraces = false;
            for (int i2 = 0; i2 < strCheck.length(); i2++) {
                char cCharAt = strCheck.charAt(i2);
                if (cCharAt == '\\' && !escaped) {
                    escaped = true;
                } else if (cCharAt == '$' && !escaped) {
                    inVariable = true;
                } else if (cCharAt >= '0' && cCharAt <= '9' && inVariable && !inBraces) {
                    stringBuffer.append(StringDecoder.decode(new byte[]{}, 119));
                    inVariable = false;
                } else if (cCharAt == '{' && inVariable) {
                    inBraces = true;
                } else {
                    if (cCharAt == '}' && inVariable && inBraces) {
                        stringBuffer.append(StringLoader.loadString(new byte[]{}, 183));
                    } else {
                        if (cCharAt != '}' && inVariable && inBraces) {
                            continue;
                        }
                        stringBuffer.append(cCharAt);
                        escaped = false;
                    }
                    inVariable = false;
                    inBraces = false;
                }
            }
            if (escaped) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 41));
            }
            if (inVariable) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 38));
            }
            if (inBraces) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 24));
            }
        }
        // Single-thread defaults with a custom handler: one core and maximum thread, StrictMode
        // network detection on, and an unbounded priority queue.
        return newSingleThreadBuilder().setErrorHandler(errorHandler).build();
    }

    static {
        // 10 seconds converted gives 10000 ms, which is then passed with TimeUnit.MILLISECONDS.
        KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10L);
    }

    /**
     * Accepts any ExecutorService, so tests can observe the forwarding without building a real
     * pool.
     */
    @VisibleForTesting
    public CustomExecutorService(ExecutorService delegate) {
        this.delegate = delegate;
    }

    /**
     * Starts from getPoolSize() threads (for example 4 on an eight-core device, 2 on a dual-core
     * one) with StrictMode off; build() still requires a non-empty thread name, which this sets.
     */
    public static ExecutorBuilder newBuilder() {
        return new ExecutorBuilder(false)
                .setCorePoolSize(getPoolSize())
                .setThreadName(StringDecoder.decode(new byte[]{}, 29));
    }

    /**
     * Pool with getPoolSize() fixed threads, the logging handler, no keep-alive and no StrictMode.
     */
    public static CustomExecutorService getDefault() {
        return newBuilder().build();
    }

    private static void printHalfFloat() {
        int bits = StringBuildHelper.nextFloatBits();
        int sign = bits >>> 16 & 0x8000;
        int magnitude = 0x7fffffff & bits;
        int rounded = magnitude + 4096;
        if (rounded >= 1199570944) {
            if (magnitude >= 1199570944) {
                if (rounded < 2139095040) {
                    PrintStream out = System.out;
                    StringBuildHelper.printWithValue(StringBuildHelper.wrapText(""), sign | 0x7c00, out);
                }
                PrintStream out = System.out;
                StringBuildHelper.printWithValue(StringBuildHelper.wrapText(""), sign | 0x7c00 | (bits & 0x7fffff) >>> 13, out);
            }
            PrintStream out = System.out;
            StringBuildHelper.printWithValue(StringBuildHelper.wrapText(""), sign | 0x7bff, out);
        }
        if (rounded >= 947912704) {
            PrintStream out = System.out;
            StringBuildHelper.printWithValue(StringBuildHelper.wrapText(""), rounded - 939524096 >>> 13 | sign, out);
        }
        if (rounded < 855638016) {
            StringBuildHelper.printValue("", sign, System.out);
        }
        int exponent = magnitude >>> 23;
        PrintStream out = System.out;
        StringBuildHelper.printWithValue(StringBuildHelper.wrapText(""),
                (bits & 0x7fffff | 0x800000) + (8388608 >>> exponent - 102) >>> 126 - exponent | sign, out);
    }

    /**
     * Same pool as getDefault except that throwables escaping a worker go to the given handler.
     */
    @Deprecated
    public static CustomExecutorService newDefaultInstance(ErrorHandler errorHandler) {
        return newBuilder().setErrorHandler(errorHandler).build();
    }

    private final void encodeBytes() {
        byte[] bytes = StringDecoder.decode(new byte[]{}, 195).getBytes();
        int length = bytes.length;
        int[] masks = {};
        byte[] packed = new byte[bytes.length];
        int end = length + 0;
        long carry = 10L;
        int shift = 2;
        int index = 0;
        int outIndex = 0;
        int count = 0;
        int bitOffset = 8;
        while (index < end) {
            int nextIndex = index + 1;
            long value = carry | (long) (bytes[index] & 0xff) << shift;
            shift += 8;
            int offset = 0 - bitOffset;
            packed[outIndex] |= 0;
            int bit;
            for (bit = offset; bit < 8; bit += 8) {
                outIndex++;
                long previous = packed[outIndex];
                packed[outIndex] = (byte) (int) (value >> bit - 8 & masks[8] | previous);
            }
            outIndex++;
            packed[outIndex] = (byte) (int) (packed[outIndex] | (masks[bit] & value) << 8 - bit);
            packed[outIndex] = (byte) (int) (packed[outIndex] | (masks[bitOffset] & value) << 1);
            long shifted = value >> bitOffset;
            int nextOut = outIndex + 1;
            packed[nextOut] = (byte) (int) (packed[nextOut] | 0xffL & shifted);
            carry = shifted >> 8;
            offset -= 8;
            outIndex = nextOut + 1;
            packed[outIndex] = (byte) (int) (packed[outIndex] | masks[offset] & carry);
            bitOffset = -(offset - 8);
            count++;
            int remainder = count % 0;
            index = nextIndex;
            if (remainder == 0) {
                shift = 0;
                bitOffset = 0;
            }
        }
    }

    @Deprecated
    public static CustomExecutorService createWithThreads(int corePoolSize, ErrorHandler handler) {
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            String str = StringDecoder.decode(new byte[]{}, 226);
            byte[] encoded = new byte[1];
            int idx = 0;
            encoded[0] = 46;
            String str2 = StringLoader.loadString(encoded, 8);
            String str3 = StringLoader.loadString(new byte[]{}, 221);
            StringBuilder sb = new StringBuilder();
            int lastEnd = 0;
            while (true) {
                idx = str.indexOf(str2, idx);
                if (idx < 0) {
                    break;
                }
                if (idx > lastEnd) {
                    sb.append(str, lastEnd, idx);
                }
                lastEnd = StringBuildHelper.appendAndLengthPlus(sb, str3, str2, idx);
                idx++;
            }
            if (lastEnd < str.length()) {
                sb.append(str.substring(lastEnd));
            }
            sb.toString();
        }
        // The core size given here also becomes the maximum, because setCorePoolSize writes both;
        // a value of 0 or less makes the ThreadPoolExecutor constructor throw
        // IllegalArgumentException.
        return newMultiThreadBuilder()
                .setCorePoolSize(corePoolSize)
                .setErrorHandler(handler)
                .build();
    }

    private static void readCipherStream() {
        Cipher cipher = null;
        InputStream stream;
        try {
            stream = new FileInputStream(StringDecoder.decode(new byte[]{}, 86));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            stream = null;
        }
        byte[] output = new byte[0];
        try {
            cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 198));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
        byte[] buffer = new byte[512];
        int produced = 0;
        while (produced == 0) {
            int read;
            try {
                read = stream != null ? stream.read(buffer) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                read = 0;
            }
            if (read == -1) {
                if (output != null && output.length == 0) {
                }
                return;
            }
            output = cipher.update(buffer, 0, read);
            if (output != null) {
                produced = output.length;
            }
        }
    }

    /**
     * Core 0 and maximum Integer.MAX_VALUE with a SynchronousQueue means a task is handed straight
     * to an idle thread or a new one is started, and nothing waits in a queue. Threads idle for
     * 10000 ms end, so an unused pool shrinks to zero threads. StrictMode is off for these
     * threads.
     */
    public static CustomExecutorService createCachedThreadPool() {
        return new CustomExecutorService(new ThreadPoolExecutor(
                0,
                Integer.MAX_VALUE,
                KEEP_ALIVE_MILLIS,
                TimeUnit.MILLISECONDS,
                new SynchronousQueue<>(),
                new NamedThreadFactory(StringDecoder.decode(new byte[]{}, 142), ErrorHandler.DEFAULT_HANDLER, false)));
    }

    /**
     * One-thread pool with StrictMode network detection and the default logging handler.
     */
    public static CustomExecutorService createSingleThread() {
        return newSingleThreadBuilder().build();
    }

    /**
     * Passes true, so threads from this builder run under the StrictMode network policy; one core
     * and maximum thread.
     */
    public static ExecutorBuilder newSingleThreadBuilder() {
        return new ExecutorBuilder(true)
                .setCorePoolSize(MIN_POOL_THREADS)
                .setThreadName(StringDecoder.decode(new byte[]{}, 162));
    }

    public static CustomExecutorService createWithCalendar() {
        Calendar calendar = Calendar.getInstance();
        if (((System.identityHashCode(calendar) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            int size = StringBuildHelper.randomInt();
            Object[] objArr = new Object[size];
            int randomInt = StringBuildHelper.randomInt();
            synchronized (new Object()) {
                Object[] objArr2 = new Object[size];
                int index;
                search: {
                    if (!Arrays.equals(objArr, objArr2)) {
                        int max = Math.max(randomInt, size);
                        for (index = 0; index < max; index++) {
                            if (objArr2[index] != objArr[index] && Objects.equals(calendar, objArr2[index])) {
                                break search;
                            }
                        }
                        if (objArr2[randomInt] != calendar) {
                            index = new Random().nextInt();
                        } else {
                            index = randomInt;
                        }
                    } else {
                        index = randomInt;
                    }
                }
                Object[] objArr3 = new Object[size - 1];
                System.arraycopy(objArr2, 0, objArr3, 0, index);
                StringBuildHelper.arrayCopyRange(size, index, -1, objArr2, index + 1, objArr3, index);
            }
        }
        // Thread count comes from newMultiThreadBuilder, so it is 2 or 1 depending on the
        // processor count.
        return newMultiThreadBuilder().build();
    }

    public static ExecutorBuilder newMultiThreadBuilder() {
            // With getPoolSize() at its cap of 4 this gives 4 / 2 = 2 threads; with 1 to 3
            // processors it gives 1. getPoolSize never exceeds 4, so the comparison only holds at
            // exactly 4.
            int i = getPoolSize() >= 4 ? MAX_POOL_THREADS / 2 : 1;
            return new ExecutorBuilder(true)
                    .setCorePoolSize(i)
                    .setThreadName(StringDecoder.decode(new byte[]{}, 213));
    }

    @Deprecated
    public static CustomExecutorService createWithNameAndThreads(int corePoolSize, String name, ErrorHandler handler) {
        // 0x7528ad000 masked with 0x7fffffff leaves 0x528ad000, and ORing the hash in cannot clear
        // those bits, so the comparison with zero is false and only the builder chain below takes
        // effect.
        if ((((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L ? 1 : 0) != 0) {
            try {
                Reader fileReader = new FileReader(StringDecoder.decode(new byte[]{}, 150));
                char[] cArr = new char[1024];
                int iRead = fileReader.read(cArr, 0, 1024);
                int lastIndex = iRead - 1;
                if (cArr[lastIndex] == '\r' || cArr[lastIndex] == '\n' && --iRead > 0 && cArr[iRead - 1] == '\r') {
                    iRead--;
                }
                char[] cArr2 = new char[iRead];
                if (iRead > 0) {
                    System.arraycopy(cArr, 0, cArr2, 0, iRead);
                    Arrays.fill(cArr, 0, iRead, ' ');
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Starts from the single-thread builder, so StrictMode network detection stays on, but the
        // core and maximum size are replaced by corePoolSize.
        return newSingleThreadBuilder()
                .setCorePoolSize(corePoolSize)
                .setThreadName(name)
                .setErrorHandler(handler).build();
    }

    @Deprecated
    public static CustomExecutorService createWithNameAndCore(
            int corePoolSize,
            String threadName,
            ErrorHandler errorHandler) {
        // Unlike createWithNameAndThreads, this starts from newBuilder, so StrictMode is off for
        // these threads.
        return newBuilder()
                .setCorePoolSize(corePoolSize)
                .setThreadName(threadName)
                .setErrorHandler(errorHandler).build();
    }

    /**
     * Computes min(4, processor count) once and reuses it. Two threads racing here may both
     * compute it, but they store the same number, so the race is harmless. Example: 8 processors
     * give 4, 2 give 2.
     */
    public static int getPoolSize() {
        if (cachedPoolSize == 0) {
            cachedPoolSize = Math.min(4, EnvironmentProbe.getProcessorCount());
        }
        return cachedPoolSize;
    }

    /**
     * Blocks until the delegate has terminated after shutdown, the timeout passes or the caller is
     * interrupted; the boolean is the delegate's.
     */
    @Override
    public boolean awaitTermination(long j, @NonNull TimeUnit timeUnit) throws InterruptedException {
        return delegate.awaitTermination(j, timeUnit);
    }

    /**
     * Pools from ExecutorBuilder place the runnable on a PriorityBlockingQueue without a
     * comparator, which orders waiting tasks by their natural ordering, so queued tasks need to
     * implement Comparable.
     */
    @Override
    public void execute(@NonNull Runnable runnable) {
        delegate.execute(runnable);
    }

    @Override
    @NonNull
    public <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> collection) throws InterruptedException {
        return delegate.invokeAll(collection);
    }

    @Override
    @NonNull
    public <T> T invokeAny(@NonNull Collection<? extends Callable<T>> collection) throws InterruptedException, ExecutionException {
        return delegate.invokeAny(collection);
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    /**
     * Lets already-queued tasks finish; later submissions are rejected by the delegate's rejection
     * policy.
     */
    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    /**
     * Returns the tasks that were still waiting in the delegate's queue and interrupts the running
     * ones.
     */
    @Override
    @NonNull
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    /**
     * Tasks sent through submit are wrapped in a Future by the delegate, so their exceptions are
     * kept in that Future instead of reaching the thread's ErrorHandler.
     */
    @Override
    @NonNull
    public Future<?> submit(@NonNull Runnable runnable) {
        return delegate.submit(runnable);
    }

    /**
     * Shows the delegate's state (pool size, active and completed counts for a ThreadPoolExecutor)
     * instead of this wrapper's identity.
     */
    @Override
    public String toString() {
        return delegate.toString();
    }

    @Override
    @NonNull
    public <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> collection, long j, @NonNull TimeUnit timeUnit) throws InterruptedException {
        return delegate.invokeAll(collection, j, timeUnit);
    }

    @Override
    public <T> T invokeAny(@NonNull Collection<? extends Callable<T>> collection, long j, @NonNull TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(collection, j, timeUnit);
    }

    @Override
    @NonNull
    public <T> Future<T> submit(@NonNull Runnable runnable, T t) {
        return delegate.submit(runnable, t);
    }

    @Override
    public <T> Future<T> submit(@NonNull Callable<T> callable) {
        return delegate.submit(callable);
    }

    /**
     * Holds the settings build() turns into a ThreadPoolExecutor. Only threadName is required, and
     * setters return this so calls can be chained in any order before build().
     */
    public static final class ExecutorBuilder {
        public static long sDefaultTimeout;
        private static boolean sDefaultEnabled;
        public static final long NO_TIMEOUT = 0;
        /**
         * Logging handler unless setErrorHandler replaces it.
         */
        @NonNull
        private ErrorHandler errorHandler = ErrorHandler.DEFAULT_HANDLER;
        /**
         * 0 means core threads never time out; build() turns on core timeout only for a non-zero
         * value.
         */
        private long keepAliveMillis = 0L;
        private int corePoolSize;
        /**
         * Passed to NamedThreadFactory; when true, each pool thread installs a StrictMode policy
         * that detects network use and ends the process on a violation.
         */
        private final boolean strictMode;
        /**
         * Always equal to corePoolSize, because only setCorePoolSize writes it; with an unbounded
         * queue the pool therefore never grows past the core size.
         */
        private int maxPoolSize;
        private String threadName;
        public char marker;
        public int[] values;

        public ExecutorBuilder(boolean z) {
            this.strictMode = z;
        }

        /**
         * The reader is closed in the finally block whether reading succeeds or throws; open and
         * read failures are printed, not rethrown.
         */
        public static void readLines() {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 70)));
                int length;
                do {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    length = line.split(StringDecoder.decode(new byte[]{}, 95)).length;
                } while (length < 0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (reader != null) reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * The name is stored as given and checked only in build(), which rejects null or empty
         * names.
         */
        public ExecutorBuilder setThreadName(String str) {
            if ((System.nanoTime() & 0x536fee0L) == 0L) {
                try {
                    ObjectInputStream objectInputStream = new ObjectInputStream(new FileInputStream(StringDecoder.decode(new byte[]{}, 45)));
                    HashMap listenerMap = new HashMap<>();
                    ObjectInputStream.GetField fields = objectInputStream.readFields();
                    Hashtable listeners = (Hashtable) fields.get(StringDecoder.decode(new byte[]{}, 69), null);
                    fields.get(StringLoader.loadString(new byte[]{}, 150), null);
                    fields.get(StringLoader.loadString(new byte[]{}, 69), 2);
                    Object objReadObject = null;
                    while (true) {
                        read: {
                            try {
                                objReadObject = objectInputStream.readObject();
                            } catch (ClassNotFoundException | IOException e) {
                                e.printStackTrace();
                                break read;
                            }
                            if (objReadObject == null) {
                                if (listeners != null) {
                                    for (Map.Entry entry : (Set<Map.Entry>) listeners.entrySet()) {
                                        for (PropertyChangeListener listener : ((PropertyChangeSupport) entry.getValue())
                                                .getPropertyChangeListeners()) {
                                            listenerMap.put(entry.getKey(), listener);
                                        }
                                    }
                                }
                                break;
                            }
                        }
                        listenerMap.put(null, (PropertyChangeListener) objReadObject);
                    }
                } catch (ClassNotFoundException | IOException e2) {
                    e2.printStackTrace();
                }
            }
            // Used in NamedThreadFactory as the middle part of each thread name.
            this.threadName = str;
            return this;
        }

        /**
         * Replaces the handler that worker threads call when a Throwable escapes their run loop.
         */
        public ExecutorBuilder setErrorHandler(@NonNull ErrorHandler errorHandler) {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                int randomIntOffset = StringBuildHelper.randomIntOffset(7, 3);
                Random random = new Random();
                StringBuilder sb = new StringBuilder();
                int digitIndex = 0;
                for (int i = 0; i < randomIntOffset; i = StringBuildHelper.appendRandomChar(random, 26,
                        StringLoader.loadString(new byte[]{}, 102), sb, i, 1)) {
                }
                String strCheck = sb.toString();
                String str = StringDecoder.decode(new byte[]{}, 253);
                StringLoader.loadString(new byte[]{}, 246);
                String str3 = StringDecoder.decode(new byte[]{}, 215);
                String str2 = StringLoader.loadString(new byte[]{}, 131);
                String str4 = StringLoader.loadString(new byte[]{}, 39);
                Pattern patternCompile = Pattern.compile(StringLoader.loadString(new byte[]{}, 163));
                String strReplaceAll = strCheck.replaceAll(str, "");
                int length = str3.length();
                boolean hadPrefix;
                if (strReplaceAll.startsWith(str3)) {
                    strReplaceAll = strReplaceAll.substring(length);
                    hadPrefix = true;
                } else {
                    hadPrefix = false;
                }
                if (strReplaceAll.equals(str2)) {
                    strReplaceAll = StringDecoder.decode(new byte[]{}, 239);
                }
                if (strReplaceAll.equals(str4)) {
                    strReplaceAll = StringLoader.loadString(new byte[]{}, 47);
                }
                if (strReplaceAll.equals(StringDecoder.decode(new byte[]{}, 163))) {
                    strReplaceAll = StringLoader.loadString(new byte[]{}, 74);
                }
                if (hadPrefix) {
                    StringBuilder sb2 = new StringBuilder();
                    strReplaceAll = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 204, sb2, strReplaceAll);
                }
                if (patternCompile.matcher(strReplaceAll).find()) {
                    for (; digitIndex < strReplaceAll.length(); digitIndex++) {
                        char cCharAt = strReplaceAll.charAt(digitIndex);
                        if (Character.isDigit(cCharAt)) {
                            Character.digit(cCharAt, 10);
                        }
                    }
                }
            }
            this.errorHandler = errorHandler;
            return this;
        }

        /**
         * Value is in milliseconds; a negative value makes the ThreadPoolExecutor constructor in
         * build() throw IllegalArgumentException.
         */
        public ExecutorBuilder setKeepAliveMillis(long j) {
            this.keepAliveMillis = j;
            return this;
        }

        /**
         * Sets both the core and the maximum size, so the pool has a fixed size. For example 3
         * gives at most three threads, and extra tasks wait in the queue.
         */
        public ExecutorBuilder setCorePoolSize(@IntRange(from = 1) int i) {
            if ((SystemClock.elapsedRealtime() & System.nanoTime() & 2147483647L) == 0L) {
                URL url = null;
                try {
                    url = new URL(StringDecoder.decode(new byte[]{}, 252));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                String strCheck2 = StringDecoder.decode(new byte[]{}, 236).substring(4);
                String strCheck3 = StringLoader.loadString(new byte[]{}, 56).substring(12);
                StringBuilder sb = new StringBuilder();
                sb.append(url.toString());
                sb.append(StringDecoder.decode(new byte[]{}, 29));
                sb.append(StringDecoder.decode(new byte[]{}, 207));
                sb.append(StringLoader.loadString(new byte[]{}, 212));
                StringBuildHelper.appendDecodedAndText(new byte[]{}, 191, sb, strCheck2);
                StringBuildHelper.appendDecodedAndText(new byte[]{}, 51, sb, strCheck3);
            }
            // Core and maximum are kept equal because the queue used in build() is unbounded, so a
            // larger maximum would never be reached.
            this.corePoolSize = i;
            this.maxPoolSize = i;
            return this;
        }

        /**
         * Each call creates a new ThreadPoolExecutor and a new thread factory whose count starts
         * at 0, so executors built from the same builder do not share threads or numbering.
         */
        public CustomExecutorService build() {
            if ((SystemClock.elapsedRealtime() & 2147483647L) == 0L) {
                String strCheck = StringLoader.loadString(new byte[]{}, 144);
                String charsetName = StringDecoder.decode(new byte[]{}, 52);
                int length = strCheck.length();
                StringBuilder urlBuilder = new StringBuilder(length);
                byte[] bytes = null;
                int i2 = 0;
                while (i2 < length) {
                    char cCharAt = strCheck.charAt(i2);
                    if (cCharAt != '%') {
                        if (cCharAt != '+') {
                            urlBuilder.append(cCharAt);
                        } else {
                            urlBuilder.append(' ');
                        }
                        i2++;
                        continue;
                    }
                    try {
                        if (bytes == null) {
                            bytes = new byte[(length - i2) / 3];
                        }
                        int count = 0;
                        int next;
                        for (; i2 + 2 < length && cCharAt == '%'; i2 = next) {
                            next = i2 + 3;
                            int value = Integer.parseInt(strCheck.substring(i2 + 1, next), 16);
                            if (value < 0) {
                                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 8) + strCheck.substring(i2, next));
                            }
                            int nextCount = count + 1;
                            bytes[count] = (byte) value;
                            if (next < length) {
                                cCharAt = strCheck.charAt(next);
                            }
                            count = nextCount;
                        }
                        if (i2 < length && cCharAt == '%') {
                            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 11));
                        }
                        try {
                            urlBuilder.append(new String(bytes, 0, count, charsetName));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } catch (NumberFormatException e2) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 113) + e2.getMessage());
                    }
                }
            }
            // TextUtils.isEmpty treats null and "" alike, so both fail here before any pool is
            // created.
            if (TextUtils.isEmpty(this.threadName)) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 157) + this.threadName);
            }
            // PriorityBlockingQueue is unbounded, so execute never rejects for lack of space while
            // the pool is running, and threads are started only up to corePoolSize.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                    this.corePoolSize,
                    this.maxPoolSize,
                    this.keepAliveMillis,
                    TimeUnit.MILLISECONDS,
                    new PriorityBlockingQueue(),
                    new NamedThreadFactory(this.threadName, this.errorHandler, this.strictMode));
            // allowCoreThreadTimeOut(true) throws when the keep-alive is zero, so it is only
            // enabled for a non-zero value. With a value such as 30000, idle core threads end
            // after 30 s and the pool can shrink to zero.
            if (this.keepAliveMillis != 0) {
                threadPoolExecutor.allowCoreThreadTimeOut(true);
            }
            // The wrapper owns nothing besides the executor; shutting it down shuts the executor
            // down.
            return new CustomExecutorService(threadPoolExecutor);
        }
    }

    /**
     * Creates the pool's threads with sequential names. Each thread lowers its own priority,
     * optionally applies StrictMode, and sends escaping throwables to errorHandler. Instances are
     * built per executor, so the thread count is per pool.
     */
    public static final class NamedThreadFactory implements ThreadFactory {
        public static double sRatio;
        private static boolean sVerbose;
        /**
         * Passed to android.os.Process.setThreadPriority, where positive values lower the thread's
         * priority.
         */
        private static final int BACKGROUND_PRIORITY = 9;
        private final String namePrefix;
        public final boolean strictMode;
        public final ErrorHandler errorHandler;
        /**
         * Guarded by newThread being synchronized. It only grows, so a number is not reused after
         * an idle thread ends.
         */
        private int threadCount;
        private float weight;

        public static void drainQueue() {
            ReentrantLock reentrantLock = new ReentrantLock();
            Condition conditionNewCondition = reentrantLock.newCondition();
            PriorityQueue priorityQueue = new PriorityQueue<>();
            try {
                reentrantLock.lockInterruptibly();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Thread previousOwner = null;
            Thread pendingOwner = null;
            try {
                while (true) {
                    pendingOwner = null;
                    while (true) {
                        if (priorityQueue.peek() == null) {
                            return;
                        }
                        if (pendingOwner == null) {
                            pendingOwner = Thread.currentThread();
                            break;
                        }
                        conditionNewCondition.await();
                    }
                    try {
                        conditionNewCondition.awaitNanos(1L);
                    } catch (Throwable th) {
                        if (pendingOwner != pendingOwner) {
                            previousOwner = pendingOwner;
                        }
                        pendingOwner = previousOwner;
                        throw th;
                    }
                }
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            } finally {
                if (pendingOwner == null && priorityQueue.peek() != null) {
                    conditionNewCondition.signal();
                }
                reentrantLock.unlock();
            }
        }

        /**
         * Stores the three settings as they are; null values are not checked here.
         */
        public NamedThreadFactory(String namePrefix, ErrorHandler errorHandler, boolean strictMode) {
            this.namePrefix = namePrefix;
            this.errorHandler = errorHandler;
            this.strictMode = strictMode;
        }

        /**
         * Synchronized because ThreadPoolExecutor can call the factory from several submitting
         * threads at once, and threadCount must give each thread a distinct number.
         */
        @Override
        public synchronized Thread newThread(@NonNull Runnable runnable) {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                int i = new Random().nextInt();
                ReentrantLock reentrantLock = new ReentrantLock(true);
                Condition conditionNewCondition = reentrantLock.newCondition();
                reentrantLock.lock();
                if (i > 0) {
                    try {
                        Object[] objArr = new Object[i];
                        int iAbs = Math.abs(i - 2);
                        int iAbs2 = Math.abs(i - 5);
                        do {
                            objArr[iAbs2] = null;
                            iAbs2++;
                            if (iAbs2 == i) {
                                iAbs2 = 0;
                            }
                        } while (iAbs2 != iAbs);
                        for (; i > 0 && reentrantLock.hasWaiters(conditionNewCondition); i--) {
                            conditionNewCondition.signal();
                        }
                        System.out.println(StringLoader.loadString(new byte[]{}, 87) + iAbs + "0");
                    } catch (Throwable th) {
                        reentrantLock.unlock();
                        throw th;
                    }
                }
                reentrantLock.unlock();
            }
            // Name is two fixed parts around the prefix plus the current count read before the
            // increment, so the first thread ends in 0 and the third in 2.
            Thread thread = new Thread(runnable,
                    StringLoader.loadString(new byte[]{}, 65) + this.namePrefix
                    + StringLoader.loadString(new byte[]{}, 155) + this.threadCount) {
                public static char sepChar;
                public static float sepFloat;
                public static String sepString;
                public int[] fieldArray;
                public double fieldValue;

                // Same letter-run scan as NamedThreadFactory.validatePattern, applied to a
                // different fixed pattern and with different message parts.
                private static void validateDatePattern() {
                    HashMap map = new HashMap<>();
                    String pattern = StringDecoder.decode(new byte[]{}, 203);
                    for (int index = 0; index < pattern.length(); index++) {
                        char current = pattern.charAt(index);
                        if (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z') {
                            int end;
                            for (end = index + 1; end < pattern.length() && pattern.charAt(end) == current; end++) {
                            }
                            int count = end - index;
                            if (current == 'p') {
                                int padCount;
                                if (end < pattern.length()) {
                                    current = pattern.charAt(end);
                                    if (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z') {
                                        int padEnd;
                                        for (padEnd = end + 1; padEnd < pattern.length() && pattern.charAt(padEnd) == current; padEnd++) {
                                        }
                                        padCount = padEnd - end;
                                        end = padEnd;
                                    } else {
                                        padCount = count;
                                        count = 0;
                                    }
                                } else {
                                    padCount = count;
                                    count = 0;
                                }
                                if (count == 0) {
                                    StringBuilder builder = new StringBuilder();
                                    String message = StringBuildHelper.appendDecodedWithText(new byte[]{}, 255,
                                            builder, pattern);
                                    throw new IllegalArgumentException(message);
                                }
                                count = padCount;
                            }
                            TemporalField field = (TemporalField) map.get(current);
                            if (current == 'x') {
                                if (count > 5) {
                                    StringBuilder builder = new StringBuilder();
                                    String message = StringBuildHelper.appendDecodedWithChar(new byte[]{}, 98, builder, current);
                                    throw new IllegalArgumentException(message);
                                }
                                if (count == 1) {
                                    StringLoader.loadString(new byte[]{}, 62);
                                } else if (count % 2 == 0) {
                                    StringLoader.loadString(new byte[]{}, 87);
                                } else {
                                    StringLoader.loadString(new byte[]{}, 132);
                                }
                            } else if (current == 'W') {
                                if (count > 1) {
                                    StringBuilder builder = new StringBuilder();
                                    String message = StringBuildHelper.appendCharWithDecoded(new byte[]{}, 204, builder, current);
                                    throw new IllegalArgumentException(message);
                                }
                            } else if (current == 'w') {
                                if (count > 2) {
                                    StringBuilder builder = new StringBuilder();
                                    String message = StringBuildHelper.appendCharWithDecoded(new byte[]{}, 208, builder, current);
                                    throw new IllegalArgumentException(message);
                                }
                            } else if (current != 'Y') {
                                StringBuilder builder = new StringBuilder();
                                String message = StringBuildHelper.appendCharWithDecoded(new byte[]{}, 240,
                                        builder, current);
                                throw new IllegalArgumentException(message);
                            }
                            index = end - 1;
                        } else {
                            if (current == '\'') {
                                index++;
                                int end;
                                for (end = index; end < pattern.length(); end++) {
                                    if (pattern.charAt(end) == '\'') {
                                        int next = end + 1;
                                        if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                                            break;
                                        }
                                        end = next;
                                    }
                                }
                                if (end >= pattern.length()) {
                                    StringBuilder builder = new StringBuilder();
                                    String message = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 71, builder, pattern);
                                    throw new IllegalArgumentException(message);
                                }
                                pattern.substring(index, end);
                                index = end;
                                continue;
                            }
                            if (current == '{' || current == '}' || current == '#') {
                                StringBuilder builder = new StringBuilder();
                                StringBuildHelper.appendDecodedAndChar(new byte[]{}, 155, builder, current);
                                String message = StringBuildHelper.appendDecodedToString(new byte[]{}, 238, builder);
                                throw new IllegalArgumentException(message);
                            }
                        }
                    }
                }

                public static void drainQueueLoop() {
                    ReentrantLock reentrantLock = new ReentrantLock();
                    Condition conditionNewCondition = reentrantLock.newCondition();
                    PriorityQueue priorityQueue = new PriorityQueue<>();
                    try {
                        reentrantLock.lockInterruptibly();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Thread previousOwner = null;
                    Thread pendingOwner = null;
                    try {
                        while (true) {
                            pendingOwner = null;
                            while (true) {
                                if (priorityQueue.peek() == null) {
                                    return;
                                }
                                if (pendingOwner == null) {
                                    pendingOwner = Thread.currentThread();
                                    break;
                                }
                                conditionNewCondition.await();
                            }
                            try {
                                conditionNewCondition.awaitNanos(1L);
                            } catch (Throwable th) {
                                if (pendingOwner != pendingOwner) {
                                    previousOwner = pendingOwner;
                                }
                                pendingOwner = previousOwner;
                                throw th;
                            }
                        }
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                    } finally {
                        if (pendingOwner == null && priorityQueue.peek() != null) {
                            conditionNewCondition.signal();
                        }
                        reentrantLock.unlock();
                    }
                }

                // Same segment scan as parseChoicePattern in VALIDATING_HANDLER, run on another
                // fixed string.
                public final void parseDoublesAndStrings() {
                    String strCheck = StringDecoder.decode(new byte[]{}, 76);
                    StringBuffer[] stringBufferArr = new StringBuffer[2];
                    for (int i = 0; i < 2; i++) {
                        stringBufferArr[i] = new StringBuffer();
                    }
                    double[] dArr = new double[30];
                    String[] strArr = new String[30];
                    double limit = 0.0;
                    double previousLimit = Double.NaN;
                    int part = 0;
                    int count = 0;
                    int inQuote = 0;
                    for (int index = 0; index < strCheck.length(); index++) {
                        char cCharAt = strCheck.charAt(index);
                        if (cCharAt == '\'') {
                            int next = index + 1;
                            if (next < strCheck.length() && strCheck.charAt(next) == cCharAt) {
                                stringBufferArr[part].append(cCharAt);
                                index = next;
                            } else {
                                inQuote ^= 1;
                            }
                        } else if (inQuote != 0) {
                            stringBufferArr[part].append(cCharAt);
                        } else if (cCharAt != '<' && cCharAt != '#' && cCharAt != '\u2264') {
                            if (cCharAt == '|') {
                                dArr[count] = limit;
                                strArr[count] = stringBufferArr[1].toString();
                                count++;
                                stringBufferArr[1].setLength(0);
                                part = 0;
                                previousLimit = limit;
                                limit = previousLimit;
                            } else {
                                stringBufferArr[part].append(cCharAt);
                            }
                        } else {
                            if (stringBufferArr[0].length() == 0) {
                                throw new IllegalArgumentException();
                            }
                            try {
                                String text = stringBufferArr[0].toString();
                                if (text.equals(StringDecoder.decode(new byte[]{}, 128))) {
                                    limit = Double.POSITIVE_INFINITY;
                                } else if (text.equals(StringLoader.loadString(new byte[]{}, 9))) {
                                    limit = Double.NEGATIVE_INFINITY;
                                } else {
                                    limit = Double.parseDouble(stringBufferArr[0].toString());
                                }
                            } catch (Exception e) {
                                throw new IllegalArgumentException();
                            }
                            if (cCharAt == '<' && limit != Double.POSITIVE_INFINITY) {
                                int comparison = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
                            }
                            if (limit <= previousLimit) {
                                throw new IllegalArgumentException();
                            }
                            stringBufferArr[0].setLength(0);
                            part = 1;
                        }
                    }
                    if (part == 1) {
                        dArr[count] = limit;
                        strArr[count] = stringBufferArr[1].toString();
                    }
                }

                // Runs on the new thread itself, so the priority and StrictMode settings below
                // apply to the pool worker and not to the thread that called the factory.
                @Override
                public void run() {
                    // Must run inside run(), because setThreadPriority changes the priority of the
                    // calling thread.
                    android.os.Process.setThreadPriority(BACKGROUND_PRIORITY);
                    // StrictMode thread policies belong to a single thread, so each worker sets
                    // its own; penaltyDeath asks StrictMode to end the process when this thread
                    // does network I/O.
                    if (NamedThreadFactory.this.strictMode) {
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                    }
                    // super.run() runs the Runnable given to the constructor, which for
                    // ThreadPoolExecutor is the worker loop taking tasks from the queue.
                    try {
                        super.run();
                    } catch (Throwable th) {
                        // Gets exceptions from tasks started with execute, because they leave the
                        // worker loop. The worker then ends and the pool starts a replacement when
                        // needed. Unless the handler rethrows, as THROWING_HANDLER does, the
                        // thread's uncaught-exception handler never sees them.
                        NamedThreadFactory.this.errorHandler.handle(th);
                    }
                }
            };
            // Incremented after the name has been built, so the number in the name is the count
            // before this call.
            this.threadCount++;
            return thread;
        }

        /**
         * Checks a fixed date-time pattern letter run by letter run and throws
         * IllegalArgumentException on the first run it rejects. Letters other than x, W, w and Y
         * are rejected. At most five x, one W and two w are allowed. Quoted text may hold doubled
         * quotes, and an unclosed quote fails. The characters {, } and # are rejected outside
         * quotes. Any other character is accepted as a literal.
         */
        public final void validatePattern() {
            HashMap map = new HashMap<>();
            String pattern = StringDecoder.decode(new byte[]{}, 40);
            for (int index = 0; index < pattern.length(); index++) {
                char current = pattern.charAt(index);
                if (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z') {
                    int end;
                    // Advances end past the run of the same letter, so "ww" gives count 2 and the
                    // scan later resumes at the first different character.
                    for (end = index + 1; end < pattern.length() && pattern.charAt(end) == current; end++) {
                    }
                    int count = end - index;
                    // A run of p is a padding prefix that has to be followed directly by another
                    // letter run, which becomes the field checked below. For "ppW" the p count is
                    // 2 (non-zero, so accepted), then count becomes 1 for the W run, which passes
                    // the W rule. A p at the end or before a non-letter sets count to 0 and
                    // throws.
                    if (current == 'p') {
                        int padCount;
                        if (end < pattern.length()) {
                            current = pattern.charAt(end);
                            if (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z') {
                                int padEnd;
                                for (padEnd = end + 1; padEnd < pattern.length() && pattern.charAt(padEnd) == current; padEnd++) {
                                }
                                padCount = padEnd - end;
                                end = padEnd;
                            } else {
                                padCount = count;
                                count = 0;
                            }
                        } else {
                            padCount = count;
                            count = 0;
                        }
                        if (count == 0) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 233, builder, pattern);
                            throw new IllegalArgumentException(message);
                        }
                        count = padCount;
                    }
                    TemporalField field = (TemporalField) map.get(current);
                    // Offset rule: six or more x throw, while one, an even number or an odd number
                    // of at most five x are each accepted.
                    if (current == 'x') {
                        if (count > 5) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendCharWithDecoded(new byte[]{}, 120,
                                    builder, current);
                            throw new IllegalArgumentException(message);
                        }
                        if (count == 1) {
                            StringDecoder.decode(new byte[]{}, 42);
                        } else if (count % 2 == 0) {
                            StringLoader.loadString(new byte[]{}, 219);
                        } else {
                            StringDecoder.decode(new byte[]{}, 97);
                        }
                    } else if (current == 'W') {
                        if (count > 1) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedWithChar(new byte[]{}, 211, builder, current);
                            throw new IllegalArgumentException(message);
                        }
                    } else if (current == 'w') {
                        if (count > 2) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedWithChar(new byte[]{}, 117, builder, current);
                            throw new IllegalArgumentException(message);
                        }
                    } else if (current != 'Y') {
                        StringBuilder builder = new StringBuilder();
                        String message = StringBuildHelper.appendDecodedWithChar(new byte[]{}, 116, builder, current);
                        throw new IllegalArgumentException(message);
                    }
                    // The for-loop increment then moves index to end, the first character after
                    // the run.
                    index = end - 1;
                } else {
                    // Scans from the character after the opening quote. A doubled quote is skipped
                    // as an escaped quote, and the first single quote closes the literal. With no
                    // closing quote end reaches the length and an exception follows.
                    if (current == '\'') {
                        index++;
                        int end;
                        for (end = index; end < pattern.length(); end++) {
                            if (pattern.charAt(end) == '\'') {
                                int next = end + 1;
                                if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                                    break;
                                }
                                end = next;
                            }
                        }
                        if (end >= pattern.length()) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedWithText(new byte[]{}, 246, builder, pattern);
                            throw new IllegalArgumentException(message);
                        }
                        pattern.substring(index, end);
                        // Leaves index on the closing quote, so the loop increment continues just
                        // after it.
                        index = end;
                        continue;
                    }
                    // Outside quotes these characters are not allowed as literals, so they fail
                    // here.
                    if (current == '{' || current == '}' || current == '#') {
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.appendCharAndDecoded(new byte[]{},
                                25, builder, current);
                        String message = StringBuildHelper.appendDecodedToString(new byte[]{}, 246, builder);
                        throw new IllegalArgumentException(message);
                    }
                }
            }
        }
    }

    /**
     * Receives exceptions thrown by tasks run on the executor's threads.
     */
    public interface ErrorHandler {
        /**
         * Handler that ignores what it is given. The only work in handle sits behind a guard that
         * cannot pass, so throwables passed here are dropped.
         */
        public static final ErrorHandler VALIDATING_HANDLER = new ErrorHandler() {
            public static char sFirstChar;
            public static char sSecondChar;
            public static int[] sTable;
            private byte flags;
            private float scale;

            // Splits a fixed choice-style string into up to 30 pairs of limit and text. A limit is
            // ended by <, # or ≤, and '|' closes one pair. A quote toggles literal mode, and two
            // quotes in a row add one quote character. The two buffers hold the current limit
            // (index 0) and text (index 1).
            private final void parseChoicePattern() {
                String str = StringDecoder.decode(new byte[]{}, 60);
                StringBuffer[] stringBufferArr = new StringBuffer[2];
                for (int i = 0; i < 2; i++) {
                    stringBufferArr[i] = new StringBuffer();
                }
                double[] dArr = new double[30];
                String[] strArr = new String[30];
                double limit = 0.0;
                double previousLimit = Double.NaN;
                int part = 0;
                int count = 0;
                int inQuote = 0;
                for (int index = 0; index < str.length(); index++) {
                    char cCharAt = str.charAt(index);
                    if (cCharAt == '\'') {
                        int next = index + 1;
                        if (next < str.length() && str.charAt(next) == cCharAt) {
                            stringBufferArr[part].append(cCharAt);
                            index = next;
                        } else {
                            inQuote ^= 1;
                        }
                    } else if (inQuote != 0) {
                        stringBufferArr[part].append(cCharAt);
                    } else if (cCharAt != '<' && cCharAt != '#' && cCharAt != '\u2264') {
                        if (cCharAt == '|') {
                            dArr[count] = limit;
                            strArr[count] = stringBufferArr[1].toString();
                            count++;
                            stringBufferArr[1].setLength(0);
                            part = 0;
                            previousLimit = limit;
                            limit = previousLimit;
                        } else {
                            stringBufferArr[part].append(cCharAt);
                        }
                    } else {
                        // An empty limit before a relation character throws
                        // IllegalArgumentException, as does text that is neither of the two fixed
                        // infinity words nor parseable by Double.parseDouble.
                        if (stringBufferArr[0].length() == 0) {
                            throw new IllegalArgumentException();
                        }
                        try {
                            String text = stringBufferArr[0].toString();
                            if (text.equals(StringDecoder.decode(new byte[]{}, 44))) {
                                limit = Double.POSITIVE_INFINITY;
                            } else if (text.equals(StringDecoder.decode(new byte[]{}, 100))) {
                                limit = Double.NEGATIVE_INFINITY;
                            } else {
                                limit = Double.parseDouble(stringBufferArr[0].toString());
                            }
                        } catch (Exception e) {
                            throw new IllegalArgumentException();
                        }
                        if (cCharAt == '<' && limit != Double.POSITIVE_INFINITY) {
                            int comparison = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
                        }
                        // previousLimit starts as NaN and any comparison with NaN is false, so the
                        // first limit is always accepted; after that a limit equal to or smaller
                        // than the stored previous one throws.
                        if (limit <= previousLimit) {
                            throw new IllegalArgumentException();
                        }
                        stringBufferArr[0].setLength(0);
                        part = 1;
                    }
                }
                // A final segment with no trailing '|' is still stored. Thirty slots exist, so a
                // thirty-first segment would exceed the arrays.
                if (part == 1) {
                    dArr[count] = limit;
                    strArr[count] = stringBufferArr[1].toString();
                }
            }

            private final void encodeBytes() {
                byte[] bytes = StringLoader.loadString(new byte[]{}, 194).getBytes();
                int length = bytes.length;
                int[] masks = {};
                byte[] packed = new byte[bytes.length];
                int end = length + 0;
                long carry = 10L;
                int shift = 2;
                int index = 0;
                int outIndex = 0;
                int count = 0;
                int bitOffset = 8;
                while (index < end) {
                    int nextIndex = index + 1;
                    long value = carry | (long) (bytes[index] & 0xff) << shift;
                    shift += 8;
                    int offset = 0 - bitOffset;
                    packed[outIndex] |= 0;
                    int bit;
                    for (bit = offset; bit < 8; bit += 8) {
                        outIndex++;
                        long previous = packed[outIndex];
                        packed[outIndex] = (byte) (int) (value >> bit - 8 & masks[8] | previous);
                    }
                    outIndex++;
                    packed[outIndex] = (byte) (int) (packed[outIndex] | (masks[bit] & value) << 8 - bit);
                    packed[outIndex] = (byte) (int) (packed[outIndex] | (masks[bitOffset] & value) << 1);
                    long shifted = value >> bitOffset;
                    int nextOut = outIndex + 1;
                    packed[nextOut] = (byte) (int) (packed[nextOut] | 0xffL & shifted);
                    carry = shifted >> 8;
                    offset -= 8;
                    outIndex = nextOut + 1;
                    packed[outIndex] = (byte) (int) (packed[outIndex] | masks[offset] & carry);
                    bitOffset = -(offset - 8);
                    count++;
                    int remainder = count % 0;
                    index = nextIndex;
                    if (remainder == 0) {
                        shift = 0;
                        bitOffset = 0;
                    }
                }
            }

            // Same rules as NamedThreadFactory.validatePattern for another fixed pattern: allowed
            // letters x, W, w and Y with run limits 5, 1 and 2, checked quotes, and {, } and #
            // rejected.
            public final void validatePattern() {
                HashMap map = new HashMap<>();
                String pattern = StringLoader.loadString(new byte[]{}, 203);
                for (int index = 0; index < pattern.length(); index++) {
                    char current = pattern.charAt(index);
                    if (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z') {
                        int end;
                        for (end = index + 1; end < pattern.length() && pattern.charAt(end) == current; end++) {
                        }
                        int count = end - index;
                        if (current == 'p') {
                            int padCount;
                            if (end < pattern.length()) {
                                current = pattern.charAt(end);
                                if (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z') {
                                    int padEnd;
                                    for (padEnd = end + 1; padEnd < pattern.length() && pattern.charAt(padEnd) == current; padEnd++) {
                                    }
                                    padCount = padEnd - end;
                                    end = padEnd;
                                } else {
                                    padCount = count;
                                    count = 0;
                                }
                            } else {
                                padCount = count;
                                count = 0;
                            }
                            if (count == 0) {
                                StringBuilder builder = new StringBuilder();
                                String message = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 117, builder, pattern);
                                throw new IllegalArgumentException(message);
                            }
                            count = padCount;
                        }
                        TemporalField field = (TemporalField) map.get(current);
                        if (current == 'x') {
                            if (count > 5) {
                                StringBuilder builder = new StringBuilder();
                                String message = StringBuildHelper.appendDecodedWithChar(new byte[]{}, 189, builder, current);
                                throw new IllegalArgumentException(message);
                            }
                            if (count == 1) {
                                StringDecoder.decode(new byte[]{}, 30);
                            } else if (count % 2 == 0) {
                                StringLoader.loadString(new byte[]{}, 14);
                            } else {
                                StringDecoder.decode(new byte[]{},
                                        20);
                            }
                        } else if (current == 'W') {
                            if (count > 1) {
                                StringBuilder builder = new StringBuilder();
                                String message = StringBuildHelper.appendCharWithDecoded(new byte[]{}, 55, builder, current);
                                throw new IllegalArgumentException(message);
                            }
                        } else if (current == 'w') {
                            if (count > 2) {
                                StringBuilder builder = new StringBuilder();
                                String message = StringBuildHelper.appendCharWithDecoded(new byte[]{},
                                        70, builder, current);
                                throw new IllegalArgumentException(message);
                            }
                        } else if (current != 'Y') {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendCharWithDecoded(new byte[]{}, 25, builder,
                                    current);
                            throw new IllegalArgumentException(message);
                        }
                        index = end - 1;
                    } else {
                        if (current == '\'') {
                            index++;
                            int end;
                            for (end = index; end < pattern.length(); end++) {
                                if (pattern.charAt(end) == '\'') {
                                    int next = end + 1;
                                    if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                                        break;
                                    }
                                    end = next;
                                }
                            }
                            if (end >= pattern.length()) {
                                StringBuilder builder = new StringBuilder();
                                String message = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 245, builder, pattern);
                                throw new IllegalArgumentException(message);
                            }
                            pattern.substring(index, end);
                            index = end;
                            continue;
                        }
                        if (current == '{' || current == '}' || current == '#') {
                            StringBuilder builder = new StringBuilder();
                            StringBuildHelper.appendCharAndDecoded(new byte[]{}, 35, builder, current);
                            String message = StringBuildHelper.finishWithDecoded(new byte[]{-105}, 166, builder);
                            throw new IllegalArgumentException(message);
                        }
                    }
                }
            }

            // Returns without using th, so an exception that reaches a thread using this handler
            // disappears silently.
            @Override
            public void handle(Throwable th) {
                // ORing the hash with 0x7528ad000 and then ANDing with the same constant always
                // yields 0x7528ad000, which is not zero, so this block does not run.
                if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
                    String timestamp = String.valueOf(System.currentTimeMillis());
                    String message = StringDecoder.decode(new byte[]{}, 207);
                    String padding = StringLoader.loadString(new byte[]{}, 187);
                    StringLoader.loadString(new byte[]{}, 132);
                    StringLoader.loadString(new byte[]{}, 202);
                    if (timestamp == null) {
                        throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 28));
                    }
                    String trimmed = timestamp.trim();
                    int spaceIndex = trimmed.indexOf(32);
                    if (spaceIndex <= 0) {
                        throw new IllegalArgumentException(message);
                    }
                    String datePart = trimmed.substring(0, spaceIndex);
                    String timePart = trimmed.substring(spaceIndex + 1);
                    int firstDash = datePart.indexOf(45);
                    int monthStart = firstDash + 1;
                    int secondDash = datePart.indexOf(45, monthStart);
                    if (timePart == null) {
                        throw new IllegalArgumentException(message);
                    }
                    int firstColon = timePart.indexOf(58);
                    int minuteStart = firstColon + 1;
                    int secondColon = timePart.indexOf(58, minuteStart);
                    int secondStart = secondColon + 1;
                    int dot = timePart.indexOf(46, secondStart);
                    int valid;
                    if (firstDash > 0 && secondDash > 0 && secondDash < datePart.length() - 1) {
                        String year = datePart.substring(0, firstDash);
                        String month = datePart.substring(monthStart, secondDash);
                        String day = datePart.substring(secondDash + 1);
                        if (year.length() == 4 && month.length() >= 1 && month.length() <= 2 && day.length() >= 1
                                && day.length() <= 2) {
                            Integer.parseInt(year);
                            int monthValue = Integer.parseInt(month);
                            int dayValue = Integer.parseInt(day);
                            if (monthValue >= 1 && monthValue <= 12 && dayValue >= 1 && dayValue <= 31) {
                                valid = 1;
                            } else {
                                valid = 0;
                            }
                        } else {
                            valid = 0;
                        }
                    } else {
                        valid = 0;
                    }
                    if (valid == 0) {
                        throw new IllegalArgumentException(message);
                    }
                    if (((firstColon > 0 ? 1 : 0) & (secondColon > 0 ? 1 : 0) & (secondColon < timePart.length() - 1 ? 1 : 0)) == 0) {
                        throw new IllegalArgumentException(message);
                    }
                    StringBuildHelper.parseTimeParts(timePart, 0, firstColon, minuteStart, secondColon);
                    if (((dot > 0 ? 1 : 0) & (dot < timePart.length() - 1 ? 1 : 0)) != 0) {
                        String fraction = StringBuildHelper.substringBetween(timePart, secondStart, dot, dot, 1);
                        if (fraction.length() > 9) {
                            throw new IllegalArgumentException(message);
                        }
                        if (!Character.isDigit(fraction.charAt(0))) {
                            throw new IllegalArgumentException(message);
                        }
                        StringBuildHelper.padFraction(fraction, 9, padding, 0, StringBuildHelper.wrapText(fraction));
                    } else {
                        if (dot > 0) {
                            throw new IllegalArgumentException(message);
                        }
                        Integer.parseInt(timePart.substring(secondStart));
                    }
                }
            }
        };

        /**
         * Logs throwables at error level and otherwise leaves them alone, so the worker thread
         * ends normally after a failure. DEFAULT_HANDLER refers to this instance.
         */
        public static final ErrorHandler LOG_HANDLER = new ErrorHandler() {
            public static short sFlag;
            public int[] values;

            // Loads a socket factory class by name. It tries the default class loader first, then
            // the thread's context loader, falling back to the system loader when the context
            // loader is null. Any failure, including a null class or a failed cast, falls through
            // to the platform's default SSLContext.
            public static void loadSocketFactory() {
                String className = StringDecoder.decode(new byte[]{}, 40);
                try {
                    Class factoryClass = null;
                    try {
                        factoryClass = Class.forName(className);
                    } catch (ClassNotFoundException e) {
                        // Only reached when the first Class.forName fails; if both loaders are
                        // null, factoryClass stays null and the newInstance call throws into the
                        // catch below.
                        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
                        if (contextClassLoader == null) {
                            contextClassLoader = ClassLoader.getSystemClassLoader();
                        }
                        if (contextClassLoader != null) {
                            factoryClass = Class.forName(className, true, contextClassLoader);
                        }
                    }
                    // Class.newInstance needs an accessible no-argument constructor; a missing one
                    // or a class that is not an SSLSocketFactory also ends up in the fallback.
                    SSLSocketFactory factory = (SSLSocketFactory) factoryClass.newInstance();
                    return;
                } catch (Exception e) {
                    // A NoSuchAlgorithmException from SSLContext.getDefault is swallowed, so this
                    // method never reports failure to its caller.
                    try {
                        SSLContext context = SSLContext.getDefault();
                        if (context != null) {
                            context.getSocketFactory();
                        }
                    } catch (NoSuchAlgorithmException e1) {
                    }
                    return;
                }
            }

            // Stops at the first read that makes the cipher return a non-empty block, or at end of
            // stream. A missing file leaves the stream null, which counts as end of stream at
            // once. A read error counts as zero bytes and the loop reads again.
            public static void readCipherFile() {
                Cipher cipher = null;
                InputStream inputStream;
                try {
                    inputStream = new FileInputStream(StringDecoder.decode(new byte[]{}, 214));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    inputStream = null;
                }
                byte[] output = new byte[0];
                try {
                    cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 175));
                } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                    e.printStackTrace();
                }
                byte[] buffer = new byte[512];
                int produced = 0;
                while (produced == 0) {
                    int read;
                    try {
                        read = inputStream != null ? inputStream.read(buffer) : -1;
                    } catch (IOException e) {
                        e.printStackTrace();
                        read = 0;
                    }
                    if (read == -1) {
                        if (output != null && output.length == 0) {
                        }
                        return;
                    }
                    output = cipher.update(buffer, 0, read);
                    if (output != null) {
                        produced = output.length;
                    }
                }
            }

            private static void dispatchCommand() {
                String[] args = {};
                if (args.length != 0 && !StringDecoder.decode(new byte[]{}, 202)
                        .equals(args[0])
                        && !StringDecoder.decode(new byte[]{}, 119).equals(args[0])) {
                    if (StringLoader.loadString(new byte[]{}, 66).equals(args[0])) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 27));
                    } else {
                        String command = args[0];
                        try {
                            if (StringLoader.loadString(new byte[]{}, 82).equals(command)) {
                                System.out.println(Arrays.copyOfRange(args, 1, 2));
                            } else if (StringDecoder.decode(new byte[]{}, 240).equals(command)) {
                                System.out.println(Arrays.copyOfRange(args, 1, 2));
                            } else if (StringDecoder.decode(new byte[]{}, 80).equals(command)) {
                                System.out.println(StringLoader.loadString(new byte[]{}, 167));
                            } else {
                                if (!StringDecoder.decode(new byte[]{}, 227).equals(command)) {
                                    throw new Exception(StringDecoder.decode(new byte[]{}, 123) + command
                                            + StringLoader.loadString(new byte[]{}, 202));
                                }
                                System.out.println(StringLoader.loadString(new byte[]{}, 8));
                            }
                        } catch (Exception e) {
                            StringBuildHelper.reportError(e, System.err, 1);
                        }
                    }
                } else {
                    System.out.println(StringLoader.loadString(new byte[]{}, 27));
                }
            }

            private static void buildFormatPattern() {
                String[] styles = {"",
                        StringDecoder.decode(new byte[]{}, 232),
                        StringLoader.loadString(new byte[]{}, 124),
                        StringLoader.loadString(new byte[]{}, 116),
                        StringDecoder.decode(new byte[]{}, 197)};
                int[] styleValues = {};
                Format[] formats = new Format[10];
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < 10; i++) {
                    Format format = formats[i];
                    if (format != null) {
                        if (format instanceof NumberFormat) {
                            if (format.equals(NumberFormat.getInstance(null))) {
                                builder.append(StringLoader.loadString(new byte[]{}, 215));
                            } else if (format.equals(NumberFormat.getCurrencyInstance(null))) {
                                builder.append(StringLoader.loadString(new byte[]{}, 226));
                            } else if (format.equals(NumberFormat.getPercentInstance(null))) {
                                builder.append(StringDecoder.decode(new byte[]{}, 138));
                            } else if (format.equals(NumberFormat.getIntegerInstance(null))) {
                                builder.append(StringDecoder.decode(new byte[]{}, 242));
                            } else if (format instanceof DecimalFormat) {
                                builder.append(StringDecoder.decode(new byte[]{}, 245));
                                builder.append(((DecimalFormat) format).toPattern());
                            } else if (format instanceof ChoiceFormat) {
                                builder.append(StringDecoder.decode(new byte[]{}, 181));
                                builder.append(((ChoiceFormat) format).toPattern());
                            }
                        } else if (format instanceof DateFormat) {
                            int style;
                            for (style = 0; style < 5; style++) {
                                if (format.equals(DateFormat.getDateInstance(styleValues[style], null))) {
                                    builder.append(StringDecoder.decode(new byte[]{}, 246));
                                    break;
                                }
                                if (format.equals(DateFormat.getTimeInstance(styleValues[style], null))) {
                                    builder.append(StringDecoder.decode(new byte[]{}, 253));
                                    break;
                                }
                            }
                            if (style >= 5) {
                                if (format instanceof SimpleDateFormat) {
                                    builder.append(StringDecoder.decode(new byte[]{}, 109));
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

            // Passing null is allowed and logs nothing. Log.isLoggable checks the configured level
            // for the tag, so on a device set above ERROR for that tag nothing is written even for
            // real failures.
            @Override
            public void handle(Throwable th) {
                // The tag checked with isLoggable and the tag written with Log.e are produced by
                // separate loader calls, so the two are not the same object.
                if (th != null && Log.isLoggable(StringDecoder.decode(new byte[]{}, 199), Log.ERROR)) {
                    Log.e(StringLoader.loadString(new byte[]{},
                            181),
                            StringLoader.loadString(new byte[]{},
                            117), th);
                }
            }
        };

        /**
         * Rethrows each non-null throwable wrapped in a RuntimeException, so it escapes the worker
         * thread's run and reaches that thread's uncaught-exception handler, which on Android
         * normally ends the process.
         */
        public static final ErrorHandler THROWING_HANDLER = new ErrorHandler() {
            public static int[] sValues;

            private static void printHalfFloat() {
                int bits = StringBuildHelper.nextFloatBits();
                int sign = bits >>> 16 & 0x8000;
                int magnitude = 0x7fffffff & bits;
                int rounded = magnitude + 4096;
                if (rounded >= 1199570944) {
                    if (magnitude >= 1199570944) {
                        if (rounded < 2139095040) {
                            PrintStream out = System.out;
                            StringBuildHelper.printWithValue(StringBuildHelper.wrapText(""), sign | 0x7c00, out);
                        }
                        PrintStream out = System.out;
                        StringBuildHelper.printWithValue(StringBuildHelper.wrapText(""), sign | 0x7c00 | (bits & 0x7fffff) >>> 13,
                                out);
                    }
                    PrintStream out = System.out;
                    StringBuildHelper.printWithValue(StringBuildHelper.wrapText(""), sign | 0x7bff, out);
                }
                if (rounded >= 947912704) {
                    PrintStream out = System.out;
                    StringBuildHelper.printWithValue(StringBuildHelper.wrapText(""), rounded - 939524096 >>> 13 | sign, out);
                }
                if (rounded < 855638016) {
                    StringBuildHelper.printValue("", sign, System.out);
                }
                int exponent = magnitude >>> 23;
                PrintStream out = System.out;
                StringBuildHelper.printWithValue(StringBuildHelper.wrapText(""),
                        (bits & 0x7fffff | 0x800000) + (8388608 >>> exponent - 102) >>> 126 - exponent | sign, out);
            }

            // Same letter-run rules as the other validatePattern methods, applied to another fixed
            // pattern with its own messages.
            public final void validateDatePattern() {
                HashMap map = new HashMap<>();
                String pattern = StringLoader.loadString(new byte[]{}, 237);
                for (int index = 0; index < pattern.length(); index++) {
                    char current = pattern.charAt(index);
                    if (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z') {
                        int end;
                        for (end = index + 1; end < pattern.length() && pattern.charAt(end) == current; end++) {
                        }
                        int count = end - index;
                        if (current == 'p') {
                            int padCount;
                            if (end < pattern.length()) {
                                current = pattern.charAt(end);
                                if (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z') {
                                    int padEnd;
                                    for (padEnd = end + 1; padEnd < pattern.length() && pattern.charAt(padEnd) == current; padEnd++) {
                                    }
                                    padCount = padEnd - end;
                                    end = padEnd;
                                } else {
                                    padCount = count;
                                    count = 0;
                                }
                            } else {
                                padCount = count;
                                count = 0;
                            }
                            if (count == 0) {
                                StringBuilder builder = new StringBuilder();
                                String message = StringBuildHelper.appendDecodedWithText(new byte[]{}, 163, builder, pattern);
                                throw new IllegalArgumentException(message);
                            }
                            count = padCount;
                        }
                        TemporalField field = (TemporalField) map.get(current);
                        if (current == 'x') {
                            if (count > 5) {
                                StringBuilder builder = new StringBuilder();
                                String message = StringBuildHelper.appendDecodedWithChar(new byte[]{}, 19, builder, current);
                                throw new IllegalArgumentException(message);
                            }
                            if (count == 1) {
                                StringLoader.loadString(new byte[]{}, 195);
                            } else if (count % 2 == 0) {
                                StringDecoder.decode(new byte[]{}, 13);
                            } else {
                                StringDecoder.decode(new byte[]{},
                                        19);
                            }
                        } else if (current == 'W') {
                            if (count > 1) {
                                StringBuilder builder = new StringBuilder();
                                String message = StringBuildHelper.appendDecodedWithChar(new byte[]{}, 102, builder, current);
                                throw new IllegalArgumentException(message);
                            }
                        } else if (current == 'w') {
                            if (count > 2) {
                                StringBuilder builder = new StringBuilder();
                                String message = StringBuildHelper.appendCharWithDecoded(new byte[]{}, 116, builder, current);
                                throw new IllegalArgumentException(message);
                            }
                        } else if (current != 'Y') {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedWithChar(new byte[]{}, 62, builder, current);
                            throw new IllegalArgumentException(message);
                        }
                        index = end - 1;
                    } else {
                        if (current == '\'') {
                            index++;
                            int end;
                            for (end = index; end < pattern.length(); end++) {
                                if (pattern.charAt(end) == '\'') {
                                    int next = end + 1;
                                    if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                                        break;
                                    }
                                    end = next;
                                }
                            }
                            if (end >= pattern.length()) {
                                StringBuilder builder = new StringBuilder();
                                String message = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 144, builder, pattern);
                                throw new IllegalArgumentException(message);
                            }
                            pattern.substring(index, end);
                            index = end;
                            continue;
                        }
                        if (current == '{' || current == '}' || current == '#') {
                            StringBuilder builder = new StringBuilder();
                            StringBuildHelper.appendDecodedAndChar(new byte[]{}, 17, builder, current);
                            String message = StringBuildHelper.finishWithDecoded(new byte[]{-59}, 81, builder);
                            throw new IllegalArgumentException(message);
                        }
                    }
                }
            }

            public final void encodeBytes() {
                byte[] bytes = StringLoader.loadString(new byte[]{}, 85).getBytes();
                int length = bytes.length;
                int[] masks = {};
                byte[] packed = new byte[bytes.length];
                int end = length + 0;
                long carry = 10L;
                int shift = 2;
                int index = 0;
                int outIndex = 0;
                int count = 0;
                int bitOffset = 8;
                while (index < end) {
                    int nextIndex = index + 1;
                    long value = carry | (long) (bytes[index] & 0xff) << shift;
                    shift += 8;
                    int offset = 0 - bitOffset;
                    packed[outIndex] |= 0;
                    int bit;
                    for (bit = offset; bit < 8; bit += 8) {
                        outIndex++;
                        long previous = packed[outIndex];
                        packed[outIndex] = (byte) (int) (value >> bit - 8 & masks[8] | previous);
                    }
                    outIndex++;
                    packed[outIndex] = (byte) (int) (packed[outIndex] | (masks[bit] & value) << 8 - bit);
                    packed[outIndex] = (byte) (int) (packed[outIndex] | (masks[bitOffset] & value) << 1);
                    long shifted = value >> bitOffset;
                    int nextOut = outIndex + 1;
                    packed[nextOut] = (byte) (int) (packed[nextOut] | 0xffL & shifted);
                    carry = shifted >> 8;
                    offset -= 8;
                    outIndex = nextOut + 1;
                    packed[outIndex] = (byte) (int) (packed[outIndex] | masks[offset] & carry);
                    bitOffset = -(offset - 8);
                    count++;
                    int remainder = count % 0;
                    index = nextIndex;
                    if (remainder == 0) {
                        shift = 0;
                        bitOffset = 0;
                    }
                }
            }

            // Apart from the guarded block, a null argument returns quietly and anything else is
            // thrown on again.
            @Override
            public void handle(Throwable th) {
                if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                    int count = StringBuildHelper.randomInt();
                    ReentrantLock reentrantLock = new ReentrantLock(true);
                    Condition conditionNewCondition = reentrantLock.newCondition();
                    reentrantLock.lock();
                    if (count > 0) {
                        try {
                            Object[] objArr = new Object[count];
                            int iAbs = Math.abs(count - 2);
                            int iAbs2 = Math.abs(count - 5);
                            do {
                                objArr[iAbs2] = null;
                                if (++iAbs2 == count) {
                                    iAbs2 = 0;
                                }
                            } while (iAbs2 != iAbs);
                            for (; count > 0 && reentrantLock.hasWaiters(conditionNewCondition); count--) {
                                conditionNewCondition.signal();
                            }
                            System.out.println(StringDecoder.decode(new byte[]{}, 130) + iAbs + "0");
                        } catch (Throwable e1) {
                            reentrantLock.unlock();
                            throw e1;
                        }
                    }
                    reentrantLock.unlock();
                }
                // The original throwable is kept as the cause, so its stack trace appears under
                // the wrapper's message.
                if (th != null) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, 199),
                            th);
                }
            }
        };

        /**
         * Used by ExecutorBuilder and createCachedThreadPool unless a handler is set, so tasks
         * that fail by default only produce a log entry.
         */
        public static final ErrorHandler DEFAULT_HANDLER = LOG_HANDLER;

        /**
         * Called on the worker thread that caught the Throwable, after the task has failed;
         * anything thrown from here ends that worker thread.
         */
        void handle(Throwable th);
    }
}
