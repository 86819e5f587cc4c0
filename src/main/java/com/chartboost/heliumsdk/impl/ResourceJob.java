/*
 * Runs one resource load on behalf of every request waiting for it, and hands the result back to
 * each request. The job is taken from a pool and set up with init. start then runs the decode job
 * on an executor picked from the job's flags. The decode job reports back through onResourceReady
 * or onLoadFailed. Each notify method then takes a snapshot of the registered callbacks and raises
 * pendingCount, and posts a ResponseRunnable or FailureRunnable to each callback's own executor;
 * every runnable lowers the count when done. When the count reaches zero, decrementAndRelease
 * resets the job, returns it to the pool and releases the wrapped resource once.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import android.os.SystemClock;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.w.d.StringLoader;

import java.awt.font.NumericShaper;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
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
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Mutable job state shared across threads is read and written while holding this object's monitor,
 * except the volatile cancel flag. The monitor is also the lock that the two runnable types take
 * before delivering a result.
 */
public class ResourceJob<R> implements PatternValidatorHost.Callback<R>, ObjectPools.Poolable {
    private static final ResourceUtils DEFAULT_UTILS = new ResourceUtils();
    /**
     * Used for decoding when useSourceExecutor is set and useDiskCacheExecutor is not; see
     * getActiveExecutor.
     */
    private final sEnvelopeClient sourceUnlimitedExecutor;
    private final ReferenceCountedResource.ResourceListener resourceListener;
    private final ResourceUtils engineResourceFactory;
    private final Pools.Pool<ResourceJob<?>> pool;
    /**
     * The live set of registered callbacks; the notify methods iterate a copy of it, so adds and
     * removes made during dispatch do not disturb the loop.
     */
    public final CallbackList callbacks = new CallbackList();
    /**
     * Used only by start, and only when the decode job reports that it should run on source.
     */
    private final sEnvelopeClient sourceExecutor;
    private final Validator stateVerifier = Validator.create();
    private final sEnvelopeClient executor;
    private final sEnvelopeClient diskCacheExecutor;
    private final JobListener listener;
    /**
     * Counts outstanding deliveries plus one slot held by the dispatching notify method; the job
     * resets and returns to the pool only when this drops back to zero.
     */
    private final AtomicInteger pendingCount = new AtomicInteger();
    private Key key;
    /**
     * Holds the failure from onLoadFailed; it is passed to each callback's onResult by
     * notifyCallbackWithResource.
     */
    public com.chartboost.heliumsdk.impl.DecodeException resource;
    private boolean useSourceExecutor;
    /**
     * The raw decoded result, kept between onResourceReady and its wrapping into engineResource;
     * on the cancelled path it is recycled directly instead of being wrapped.
     */
    private Resource<?> pendingResource;
    public DataSource dataSource;
    private boolean isAlternateCache;
    private boolean useDiskCacheExecutor;
    /**
     * Volatile so that notifyCancelled and isCancelledOrDone, which read it without taking the
     * lock on their own, see a cancellation made by another thread.
     */
    private volatile boolean isCancelled;
    private boolean onlyRetrieveFromCache;

    private boolean isCacheable;
    /**
     * The reference-counted wrapper handed to every success callback; it is set once per load in
     * notifyResourceReady and cleared by release2.
     */
    public ReferenceCountedResource<?> engineResource;
    private boolean hasCompleted;
    /**
     * The running decode task; release2 releases and clears it, and notifyCancelled cancels it.
     */
    private com.chartboost.heliumsdk.impl.PatternValidatorHost<R> decodeJob;
    private boolean hasFailed;
    public float priority;

    /**
     * Disk-cache choice wins over the source flag. For example, with both flags true,
     * diskCacheExecutor is returned; with only useSourceExecutor true, sourceUnlimitedExecutor is
     * returned; with neither flag, the default executor is returned.
     */
    private sEnvelopeClient getActiveExecutor() {
        return this.useDiskCacheExecutor
                ? this.diskCacheExecutor
                : (this.useSourceExecutor ? this.sourceUnlimitedExecutor : this.executor);
    }

    /**
     * True once the job has reached any end state; the notify and cancel paths use it to refuse a
     * second transition.
     */
    private boolean isCancelledOrDone() {
        return this.hasFailed || this.hasCompleted || this.isCancelled;
    }

    /**
     * Returns the job to a fresh state and gives it back to the pool, so a later init can reuse
     * it. It runs at most once per init because it clears key and rejects a null key.
     */
    private synchronized void release2() {
        // A null key means the job was already released, or was never initialised, so a second
        // release is rejected rather than returning the same object to the pool twice.
        if (this.key == null) {
            throw new IllegalArgumentException();
        }

        this.callbacks.clear();
        this.key = null;
        this.engineResource = null;
        this.pendingResource = null;
        this.hasFailed = false;
        this.isCancelled = false;
        this.hasCompleted = false;
        this.isAlternateCache = false;
        // Released before the field is cleared, because the reference is lost afterwards.
        this.decodeJob.release(false);
        this.decodeJob = null;
        this.resource = null;
        this.dataSource = null;
        // Given back to the pool only after every field is reset, so whoever takes it next sees no
        // leftover state from this load.
        this.pool.release(this);
    }

    private static void readEncryptedStream() {
        Cipher cipher = null;
        InputStream inputStream;
        try {
            inputStream = new FileInputStream(StringLoader.loadString(new byte[]{}, 136));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            inputStream = null;
        }
        byte[] decrypted = new byte[0];
        try {
            cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 183));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
        byte[] data = new byte[512];
        int decryptedLength = 0;
        // Reads until the cipher produces output or the stream ends.
        while (decryptedLength == 0) {
            int bytesRead;
            try {
                bytesRead = inputStream != null ? inputStream.read(data) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                bytesRead = 0;
            }
            if (bytesRead == -1) {
                if (decrypted != null && decrypted.length == 0) {
                }
                return;
            }
            decrypted = cipher.update(data, 0, bytesRead);
            if (decrypted != null) {
                decryptedLength = decrypted.length;
            }
        }
    }

    /**
     * Raises the outstanding-delivery count by delta. The first raise from zero also takes one
     * reference on engineResource; the matching release happens in decrementAndRelease when the
     * count returns to zero. Example: with two callbacks, delta is 3, the previous count is 0, and
     * one acquire is made.
     */
    public synchronized void addPendingCount(int delta) {
        Preconditions2.check(isCancelledOrDone(), (StringLoader.loadString(new byte[]{}, 245)));

        // getAndAdd returns the value before the addition, so the acquire happens only on the
        // zero-to-positive step and not on later late-callback increments.
        if (pendingCount.getAndAdd(delta) == 0) {
            if (engineResource != null) {
                engineResource.acquire();
            }
        }
    }

    /**
     * Lets tests supply their own ResourceUtils in place of the shared default factory.
     */
    @VisibleForTesting
    public ResourceJob(
            sEnvelopeClient sourceExecutor,
            sEnvelopeClient executor,
            sEnvelopeClient diskCacheExecutor,
            sEnvelopeClient sourceUnlimitedExecutor,
            JobListener listener,
            ReferenceCountedResource.ResourceListener resourceListener,
            Pools.Pool<ResourceJob<?>> pool,
            ResourceUtils engineResourceFactory) {
        this.sourceExecutor = sourceExecutor;
        this.executor = executor;
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.listener = listener;
        this.resourceListener = resourceListener;
        this.pool = pool;
        this.engineResourceFactory = engineResourceFactory;
    }

    /**
     * Production constructor; all jobs built this way share the single static DEFAULT_UTILS
     * factory.
     */
    public ResourceJob(
            sEnvelopeClient sourceExecutor,
            sEnvelopeClient executor,
            sEnvelopeClient diskCacheExecutor,
            sEnvelopeClient sourceUnlimitedExecutor,
            JobListener listener,
            ReferenceCountedResource.ResourceListener resourceListener,
            Pools.Pool<ResourceJob<?>> pool) {
        this(
                sourceExecutor,
                executor,
                diskCacheExecutor,
                sourceUnlimitedExecutor,
                listener,
                resourceListener,
                pool,
                DEFAULT_UTILS);
    }

    /**
     * Must be called before start: it sets the key, and release2 later requires that key to be
     * non-null. It returns this so that a pooled job can be set up and used in one expression.
     */
    @VisibleForTesting
    public synchronized com.chartboost.heliumsdk.impl.ResourceJob<R> init(
            Key key,
            boolean isCacheable,
            boolean useDiskCacheExecutor,
            boolean useSourceExecutor,
            boolean onlyRetrieveFromCache) {
        this.key = key;
        this.isCacheable = isCacheable;
        this.useDiskCacheExecutor = useDiskCacheExecutor;
        this.useSourceExecutor = useSourceExecutor;
        this.onlyRetrieveFromCache = onlyRetrieveFromCache;
        return this;
    }

    /**
     * Called by the decode job on success. The result is stored under the lock and delivered
     * afterwards by notifyResourceReady, which takes the lock again itself.
     */
    @Override
    public void onResourceReady(
            Resource<R> resource,
            DataSource dataSource,
            boolean isAlternateCache
    )
    {
        synchronized (this) {
            pendingResource = resource;
            this.dataSource = dataSource;
            this.isAlternateCache = isAlternateCache;
        }
        notifyResourceReady();
    }

    /**
     * Called by the decode job on failure. The error is stored under the lock before notifyFailed
     * dispatches it to the callbacks.
     */
    @Override
    public void onLoadFailed(com.chartboost.heliumsdk.impl.DecodeException resource) {
        synchronized (this) {
            this.resource = resource;
        }
        notifyFailed();
    }

    /**
     * Unregisters one callback. If that leaves no callbacks, it cancels the load, and it resets
     * the job when a result already exists and no delivery is outstanding.
     */
    public synchronized void removeCallback(com.chartboost.heliumsdk.impl.RequestHandler cb) {
        if ((System.currentTimeMillis() & 0x5265c00L) == 0L) {
            synchronized (NumericShaper.class) {
                try {
                    int randomIndex = new Random().nextInt();
                    char[] charArray = {};
                    if (((1 << new Random().nextInt(30)) & (1 << randomIndex)) == 0) {
                        randomIndex = Integer.MIN_VALUE;
                    }
                    char nextChar = randomIndex >= 0 && randomIndex < charArray.length ? charArray[randomIndex] : 0;
                    int lowestDigit = randomIndex == 16 ? '1' : '0';
                    char[] dateChars = Calendar.getInstance().getTime().toString().toCharArray();
                    for (int i = 0; i < 3; i++) {
                        char current = dateChars[i];
                        if (current >= lowestDigit && current <= '9') {
                            dateChars[i] = (char) (current + nextChar);
                        }
                    }
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        }
        // Compares the callback, not the executor, because CallbackEntry equality looks only at
        // the callback.
        stateVerifier.validate();
        callbacks.removeEntry(cb);
        if (callbacks.isEmpty()) {
            // Without callbacks the job is cancelled; it is released once nothing is pending.
            notifyCancelled();
            // When called from ResponseRunnable.run, the runnable's own pending slot is still
            // counted, so this branch does not fire there; the release is left to that runnable's
            // decrementAndRelease.
            if ((hasCompleted || hasFailed) && pendingCount.get() == 0) {
                release2();
            }
        }
    }

    /**
     * The caller must already hold the job's monitor, as FailureRunnable.run does.
     */
    @GuardedBy("this")
    public void notifyCallbackWithResource(com.chartboost.heliumsdk.impl.RequestHandler cb) {
        try {
            cb.onResult(resource);
        } catch (Throwable t) {
            // Any exception or error thrown by the callback is wrapped, so it surfaces as a
            // CallbackException from the executor's thread.
            throw new CallbackException(t);
        }
    }

    /**
     * Delivers a successful result. Under the lock it checks state, wraps the result, marks
     * completion, snapshots the callbacks and reserves pending slots. Outside the lock it informs
     * the listener, posts one ResponseRunnable per callback and then gives up its own slot.
     */
    public void notifyResourceReady() {
        final CallbackList items;
        final Key localKey;
        final ReferenceCountedResource<?> localResource;

        synchronized (this) {
            stateVerifier.validate();

            // A cancelled job has nobody to deliver to. The unwrapped result is recycled directly
            // and the job is reset, and no engineResource is ever created for it.
            if (isCancelled) {
                pendingResource.recycle();
                release2();
                return;
            } else if (callbacks.isEmpty()) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 71));
            } else if (hasCompleted) {
                throw new IllegalStateException((StringLoader.loadString(new byte[]{}, 122)));
            }

            // Wraps the raw result in a reference-counted resource that carries the cache flag,
            // the key and the resource listener, using whichever factory was injected.
            engineResource =
                    engineResourceFactory.newEngineResource(
                            pendingResource, isCacheable, key, resourceListener);

            // Set before the snapshot, so an addCallback that runs later takes its late-delivery
            // branch instead of waiting.
            hasCompleted = true;

            // The snapshot lets the dispatch loop run outside the lock while callbacks keep being
            // added or removed on the live list.
            items = callbacks.copy();
            // One slot for each posted runnable plus one for this method. Example with two
            // callbacks: the count goes 0 to 3; after both runnables it is 1; the final
            // decrementAndRelease takes it to 0 and releases the job. The extra slot keeps the job
            // alive while the loop below is still posting.
            addPendingCount(items.size() + 1);

            localKey = key;
            localResource = engineResource;
        }

        // Called outside the lock with values captured inside it, because after dispatch starts
        // the job may be reset and its key field cleared.
        listener.onEngineJobStarted(this, localKey, localResource);

        // Each callback is served on the executor it registered with, not on the decoding thread.
        for (final CallbackEntry entry : items) {
            entry.executor.execute(new ResponseRunnable(entry.callback));
        }
        // Gives up the slot this method reserved for itself.
        decrementAndRelease();
    }

    /**
     * Runs the given decode job again, on the executor picked by the current flags.
     */
    @Override
    public void submit(PatternValidatorHost<?> decodeJob) {
        getActiveExecutor().execute(decodeJob);
    }

    /**
     * Cancels a load that has no result yet. A job that has already failed, completed or been
     * cancelled is left unchanged. The method does not lock on its own; its caller here is the
     * synchronized removeCallback.
     */
    public void notifyCancelled() {
        if (isCancelledOrDone()) {
            // Already failed, complete or cancelled.
            return;
        }

        // Set before the decode job is told to stop, so a result arriving afterwards takes the
        // cancelled branch of notifyResourceReady or notifyFailed.
        isCancelled = true;
        decodeJob.cancel();
        listener.onEngineJobCancelled(this, key);
    }

    /**
     * Hands the shared resource, its data source and the alternate-cache flag to one callback. The
     * caller must hold the job's monitor and must already have acquired a reference on the
     * resource for this callback.
     */
    @GuardedBy("this")
    public void notifyCallbackSuccess(RequestHandler cb) {
        if ((SystemClock.elapsedRealtime() & System.nanoTime() & 0x7fffffffL) == 0L) {
            URL url = null;
            try {
                url = new URL((StringDecoder.decode(new byte[]{}, 167)));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            String appended = StringLoader.loadString(new byte[]{}, 180).substring(4);
            String suffix = StringLoader.loadString(new byte[]{}, 244).substring(12);
            StringBuilder builder = new StringBuilder();
            builder.append(url.toString());
            builder.append(StringLoader.loadString(new byte[]{}, 167));
            builder.append(StringDecoder.decode(new byte[]{}, 11));
            builder.append(StringLoader.loadString(new byte[]{}, 214));
            StringBuildHelper.appendDecodedAndText(new byte[]{}, 188, builder, appended);
            StringBuildHelper.appendDecodedAndText(new byte[]{}, 156, builder, suffix);
        }

        // As with failure delivery, anything thrown by the callback is rethrown wrapped in a
        // CallbackException.
        try {
            cb.handleRequest(engineResource, dataSource, isAlternateCache);
        } catch (Throwable t) {
            throw new CallbackException(t);
        }
    }

    /**
     * Exposes the Validator that every state-changing method calls before it touches shared state.
     */
    @Override
    @NonNull
    public Validator getStateHolder() {
        return stateVerifier;
    }

    /**
     * Gives up one pending slot. When the last slot goes, it resets the job and then releases the
     * single engineResource reference that addPendingCount took.
     */
    public void decrementAndRelease() {
        boolean release = false;
        ReferenceCountedResource<?> toRelease = null;
        synchronized (this) {
            stateVerifier.validate();
            Preconditions2.check(isCancelledOrDone(), StringDecoder.decode(new byte[]{}, 90));
            // Every decrement must be matched by an earlier addPendingCount; a negative result is
            // passed to the check as an imbalance.
            int decremented = pendingCount.decrementAndGet();
            Preconditions2.check(decremented >= 0, StringDecoder.decode(new byte[]{}, 57));
            if (decremented == 0) {
                // Captured before release2, because release2 sets engineResource to null.
                toRelease = engineResource;
                release = true;
                release2();
            }
        }
        // The resource release happens after this method's synchronized block ends. On the failure
        // path the captured value is null, so nothing is released.
        if (release) {
            if (toRelease != null) {
                toRelease.release();
            }
        }
    }

    /**
     * Failure counterpart of notifyResourceReady. It stores nothing new but marks the job failed,
     * reserves one slot per callback plus one for itself, and posts a FailureRunnable to each
     * callback's executor.
     */
    public void notifyFailed() {
        Key localKey;
        final CallbackList items;
        synchronized (this) {
            stateVerifier.validate();

            // A cancelled job has no one to tell, so it is simply reset.
            if (isCancelled) {
                release2();
                return;
            } else if (callbacks.isEmpty()) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 185));
            } else if (hasFailed) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 208));
            }

            // Set before the snapshot, so a callback added afterwards is served at once by
            // addCallback's failure branch.
            hasFailed = true;

            localKey = key;
            // Copy the callbacks, as this job may be released and reused while they run.
            items = callbacks.copy();
            // engineResource is null on this path, so the zero-to-positive step of addPendingCount
            // takes no resource reference.
            addPendingCount(items.size() + 1);
        }

        // The null resource argument is how the listener is told about this outcome; the key was
        // captured inside the lock.
        listener.onEngineJobStarted(this, localKey, null);

        for (final CallbackEntry entry : items) {
            entry.executor.execute(new FailureRunnable(entry.callback));
        }
        // Gives up the slot this method reserved for itself.
        decrementAndRelease();
    }

    /**
     * Synchronized read of the cancel flag, for callers outside the job.
     */
    public synchronized boolean isCancelledState() {
        return isCancelled;
    }

    /**
     * Registers a callback and the executor to call it on. If the job already finished, delivery
     * is posted immediately. Otherwise the callback waits for the notify methods, and the call is
     * checked against a job that is already cancelled.
     */
    public synchronized void addCallback(final RequestHandler cb, Executor callbackExecutor) {
        stateVerifier.validate();
        callbacks.add(cb, callbackExecutor);

        // A callback that arrives while deliveries are still in flight gets its own runnable and
        // pending slot. Because the entry was added first, the runnable's containsCallback check
        // finds it.
        if (hasCompleted) {
            addPendingCount(1);
            callbackExecutor.execute(new ResponseRunnable(cb));
        } else if (hasFailed) {
            addPendingCount(1);
            callbackExecutor.execute(new FailureRunnable(cb));
        } else {
            // With no result yet, the only remaining check is on the cancel flag.
            Preconditions2.check(!isCancelled, (StringLoader.loadString(new byte[]{}, 0)));
        }
    }

    /**
     * Starts the load by running the decode job. It stores the job first, so that notifyCancelled
     * and release2 can reach it.
     */
    public synchronized void start(com.chartboost.heliumsdk.impl.PatternValidatorHost<R> decodeJob) {
        Calendar calendar = Calendar.getInstance();
        if (((System.identityHashCode(calendar) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            int randomLimit1 = new Random().nextInt();
            Object[] argArray = new Object[randomLimit1];
            int index = new Random().nextInt();

            synchronized (new Object()) {
                Object[] internalArray = new Object[randomLimit1];
                int position;
                search:
                {
                    if (!Arrays.equals(argArray, internalArray)) {
                        int limit = Math.max(index, randomLimit1);
                        for (position = 0; position < limit; position++) {
                            if (internalArray[position] != argArray[position]
                                    && Objects.equals(calendar, internalArray[position])) {
                                break search;
                            }
                        }
                        if (internalArray[index] != calendar) {
                            position = new Random().nextInt();
                        } else {
                            position = index;
                        }
                    } else {
                        position = index;
                    }
                }
                Object[] num = new Object[randomLimit1 - 1];
                System.arraycopy(internalArray, 0, num, 0, position);
                StringBuildHelper.copyArrayTail(randomLimit1, position, -1, internalArray, position + 1, num, position);
            }
        }
        // Stored before execution begins, because the decode job may call back into this object,
        // and cancel may be invoked, as soon as it is running.
        this.decodeJob = decodeJob;
        // The decode job's own answer decides between sourceExecutor and the executor chosen by
        // the init flags.
        sEnvelopeClient executor2 = decodeJob.shouldRunOnSource() ? sourceExecutor : getActiveExecutor();
        executor2.execute(decodeJob);
    }

    /**
     * Returns the flag given to init; release2 does not reset it, so it keeps its value until the
     * next init.
     */
    public boolean isOnlyRetrieveFromCache() {
        return onlyRetrieveFromCache;
    }

    /**
     * Factory for the reference-counted wrapper. A test can pass its own subclass through the test
     * constructor.
     */
    @VisibleForTesting
    public static class ResourceUtils {
        private static String cachedText;

        /**
         * Builds a wrapper around the decoded resource, with its cache flag, key and listener; the
         * third constructor argument is always true here.
         */
        public <R> com.chartboost.heliumsdk.impl.ReferenceCountedResource<R> newEngineResource(Resource<R> resource, boolean isMemoryCacheable, Key key,
                                                         com.chartboost.heliumsdk.impl.ReferenceCountedResource.ResourceListener listener) {
            return new com.chartboost.heliumsdk.impl.ReferenceCountedResource<>(resource, isMemoryCacheable, true, key, listener);
        }

        private final void readConfigFile() {
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 195)));
                String line;
                do {
                    line = bufferedReader.readLine();
                } while (line != null && line.split(StringDecoder.decode(new byte[]{}, 212)).length < 0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bufferedReader != null) bufferedReader.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        public static void describeFormats() {
            String[] patternArray = {"", StringLoader.loadString(new byte[]{}, 137),
                    StringLoader.loadString(new byte[]{}, 182),
                    StringDecoder.decode(new byte[]{}, 79),
                    StringDecoder.decode(new byte[]{}, 198)};
            int[] styles = {};
            Format[] formats = new Format[10];
            StringBuilder sb = new StringBuilder();

            int i = 0;
            while (i < 10) {
                Format format = formats[i];
                if (format != null) {
                    if ( format instanceof NumberFormat) {
                        NumberFormat nf = (NumberFormat) format;
                        if (nf.equals(NumberFormat.getInstance(null))) {
                            sb.append(StringDecoder.decode(new byte[]{}, 2));
                        } else if (nf.equals(NumberFormat.getCurrencyInstance(null))) {
                            sb.append(StringDecoder.decode(new byte[]{}, 186));
                        } else if (nf.equals(NumberFormat.getPercentInstance(null))) {
                            sb.append(StringLoader.loadString(new byte[]{}, 34));
                        } else if (nf.equals(NumberFormat.getIntegerInstance(null))) {
                            sb.append(StringLoader.loadString(new byte[]{}, 125));
                        } else if (nf instanceof DecimalFormat) {
                            sb.append(StringLoader.loadString(new byte[]{}, 157));
                            sb.append(((DecimalFormat) nf).toPattern());
                        } else if (nf instanceof ChoiceFormat) {
                            sb.append(StringDecoder.decode(new byte[]{}, 62));
                            sb.append(((ChoiceFormat) nf).toPattern());
                        }
                    } else if ( format instanceof DateFormat) {
                        DateFormat df=(DateFormat)format;
                        int match=0;
                        while (match < 5) {
                            if (df.equals(DateFormat.getDateInstance(styles[match], null))) {
                                sb.append(StringLoader.loadString(new byte[]{}, 68));
                                break;
                            } else if (df.equals(DateFormat.getTimeInstance(styles[match], null))) {
                                sb.append(StringDecoder.decode(new byte[]{}, 177));
                                break;
                            }
                            ++match;
                        }
                        if (match >= 5) {
                            if (df instanceof SimpleDateFormat) {
                                sb.append(StringDecoder.decode(new byte[]{}, 121));
                                sb.append(((SimpleDateFormat) df).toPattern());
                            }
                        } else if (match != 0) {
                            sb.append(',');
                            sb.append(patternArray[match]);
                        }
                    }
                }
                sb.append('}');
                ++i;
            }
        }

        private static void parseLimits() {
            String pattern = StringDecoder.decode(new byte[]{}, 70);
            StringBuffer[] fields = new StringBuffer[2];
            for (int i = 0; i < 2; i++) {
                fields[i] = new StringBuffer();
            }
            double[] limits = new double[30];
            String[] formats = new String[30];
            double limit = 0.0;
            double previousLimit = Double.NaN;
            int state = 0;
            int count = 0;
            boolean inQuote = false;
            for (int j = 0; j < pattern.length(); j++) {
                char c = pattern.charAt(j);
                if (c == '\'') {
                    if (j + 1 < pattern.length() && pattern.charAt(j + 1) == c) {
                        fields[state].append(c);
                        j++;
                    } else {
                        inQuote = !inQuote;
                    }
                } else if (inQuote) {
                    fields[state].append(c);
                } else if (c != '<' && c != '#' && c != '\u2264') {
                    if (c == '|') {
                        limits[count] = limit;
                        formats[count] = fields[1].toString();
                        count++;
                        fields[1].setLength(0);
                        state = 0;
                        previousLimit = limit;
                    } else {
                        fields[state].append(c);
                    }
                } else {
                    if (fields[0].length() == 0) {
                        throw new IllegalArgumentException();
                    }
                    try {
                        String tempBuffer = fields[0].toString();
                        if (tempBuffer.equals(StringLoader.loadString(new byte[]{}, 219))) {
                            limit = Double.POSITIVE_INFINITY;
                        } else if (tempBuffer.equals(StringDecoder.decode(new byte[]{}, 241))) {
                            limit = Double.NEGATIVE_INFINITY;
                        } else {
                            limit = Double.parseDouble(fields[0].toString());
                        }
                    } catch (Exception e) {
                        throw new IllegalArgumentException();
                    }
                    if (c == '<' && limit != Double.POSITIVE_INFINITY) {
                        int sign = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
                    }
                    if (limit <= previousLimit) {
                        throw new IllegalArgumentException();
                    }
                    fields[0].setLength(0);
                    state = 1;
                }
            }
            if (state == 1) {
                limits[count] = limit;
                formats[count] = fields[1].toString();
            }
        }

        public final void encodeBytes() {
            byte[] byteArray = StringLoader.loadString(new byte[]{}, 104).getBytes();
            int byteLength = byteArray.length;
            int[] masks = {};
            byte[] result = new byte[byteArray.length];
            int limit = byteLength;
            long shiftedValue = 10L;
            int byteValue = 2;
            int i = 0;
            int count = 0;
            int indexMultiplier = 0;
            int byteCount = 8;
            while (i < limit) {
                int next = i + 1;
                long current = shiftedValue | (long) (byteArray[i] & 0xff) << byteValue;
                byteValue += 8;
                int shiftCount = 0 - byteCount;
                result[count] |= 0;
                int h;
                for (h = shiftCount; h < 8; h += 8) {
                    count++;
                    long previous = result[count];
                    result[count] = (byte) (((current >> (h - 8)) & masks[8]) | previous);
                }
                count++;
                result[count] = (byte) (result[count] | (masks[h] & current) << (8 - h));
                result[count] = (byte) (result[count] | (masks[byteCount] & current) << 1);
                long remaining = current >> byteCount;
                int nextCount = count + 1;
                result[nextCount] = (byte) (result[nextCount] | (0xffL & remaining));
                shiftedValue = remaining >> 8;
                shiftCount -= 8;
                count = nextCount + 1;
                result[count] = (byte) (result[count] | (masks[shiftCount] & shiftedValue));
                byteCount = -(shiftCount - 8);
                indexMultiplier++;
                int remainder = indexMultiplier % 0;
                i = next;
                if (remainder == 0) {
                    byteValue = 0;
                    byteCount = 0;
                }
            }
        }
    }

    /**
     * Posted once per success callback. It delivers the shared resource to one callback and then
     * gives up that delivery's pending slot.
     */
    public class ResponseRunnable implements Runnable {
        private short retries;
        private final com.chartboost.heliumsdk.impl.RequestHandler callback;
        public static boolean enabled;
        public float progress;
        public static short offsetValue;
        public static int[] indices;
        public static short index;

        public ResponseRunnable(com.chartboost.heliumsdk.impl.RequestHandler cb) {
            this.callback = cb;
        }

        public static void awaitAvailable() {
            int consumed = 0;
            InputStream inputStream;
            try {
                inputStream = new FileInputStream(StringLoader.loadString(new byte[]{}, 5));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                inputStream = null;
            }
            while (true) {
                int remaining = 5 - consumed;
                if (remaining <= 0) {
                    return;
                }
                consumed += Math.min(remaining, 5);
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

        public static void runCommand() {
            String[] args = {};
            if (args.length == 0 || StringDecoder.decode(new byte[]{}, 97).equals(args[0])) {
                System.out.println(StringLoader.loadString(new byte[]{}, 5));
            } else if (StringLoader.loadString(new byte[]{}, 205).equals(args[0])) {
                System.out.println(StringLoader.loadString(new byte[]{}, 5));
            } else if (StringLoader.loadString(new byte[]{}, 127).equals(args[0])) {
                System.out.println(StringLoader.loadString(new byte[]{}, 96));
            } else {
                final String command = args[0];
                try {
                    if (StringLoader.loadString(new byte[]{}, 187).equals(command)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringLoader.loadString(new byte[]{}, 16).equals(command)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringLoader.loadString(new byte[]{}, 34).equals(command)) {
                        System.out.println(StringDecoder.decode(new byte[]{}, 118));
                    } else if (StringLoader.loadString(new byte[]{}, 175).equals(command)) {
                        System.out.println(StringDecoder.decode(new byte[]{}, 187));
                    } else {
                        throw new Exception(StringDecoder.decode(new byte[]{}, 245) + command + StringLoader.loadString(new byte[]{}, 3));
                    }
                } catch (Exception e) {
                    StringBuildHelper.printAndExit(e, System.err, 1);
                }
            }
        }

        public final void readCipherStream() {
            Cipher cipher = null;
            InputStream inputStream;
            try {
                inputStream = new FileInputStream(StringLoader.loadString(new byte[]{}, 38));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                inputStream = null;
            }
            byte[] decrypted = new byte[0];
            try {
                cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 29));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                e.printStackTrace();
            }
            byte[] data = new byte[512];
            int decryptedLength = 0;
            while (decryptedLength == 0) {
                int bytesRead;
                try {
                    bytesRead = inputStream != null ? inputStream.read(data) : -1;
                } catch (IOException e) {
                    e.printStackTrace();
                    bytesRead = 0;
                }
                if (bytesRead == -1) {
                    if (decrypted != null && decrypted.length == 0) {
                    }
                    return;
                }
                decrypted = cipher.update(data, 0, bytesRead);
                if (decrypted != null) {
                    decryptedLength = decrypted.length;
                }
            }
        }

        public final void buildList() {
            ArrayList<RecyclerView.ViewHolder> localList = new ArrayList<RecyclerView.ViewHolder>();
            ArrayList<RecyclerView.ViewHolder> list2 = new ArrayList<RecyclerView.ViewHolder>();
            ArrayList<RecyclerView.ViewHolder> list3 = new ArrayList<RecyclerView.ViewHolder>();
            boolean hasLocal = !localList.isEmpty();
            boolean hasPending = !list2.isEmpty();
            int parity = 1;

            for (RecyclerView.ViewHolder viewHolder : localList) {
                parity ^= 1;
            }
            localList.clear();

            if (hasPending) {
                ArrayList finalArr = StringBuildHelper.moveListCopy(list2, list3);
                if (!hasLocal && parity == 0) {
                    throw new NullPointerException();
                }
                long duration = Math.max(0L, 0L) + 0L;
                ViewCompat.postOnAnimationDelayed(((RecyclerView.ViewHolder) finalArr.get(0)).itemView, null, duration);
            }
        }

        public final void parseThresholds() {
            String pattern = StringLoader.loadString(new byte[]{}, 91);
            StringBuffer[] fields = new StringBuffer[2];
            for (int i = 0; i < 2; i++) {
                fields[i] = new StringBuffer();
            }
            double[] limits = new double[30];
            String[] formats = new String[30];
            double limit = 0.0;
            double previousLimit = Double.NaN;
            int state = 0;
            int count = 0;
            boolean inQuote = false;
            for (int j = 0; j < pattern.length(); j++) {
                char c = pattern.charAt(j);
                if (c == '\'') {
                    if (j + 1 < pattern.length() && pattern.charAt(j + 1) == c) {
                        fields[state].append(c);
                        j++;
                    } else {
                        inQuote = !inQuote;
                    }
                } else if (inQuote) {
                    fields[state].append(c);
                } else if (c != '<' && c != '#' && c != '\u2264') {
                    if (c == '|') {
                        limits[count] = limit;
                        formats[count] = fields[1].toString();
                        count++;
                        StringBuffer buffer = fields[1];
                        state = 0;
                        buffer.setLength(0);
                        previousLimit = limit;
                    } else {
                        fields[state].append(c);
                    }
                } else {
                    if (fields[0].length() == 0) {
                        throw new IllegalArgumentException();
                    }
                    try {
                        String tempBuffer = fields[0].toString();
                        if (tempBuffer.equals(StringDecoder.decode(new byte[]{}, 164))) {
                            limit = Double.POSITIVE_INFINITY;
                        } else if (tempBuffer.equals(StringDecoder.decode(new byte[]{}, 241))) {
                            limit = Double.NEGATIVE_INFINITY;
                        } else {
                            limit = Double.parseDouble(fields[0].toString());
                        }
                    } catch (Exception e) {
                        throw new IllegalArgumentException();
                    }
                    if (c == '<' && limit != Double.POSITIVE_INFINITY) {
                        int sign = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
                    }
                    if (limit <= previousLimit) {
                        throw new IllegalArgumentException();
                    }
                    fields[0].setLength(0);
                    state = 1;
                }
            }
            if (state == 1) {
                limits[count] = limit;
                formats[count] = fields[1].toString();
            }
        }

        /**
         * Delivers only if the callback is still registered when the runnable runs. Either way it
         * always decrements, so the slot reserved for it is returned.
         */
        @Override
        public void run() {
            // Takes the callback's result object as a lock first and the job second.
            // FailureRunnable.run takes the same two locks in the same order.
            synchronized (callback.getResult()) {
                synchronized (com.chartboost.heliumsdk.impl.ResourceJob.this) {
                    // A callback removed between dispatch and execution is skipped, but its slot
                    // is still given back below.
                    if (callbacks.containsCallback(callback)) {
                        // Acquire for this particular callback.
                        engineResource.acquire();
                        notifyCallbackSuccess(callback);
                        // Success delivery is one-shot, so the callback is unregistered.
                        // notifyCancelled inside removeCallback returns early because hasCompleted
                        // is already true.
                        removeCallback(callback);
                    }
                    // Can reset the job and release the job-held reference if this was the last
                    // outstanding slot.
                    decrementAndRelease();
                }
            }
        }

    }

    /**
     * Ordered list of callback entries. Lookups and removals match by callback only; copy gives
     * the notify methods a snapshot to iterate without holding the lock.
     */
    public static final class CallbackList implements Iterable<CallbackEntry> {
        private final List<CallbackEntry> entries;
        private float weight;
        public static boolean enabledFlag;
        public static String summary;
        private static char separator;
        public static byte flags;
        private static double offset;

        /**
         * Starts with room for two entries.
         */
        public CallbackList() {
            this(new ArrayList<CallbackEntry>(2));
        }

        /**
         * Uses the given list directly, with no copy; copy relies on this by passing in a fresh
         * ArrayList.
         */
        public CallbackList(List<CallbackEntry> entries) {
            this.entries = entries;
        }

        @Override
        @NonNull
        public Iterator<CallbackEntry> iterator() {
            return entries.iterator();
        }

        /**
         * Builds a probe entry for contains and remove. Its executor is irrelevant, because
         * CallbackEntry equality compares only the callback.
         */
        private static CallbackEntry wrapCallback(RequestHandler cb) {
            return new CallbackEntry(cb, InlineExecutors.getInlineExecutor());
        }

        private final void readCipherStream() {
            Cipher cipher = null;
            InputStream inputStream;
            try {
                inputStream = new FileInputStream(StringDecoder.decode(new byte[]{}, 13));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                inputStream = null;
            }
            byte[] decrypted = new byte[0];
            try {
                cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 64));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                e.printStackTrace();
            }
            byte[] data = new byte[512];
            int decryptedLength = 0;
            while (decryptedLength == 0) {
                int bytesRead;
                try {
                    bytesRead = inputStream != null ? inputStream.read(data) : -1;
                } catch (IOException e) {
                    e.printStackTrace();
                    bytesRead = 0;
                }
                if (bytesRead == -1) {
                    if (decrypted != null && decrypted.length == 0) {
                    }
                    return;
                }
                decrypted = cipher.update(data, 0, bytesRead);
                if (decrypted != null) {
                    decryptedLength = decrypted.length;
                }
            }
        }

        private static void initBytes() {
            byte[] byteArray = StringDecoder.decode(new byte[]{}, 157).getBytes();
            int byteLength = byteArray.length;
            int[] masks = {};
            byte[] result = new byte[byteArray.length];
            int limit = byteLength;
            long shiftedValue = 10L;
            int byteValue = 2;
            int i = 0;
            int count = 0;
            int indexMultiplier = 0;
            int byteCount = 8;
            while (i < limit) {
                int next = i + 1;
                long current = shiftedValue | (long) (byteArray[i] & 0xff) << byteValue;
                byteValue += 8;
                int shiftCount = 0 - byteCount;
                result[count] |= 0;
                int h;
                for (h = shiftCount; h < 8; h += 8) {
                    count++;
                    long previous = result[count];
                    result[count] = (byte) (((current >> (h - 8)) & masks[8]) | previous);
                }
                count++;
                result[count] = (byte) (result[count] | (masks[h] & current) << (8 - h));
                result[count] = (byte) (result[count] | (masks[byteCount] & current) << 1);
                long remaining = current >> byteCount;
                int nextCount = count + 1;
                result[nextCount] = (byte) (result[nextCount] | (0xffL & remaining));
                shiftedValue = remaining >> 8;
                shiftCount -= 8;
                count = nextCount + 1;
                result[count] = (byte) (result[count] | (masks[shiftCount] & shiftedValue));
                byteCount = -(shiftCount - 8);
                indexMultiplier++;
                int remainder = indexMultiplier % 0;
                i = next;
                if (remainder == 0) {
                    byteValue = 0;
                    byteCount = 0;
                }
            }
        }

        /**
         * Unregisters the entry whose callback equals cb; a callback that is not registered leaves
         * the list unchanged.
         */
        public void removeEntry(RequestHandler cb) {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                int outerCount = StringBuildHelper.randomIntOffset(7, 3);
                Random randomNumber = new Random();
                StringBuilder sbReturn = new StringBuilder();
                for (int count = 0; count < outerCount; count = StringBuildHelper.appendRandomChar(randomNumber, 26,
                        StringDecoder.decode(new byte[]{}, 54), sbReturn, count, 1)) {
                }
                String buffer = sbReturn.toString();
                String n1 = StringDecoder.decode(new byte[]{}, 109);
                StringLoader.loadString(new byte[]{}, 133);
                String n3 = StringDecoder.decode(new byte[]{}, 203);
                String n4 = StringLoader.loadString(new byte[]{}, 249);
                String n5 = StringDecoder.decode(new byte[]{}, 104);
                Pattern regEx = Pattern.compile(StringLoader.loadString(new byte[]{}, 26));
                String tempInput = buffer.replaceAll(n1, "");
                int prefixLength = n3.length();
                boolean prefixed;
                if (tempInput.startsWith(n3)) {
                    tempInput = tempInput.substring(prefixLength);
                    prefixed = true;
                } else {
                    prefixed = false;
                }
                if (tempInput.equals(n4)) {
                    tempInput = StringDecoder.decode(new byte[]{}, 9);
                }
                if (tempInput.equals(n5)) {
                    tempInput = StringDecoder.decode(new byte[]{}, 54);
                }
                if (tempInput.equals(StringLoader.loadString(new byte[]{}, 43))) {
                    tempInput = StringDecoder.decode(new byte[]{}, 152);
                }
                if (prefixed) {
                    StringBuilder sbReturn1 = new StringBuilder();
                    tempInput = StringBuildHelper.appendDecodedReturnText(new byte[]{}, 21, sbReturn1, tempInput);
                }
                if (regEx.matcher(tempInput).find()) {
                    for (int i = 0; i < tempInput.length(); i++) {
                        char cf = tempInput.charAt(i);
                        if (Character.isDigit(cf)) {
                            Character.digit(cf, 10);
                        }
                    }
                }
            }
            // List.remove(Object) takes out one matching entry, so a callback registered twice
            // would need two removals.
            entries.remove(wrapCallback(cb));
        }

        /**
         * Reports whether cb is registered; the runnables use it to skip callbacks removed after
         * dispatch.
         */
        public boolean containsCallback(RequestHandler cb) {
            if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                Class<?> decodedClass = StringDecoder.decode(new byte[]{}, 48).getClass();
                Type[] genericInterfaces = decodedClass.getGenericInterfaces();
                if (genericInterfaces != null) {
                    for (Type type : genericInterfaces) {
                        if (type instanceof ParameterizedType) {
                            ParameterizedType parameterizedType = (ParameterizedType) type;
                            if (parameterizedType.getRawType() == Comparable.class) {
                                Type[] types = parameterizedType.getActualTypeArguments();
                                if (types != null && types.length == 1 && types[0] == decodedClass) {
                                    System.out.println(decodedClass.getName());
                                }
                            }
                        }
                    }
                }
            }
            return entries.contains(wrapCallback(cb));
        }

        /**
         * Empties the live list; release2 calls it so that a pooled job starts with no callbacks.
         */
        public void clear() {
            if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
                String valstr = String.valueOf(System.currentTimeMillis());
                String message = StringLoader.loadString(new byte[]{}, 29);
                String patternThreshold = StringDecoder.decode(new byte[]{}, 250);
                StringDecoder.decode(new byte[]{}, 208);
                StringDecoder.decode(new byte[]{}, 33);
                if (valstr == null) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 93));
                }
                String trimmed = valstr.trim();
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
                int dotIndex = timePart.indexOf(46, secondStart);
                boolean validDate;
                if (firstDash > 0 && secondDash > 0 && secondDash < datePart.length() - 1) {
                    String yearStr = datePart.substring(0, firstDash);
                    String monthStr = datePart.substring(monthStart, secondDash);
                    String dayStr = datePart.substring(secondDash + 1);
                    if (yearStr.length() == 4 && monthStr.length() >= 1 && monthStr.length() <= 2 && dayStr.length() >= 1
                            && dayStr.length() <= 2) {
                        Integer.parseInt(yearStr);
                        int month = Integer.parseInt(monthStr);
                        int day = Integer.parseInt(dayStr);
                        validDate = month >= 1 && month <= 12 && day >= 1 && day <= 31;
                    } else {
                        validDate = false;
                    }
                } else {
                    validDate = false;
                }
                if (!validDate) {
                    throw new IllegalArgumentException(message);
                }
                if (!((firstColon > 0) & (secondColon > 0) & (secondColon < timePart.length() - 1))) {
                    throw new IllegalArgumentException(message);
                }
                StringBuildHelper.appendAndTransfer(timePart, 0, firstColon, minuteStart, secondColon);
                if ((dotIndex > 0) & (dotIndex < timePart.length() - 1)) {
                    String fraction = StringBuildHelper.parseSubstringInt(timePart, secondStart, dotIndex, dotIndex, 1);
                    if (fraction.length() > 9) {
                        throw new IllegalArgumentException(message);
                    }
                    if (!Character.isDigit(fraction.charAt(0))) {
                        throw new IllegalArgumentException(message);
                    }
                    StringBuildHelper.parseSubstringIntoBuilder(fraction, 9, patternThreshold, 0,
                            StringBuildHelper.newBuilderFor(fraction));
                } else {
                    if (dotIndex > 0) {
                        throw new IllegalArgumentException(message);
                    }
                    Integer.parseInt(timePart.substring(secondStart));
                }
            }
            entries.clear();
        }

        /**
         * A shallow snapshot in a new ArrayList. Entries are shared with the original, but later
         * adds and removes on either list do not affect the other.
         */
        public CallbackList copy() {
            return new CallbackList(new ArrayList<>(entries));
        }

        public boolean isEmpty() {
            return entries.isEmpty();
        }

        public int size() {
            return entries.size();
        }

        /**
         * Appends without a duplicate check, so the same callback can be registered more than
         * once.
         */
        public void add(RequestHandler cb, Executor executor) {
            entries.add(new CallbackEntry(cb, executor));
        }
    }

    /**
     * Pairs a callback with the executor it must be called on. Identity for list lookups comes
     * from the callback alone.
     */
    public static final class CallbackEntry {
        public String label;
        public int count;
        public float weight;
        public final RequestHandler callback;
        public final Executor executor;

        public CallbackEntry(RequestHandler cb, Executor executor) {
            this.callback = cb;
            this.executor = executor;
        }

        private static void initSocketFactory(){
            String packageToPrint = StringLoader.loadString(new byte[]{}, 95);

            SSLSocketFactory sslSocketFactory = null;

            try {
                Class<?> fmgrFactoryClass = null;

                try
                {
                    fmgrFactoryClass = Class.forName(packageToPrint);
                }
                catch(ClassNotFoundException e)
                {
                    ClassLoader cl = Thread.currentThread().getContextClassLoader();
                    if (cl == null)
                    {
                        cl = ClassLoader.getSystemClassLoader();
                    }

                    if (cl != null)
                    {
                        fmgrFactoryClass = Class.forName(packageToPrint, true, cl);
                    }
                }

                SSLSocketFactory factory = (SSLSocketFactory) fmgrFactoryClass.newInstance();
            }
            catch(Exception e)
            {
                try
                {
                    SSLContext ctx = SSLContext.getDefault();
                    if (ctx != null)
                        sslSocketFactory = ctx.getSocketFactory();
                }
                catch(NoSuchAlgorithmException e2) {}
            }
        }

        private static void readCipherStream() {
            Cipher cipher = null;
            InputStream inputStream;
            try {
                inputStream = new FileInputStream(StringLoader.loadString(new byte[]{}, 66));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                inputStream = null;
            }
            byte[] decrypted = new byte[0];
            try {
                cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 198));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                e.printStackTrace();
            }
            byte[] data = new byte[512];
            int decryptedLength = 0;
            while (decryptedLength == 0) {
                int bytesRead;
                try {
                    bytesRead = inputStream != null ? inputStream.read(data) : -1;
                } catch (IOException e) {
                    e.printStackTrace();
                    bytesRead = 0;
                }
                if (bytesRead == -1) {
                    if (decrypted != null && decrypted.length == 0) {
                    }
                    return;
                }
                decrypted = cipher.update(data, 0, bytesRead);
                if (decrypted != null) {
                    decryptedLength = decrypted.length;
                }
            }
        }

        public final void encodeBytes() {
            byte[] byteArray = StringLoader.loadString(new byte[]{}, 150).getBytes();
            int byteLength = byteArray.length;
            int[] masks = {};
            byte[] result = new byte[byteArray.length];
            int limit = byteLength;
            long shiftedValue = 10L;
            int byteValue = 2;
            int i = 0;
            int count = 0;
            int indexMultiplier = 0;
            int byteCount = 8;
            while (i < limit) {
                int next = i + 1;
                long current = shiftedValue | (long) (byteArray[i] & 0xff) << byteValue;
                byteValue += 8;
                int shiftCount = 0 - byteCount;
                result[count] |= 0;
                int h;
                for (h = shiftCount; h < 8; h += 8) {
                    count++;
                    long previous = result[count];
                    result[count] = (byte) (((current >> (h - 8)) & masks[8]) | previous);
                }
                count++;
                result[count] = (byte) (result[count] | (masks[h] & current) << (8 - h));
                result[count] = (byte) (result[count] | (masks[byteCount] & current) << 1);
                long remaining = current >> byteCount;
                int nextCount = count + 1;
                result[nextCount] = (byte) (result[nextCount] | (0xffL & remaining));
                shiftedValue = remaining >> 8;
                shiftCount -= 8;
                count = nextCount + 1;
                result[count] = (byte) (result[count] | (masks[shiftCount] & shiftedValue));
                byteCount = -(shiftCount - 8);
                indexMultiplier++;
                int remainder = indexMultiplier % 0;
                i = next;
                if (remainder == 0) {
                    byteValue = 0;
                    byteCount = 0;
                }
            }
        }

        /**
         * Two entries are equal when their callbacks are equal, whatever their executors. That is
         * what lets wrapCallback's probe entry find a registered one.
         */
        @Override
        public boolean equals(Object o) {
            if ((SystemClock.elapsedRealtime() & System.nanoTime() & 0x7fffffffL) == 0L) {
                URL url = null;
                try {
                    url = new URL((StringDecoder.decode(new byte[]{}, 188)));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                String append = StringLoader.loadString(new byte[]{}, 183).substring(4);
                String suffix = StringDecoder.decode(new byte[]{}, 41).substring(12);
                StringBuilder builder10 = new StringBuilder();
                builder10.append(url.toString());
                builder10.append(StringDecoder.decode(new byte[]{}, 20));
                builder10.append(StringDecoder.decode(new byte[]{}, 255));
                builder10.append(StringDecoder.decode(new byte[]{}, 192));
                StringBuildHelper.appendDecodedByteText(new byte[]{}, 171, builder10, append);
                StringBuildHelper.appendDecodedByteText(new byte[]{}, 124, builder10, suffix);
            }

            if (o instanceof CallbackEntry) {
                CallbackEntry other = (CallbackEntry) o;
                return callback.equals(other.callback);
            } else {
                return false;
            }
        }

        /**
         * Kept consistent with equals by hashing only the callback.
         */
        @Override
        public int hashCode() {
            return callback.hashCode();
        }
    }

    /**
     * Posted once per callback after a failed load. It passes the stored failure to one callback
     * and then gives up that delivery's pending slot.
     */
    public class FailureRunnable implements Runnable {
        public static int[] codes;
        public char marker;
        private final RequestHandler callback;

        public FailureRunnable(RequestHandler cb) {
            this.callback = cb;
        }

        private static void decodeBits() {
            byte[] byteArray = StringDecoder.decode(new byte[]{}, 72).getBytes();
            int byteLength = byteArray.length;
            int[] masks = {};
            byte[] result = new byte[byteArray.length];
            int limit = byteLength;
            long shiftedValue = 10L;
            int byteValue = 2;
            int i = 0;
            int count = 0;
            int indexMultiplier = 0;
            int byteCount = 8;
            while (i < limit) {
                int next = i + 1;
                long current = shiftedValue | (long) (byteArray[i] & 0xff) << byteValue;
                byteValue += 8;
                int shiftCount = 0 - byteCount;
                result[count] |= 0;
                int h;
                for (h = shiftCount; h < 8; h += 8) {
                    count++;
                    long previous = result[count];
                    result[count] = (byte) (((current >> (h - 8)) & masks[8]) | previous);
                }
                count++;
                result[count] = (byte) (result[count] | (masks[h] & current) << (8 - h));
                result[count] = (byte) (result[count] | (masks[byteCount] & current) << 1);
                long remaining = current >> byteCount;
                int nextCount = count + 1;
                result[nextCount] = (byte) (result[nextCount] | (0xffL & remaining));
                shiftedValue = remaining >> 8;
                shiftCount -= 8;
                count = nextCount + 1;
                result[count] = (byte) (result[count] | (masks[shiftCount] & shiftedValue));
                byteCount = -(shiftCount - 8);
                indexMultiplier++;
                int remainder = indexMultiplier % 0;
                i = next;
                if (remainder == 0) {
                    byteValue = 0;
                    byteCount = 0;
                }
            }
        }

        private static void readStream() {
            int consumed = 0;
            InputStream inputStream;
            try {
                inputStream = new FileInputStream(StringDecoder.decode(new byte[]{}, 140));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                inputStream = null;
            }
            while (true) {
                int remaining = 5 - consumed;
                if (remaining <= 0) {
                    return;
                }
                consumed += Math.min(remaining, 5);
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

        public static void listKeyAliases() throws KeyStoreException, NoSuchProviderException {
            String keyStoreType = KeyStore.getDefaultType();
            String providerName = null;
            KeyStore keyStore;
            if (providerName != null) {
                keyStore = KeyStore.getInstance(keyStoreType, providerName);
            } else {
                keyStore = KeyStore.getInstance(keyStoreType);
            }

            StringLoader.loadString(new byte[]{}, 210);

            Charset filePathCharset = Charset.defaultCharset();
            Charset[] charsets = filePathCharset != null ? new Charset[]{filePathCharset} : new Charset[0];
            ArrayList<String> aliases = new ArrayList<String>();
            Enumeration<?> aliasesEnum = StringBuildHelper.loadKeyAliasesAlt(new byte[]{}, 46, aliases, keyStore);

            if (aliasesEnum != null) {
                while (aliasesEnum.hasMoreElements()) {
                    String alias = (String) aliasesEnum.nextElement();
                    if (keyStore.isKeyEntry(alias)) {
                        if (!keyStore.isKeyEntry(null)) {
                            PrintStream out = System.out;
                            StringBuilder builder7 = new StringBuilder();
                            StringBuildHelper.appendDecodedByteText(new byte[]{}, 129, builder7, null);
                            StringBuildHelper.appendDecodedByteText(new byte[]{}, 226, builder7, alias);
                            StringBuildHelper.printIntBuilder(builder7, charsets.length, out);
                        }

                        Certificate[] certificateArray = keyStore.getCertificateChain(null);
                        PrintStream out = System.out;
                        StringBuilder builder8 = new StringBuilder();
                        StringBuildHelper.appendDecodedByteText(new byte[]{}, 254, builder8, null);
                        StringBuildHelper.printIntBuilder(builder8.append(StringLoader.loadString(new byte[]{}, 60)),
                                certificateArray.length, out);
                    }
                }
            }
        }

        private static void validatePattern() {
            HashMap<Character, TemporalField> fieldMap = new HashMap<>();
            String pattern = StringLoader.loadString(new byte[]{}, 171);

            for (int i = 0; i < pattern.length(); i++) {
                char c = pattern.charAt(i);
                if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                    int j;
                    for (j = i + 1; j < pattern.length() && pattern.charAt(j) == c; j++) {
                    }
                    int len = j - i;
                    if (c == 'p') {
                        int pad;
                        if (j < pattern.length()) {
                            c = pattern.charAt(j);
                            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                                int k;
                                for (k = j + 1; k < pattern.length() && pattern.charAt(k) == c; k++) {
                                }
                                pad = k - j;
                                j = k;
                            } else {
                                pad = len;
                                len = 0;
                            }
                        } else {
                            pad = len;
                            len = 0;
                        }
                        if (len == 0) {
                            StringBuilder sb = new StringBuilder();
                            String text = StringBuildHelper.buildDecodedMessage(new byte[]{}, 12, sb, pattern);
                            throw new IllegalArgumentException(text);
                        }
                        len = pad;
                    }
                    TemporalField field = fieldMap.get(c);
                    if (c == 'x') {
                        if (len > 5) {
                            StringBuilder sb = new StringBuilder();
                            String text = StringBuildHelper.buildDecodedCharMessage(new byte[]{}, 134, sb, c);
                            throw new IllegalArgumentException(text);
                        }
                        if (len == 1) {
                            StringDecoder.decode(new byte[]{}, 39);
                        } else if (len % 2 == 0) {
                            StringDecoder.decode(new byte[]{}, 29);
                        } else {
                            StringDecoder.decode(new byte[]{}, 50);
                        }
                    } else if (c == 'W') {
                        if (len > 1) {
                            StringBuilder sb = new StringBuilder();
                            String text = StringBuildHelper.buildDecodedCharMessage(new byte[]{}, 189, sb, c);
                            throw new IllegalArgumentException(text);
                        }
                    } else if (c == 'w') {
                        if (len > 2) {
                            StringBuilder sb = new StringBuilder();
                            String text = StringBuildHelper.buildDecodedCharMessage(new byte[]{}, 218, sb, c);
                            throw new IllegalArgumentException(text);
                        }
                    } else if (c != 'Y') {
                        StringBuilder sb = new StringBuilder();
                        String text = StringBuildHelper.buildDecodedCharMessage(new byte[]{}, 71, sb, c);
                        throw new IllegalArgumentException(text);
                    }
                    i = j - 1;
                } else {
                    if (c == '\'') {
                        i++;
                        int k;
                        for (k = i; k < pattern.length(); k++) {
                            if (pattern.charAt(k) == '\'') {
                                int after = k + 1;
                                if (after >= pattern.length() || pattern.charAt(after) != '\'') {
                                    break;
                                }
                                k = after;
                            }
                        }
                        if (k >= pattern.length()) {
                            StringBuilder sb = new StringBuilder();
                            String text = StringBuildHelper.appendDecodedReturnText(new byte[]{}, 240, sb, pattern);
                            throw new IllegalArgumentException(text);
                        }
                        pattern.substring(i, k);
                        i = k;
                        continue;
                    }
                    if (c == '{' || c == '}' || c == '#') {
                        StringBuilder sb = new StringBuilder();
                        StringBuildHelper.appendDecodedChar(new byte[]{}, 7, sb, c);
                        String text = StringBuildHelper.appendDecodedToString(new byte[]{}, 79, sb);
                        throw new IllegalArgumentException(text);
                    }
                }
            }
        }

        public final void parseThresholds() {
            String pattern = StringLoader.loadString(new byte[]{}, 176);
            StringBuffer[] fields = new StringBuffer[2];
            for (int i = 0; i < 2; i++) {
                fields[i] = new StringBuffer();
            }
            double[] limits = new double[30];
            String[] formats = new String[30];
            double limit = 0.0;
            double previousLimit = Double.NaN;
            int state = 0;
            int count = 0;
            boolean inQuote = false;
            for (int j = 0; j < pattern.length(); j++) {
                char c = pattern.charAt(j);
                if (c == '\'') {
                    if (j + 1 < pattern.length() && pattern.charAt(j + 1) == c) {
                        fields[state].append(c);
                        j++;
                    } else {
                        inQuote = !inQuote;
                    }
                } else if (inQuote) {
                    fields[state].append(c);
                } else if (c != '<' && c != '#' && c != '\u2264') {
                    if (c == '|') {
                        limits[count] = limit;
                        formats[count] = fields[1].toString();
                        count++;
                        fields[1].setLength(0);
                        state = 0;
                        previousLimit = limit;
                    } else {
                        fields[state].append(c);
                    }
                } else {
                    if (fields[0].length() == 0) {
                        throw new IllegalArgumentException();
                    }
                    try {
                        String tempBuffer = fields[0].toString();
                        if (tempBuffer.equals(StringDecoder.decode(new byte[]{}, 105))) {
                            limit = Double.POSITIVE_INFINITY;
                        } else if (tempBuffer.equals(StringDecoder.decode(new byte[]{}, 210))) {
                            limit = Double.NEGATIVE_INFINITY;
                        } else {
                            limit = Double.parseDouble(fields[0].toString());
                        }
                    } catch (Exception e) {
                        throw new IllegalArgumentException();
                    }
                    if (c == '<' && limit != Double.POSITIVE_INFINITY) {
                        int sign = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
                    }
                    if (limit <= previousLimit) {
                        throw new IllegalArgumentException();
                    }
                    fields[0].setLength(0);
                    state = 1;
                }
            }
            if (state == 1) {
                limits[count] = limit;
                formats[count] = fields[1].toString();
            }
        }

        /**
         * Uses the same lock order as ResponseRunnable.run: the callback's result object first,
         * then the job.
         */
        @Override
        public void run() {
            synchronized (callback.getResult()) {
                synchronized (com.chartboost.heliumsdk.impl.ResourceJob.this) {
                    // A callback removed after dispatch gets nothing, but unlike the success path,
                    // a delivered callback is not unregistered here.
                    if (callbacks.containsCallback(callback)) {
                        notifyCallbackWithResource(callback);
                    }
                    // Always runs, so each posted FailureRunnable returns exactly one slot; the
                    // last one resets the job.
                    decrementAndRelease();
                }
            }
        }
    }
}
