/*
 * Runs one image load as a reusable state machine. init sets up the request and resets the stage
 * and flags; run walks the stages through runGenerators; and the onFetchReady and onFetchFailed
 * callbacks either decode the fetched data or move to the next generator. Entering SOURCE hands
 * the job back through callback.submit, and stage persists so the next run resumes there.
 * isRunning and isReleased, guarded by the job's monitor, decide whether release or the end of run
 * returns the job to the pool. compareTo orders queued jobs by priority, then by order.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The decode job of one load (Engine obtains and starts it through a ResourceJob; the generators
 * call it back): it looks for the image in the resource cache, then the data cache, then the source,
 * decodes the data that comes back through the registry's load path, applies the request's
 * transformation and hands the resource to its callback, or tells it the load failed.
 */
public class PatternValidatorHost<R> implements DataFetcherGenerator.Callback, Runnable,
        Comparable<PatternValidatorHost<?>>, ObjectPools.Poolable {

    /** Gives the engine's disk cache. */
    public interface DiskCacheProvider {
        ObjectCache getDiskCache();
    }

    /** DecodeHelper's name for the provider of the disk cache. */
    public interface DecodeFactoryProvider {
        DecodeFactory getDecodeFactory();
    }

    /** Told the result of the job, or asked to run it again on the source executor. */
    public interface ResultCallback<R> {
        void onResourceReady(Resource<R> resource, DataSource dataSource, boolean isLoadedFromAlternateCacheKey);

        void onLoadFailed(DecodeException e);

        void submit(PatternValidatorHost<?> job);
    }

    /** ResourceJob's name for the ResultCallback. */
    public interface Callback<R> extends ResultCallback<R> {
    }

    private enum Stage { INITIALIZE, RESOURCE_CACHE, DATA_CACHE, SOURCE, FINISHED }

    private final DecodeHelper<R> decodeHelper = new DecodeHelper<>();
    /**
     * Errors from every failed attempt, copied into the DecodeException on failure and cleared on
     * release.
     */
    private final List<Throwable> throwables = new ArrayList<>();
    private final Validator stateVerifier = Validator.create();
    private final DiskCacheProvider diskCacheProvider;
    private final Pools.Pool<PatternValidatorHost<?>> pool;

    private RequestContext requestContext;
    private int width;
    private int height;
    private Priority priority;
    private CheckStrategy diskCacheStrategy;
    private TypedMap options;
    private boolean onlyRetrieveFromCache;
    private ResultCallback<R> callback;
    /**
     * Breaks ties in compareTo between jobs of equal priority.
     */
    private int order;

    /**
     * Kept across runs, so a rescheduled run resumes at SOURCE with its saved generator.
     */
    private Stage stage;
    private DataFetcher3 currentGenerator;
    private Key currentSourceKey;
    private Key currentAttemptingKey;
    private Object currentData;
    private DataSource currentDataSource;
    private DataFetcher<?> currentFetcher;
    /**
     * Volatile, so a cancel from another thread is seen by the running generator loop.
     */
    private volatile boolean isCancelled;
    /**
     * isRunning and isReleased are read and written only inside synchronized(this).
     */
    private boolean isRunning;
    private boolean isReleased;

    public PatternValidatorHost(DiskCacheProvider diskCacheProvider, Pools.Pool<PatternValidatorHost<?>> pool) {
        this.diskCacheProvider = diskCacheProvider;
        this.pool = pool;
    }

    /**
     * Prepares a pooled job for a new load and returns it; it must come before run, which reads
     * stage and callback. The disk cache is handed to DecodeHelper as a lambda, so the provider is
     * asked only when the cache is needed.
     */
    public PatternValidatorHost<R> init(
            RequestContext requestContext,
            Object model,
            Key loadKey,
            Key signature,
            int width,
            int height,
            Class<?> resourceClass,
            Class<R> transcodeClass,
            Priority priority,
            CheckStrategy diskCacheStrategy,
            Map<Class<?>, Converter<?>> transformations,
            boolean isTransformationRequired,
            boolean isScaleOnlyOrNoTransform,
            boolean onlyRetrieveFromCache,
            TypedMap options,
            ResultCallback<R> callback,
            int order) {
        decodeHelper.init(requestContext.getRegistry(), model, signature, width, height, diskCacheStrategy,
                resourceClass, transcodeClass, priority, options, transformations, isTransformationRequired,
                isScaleOnlyOrNoTransform, () -> diskCacheProvider.getDiskCache());
        this.requestContext = requestContext;
        this.width = width;
        this.height = height;
        this.priority = priority;
        this.diskCacheStrategy = diskCacheStrategy;
        this.options = options;
        this.onlyRetrieveFromCache = onlyRetrieveFromCache;
        this.callback = callback;
        this.order = order;
        this.stage = Stage.INITIALIZE;
        this.isReleased = false;
        this.isCancelled = false;
        return this;
    }

    /** Whether the job starts in a disk cache, and so on the disk cache executor. */
    public boolean shouldRunOnSource() {
        // For example, shouldSkip false and isSupported false lead to SOURCE or FINISHED, so the
        // result is false.
        Stage firstStage = getNextStage(Stage.INITIALIZE);
        return firstStage == Stage.RESOURCE_CACHE || firstStage == Stage.DATA_CACHE;
    }

    public void cancel() {
        // The flag is set before the generator is cancelled. The local copy keeps the null check
        // and the call on the same object.
        isCancelled = true;
        DataFetcher3 local = currentGenerator;
        if (local != null) {
            local.cancel();
        }
    }

    /** Given back by its ResourceJob: the job returns to the pool once it no longer runs. */
    public void release(boolean isRemovedFromQueue) {
        boolean releaseNow;
        synchronized (this) {
            isReleased = true;
            // Releases now if the job is not running or was removed from its queue; otherwise the
            // finally block of run does it.
            releaseNow = !isRunning || isRemovedFromQueue;
        }
        if (releaseNow) {
            releaseInternal();
        }
    }

    @Override
    public void run() {
        synchronized (this) {
            isRunning = true;
        }
        try {
            // A job cancelled before it runs reports failure with whatever errors it has
            // collected.
            if (isCancelled) {
                notifyFailed();
            } else if (stage == Stage.INITIALIZE) {
                // Only the first run computes the stage; later runs go straight to runGenerators
                // with the saved stage and generator.
                stage = getNextStage(Stage.INITIALIZE);
                currentGenerator = getNextGenerator();
                runGenerators();
            } else {
                runGenerators();
            }
        } catch (RuntimeException e) {
            // A RuntimeException is reported as a failure unless a result was already delivered
            // and stage is FINISHED.
            throwables.add(e);
            if (stage != Stage.FINISHED) {
                notifyFailed();
            }
        } finally {
            boolean releaseNow;
            synchronized (this) {
                isRunning = false;
                // Reads isReleased under the same lock as release, so a release that came mid-run
                // and deferred is done here.
                releaseNow = isReleased;
            }
            if (releaseNow) {
                releaseInternal();
            }
        }
    }

    private void runGenerators() {
        boolean isStarted = false;
        // Each generator whose startNext returns false moves the job to the next stage. A true
        // start means a fetch is under way and its callback carries the job on. With both caches
        // empty, RESOURCE_CACHE and DATA_CACHE fail, and on reaching SOURCE the job reschedules.
        while (!isCancelled && currentGenerator != null && !(isStarted = currentGenerator.startNext())) {
            stage = getNextStage(stage);
            currentGenerator = getNextGenerator();
            if (stage == Stage.SOURCE) {
                reschedule();
                return;
            }
        }
        // Failure is reported only when nothing started and the stages ran out or the job was
        // cancelled.
        if ((stage == Stage.FINISHED || isCancelled) && !isStarted) {
            notifyFailed();
        }
    }

    private Stage getNextStage(Stage current) {
        switch (current) {
            case INITIALIZE:
                // shouldSkip true starts at RESOURCE_CACHE, and isSupported true adds DATA_CACHE.
                // onlyRetrieveFromCache ends at FINISHED instead of SOURCE.
                return diskCacheStrategy.shouldSkip() ? Stage.RESOURCE_CACHE : getNextStage(Stage.RESOURCE_CACHE);
            case RESOURCE_CACHE:
                return diskCacheStrategy.isSupported() ? Stage.DATA_CACHE : getNextStage(Stage.DATA_CACHE);
            case DATA_CACHE:
                return onlyRetrieveFromCache ? Stage.FINISHED : Stage.SOURCE;
            default:
                return Stage.FINISHED;
        }
    }

    private DataFetcher3 getNextGenerator() {
        switch (stage) {
            case RESOURCE_CACHE:
                // A new generator for each stage. INITIALIZE and FINISHED give null, which ends
                // the loop in runGenerators.
                return new ModelLoaderFetchGenerator(decodeHelper, this);
            case DATA_CACHE:
                return new MultiSourceFetcher(decodeHelper, this);
            case SOURCE:
                return new FetchGenerator(decodeHelper, this);
            default:
                return null;
        }
    }

    @Override
    public void reschedule() {
        // Hands the job back to its callback to be run again; runGenerators does this on entering
        // SOURCE.
        callback.submit(this);
    }

    @Override
    public void onFetchReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource,
            Key attemptedKey) {
        // A cancelled job only cleans up the fetcher; nothing is decoded or reported.
        if (isCancelled) {
            fetcher.cleanup();
            return;
        }
        currentSourceKey = sourceKey;
        currentData = data;
        currentFetcher = fetcher;
        currentDataSource = dataSource;
        currentAttemptingKey = attemptedKey;
        decodeFromRetrievedData();
    }

    @Override
    public void onFetchFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource) {
        // Cleanup happens even when cancelled; otherwise the error is kept and the next generator
        // or stage is tried.
        fetcher.cleanup();
        if (isCancelled) {
            return;
        }
        throwables.add(e);
        runGenerators();
    }

    private void decodeFromRetrievedData() {
        Resource<R> resource = null;
        // A GlideException is collected, and the fetcher is cleaned up in every case. A null
        // resource, from null data or a failed decode, resumes runGenerators.
        try {
            resource = decodeFromData(currentData);
        } catch (GlideException e) {
            throwables.add(e);
        } finally {
            currentFetcher.cleanup();
        }
        if (resource != null) {
            stage = Stage.FINISHED;
            // The last argument is true when the data came under a key other than the one
            // attempted.
            callback.onResourceReady(resource, currentDataSource, !currentSourceKey.equals(currentAttemptingKey));
        } else {
            runGenerators();
        }
    }

    @SuppressWarnings("unchecked")
    private <Data> Resource<R> decodeFromData(Data data) throws GlideException {
        if (data == null) {
            return null;
        }
        // A data class with no load path raises a GlideException, which decodeFromRetrievedData
        // collects.
        DecodeGroup<Data, ?, R> path = decodeHelper.getLoadPath((Class<Data>) data.getClass());
        if (path == null) {
            throw new GlideException("No load path for " + data.getClass());
        }
        return decodeWith(path, data);
    }

    @SuppressWarnings("unchecked")
    private <Data, Z> Resource<R> decodeWith(DecodeGroup<Data, Z, R> path, Data data) throws GlideException {
        // The load path gets the data wrapped in a WrapperRegistry.ObjectWrapper, the options, the
        // target size and transform as its transformation callback.
        WrapperRegistry.ObjectWrapper rewinder = new WrapperRegistry.ObjectWrapper(data);
        return path.decode((com.bumptech.glide.load.data.DataRewinder<Data>) (Object) rewinder, options, width,
                height, this::transform);
    }

    /**
     * Applies the request's transformation for the decoded resource's class, unless the resource
     * came from the resource cache, which holds transformed resources.
     */
    @SuppressWarnings("unchecked")
    private <Z> Resource<Z> transform(@NonNull Resource<Z> decoded) {
        if (currentDataSource == DataSource.RESOURCE_DISK_CACHE) {
            return decoded;
        }
        // The transformation is found by the runtime class of the decoded object.
        Class<Z> decodedClass = (Class<Z>) decoded.get().getClass();
        Converter<Z> transformation = decodeHelper.findEncoder(decodedClass);
        Resource<Z> transformed = transformation.transform(requestContext, decoded, width, height);
        // The untransformed resource is recycled only when the transformation returned a different
        // one.
        if (!decoded.equals(transformed)) {
            decoded.recycle();
        }
        return transformed;
    }

    private void notifyFailed() {
        stage = Stage.FINISHED;
        // The errors are copied, so clearing them on release does not empty the reported list.
        callback.onLoadFailed(new DecodeException("Failed to load resource", new ArrayList<>(throwables)));
    }

    /**
     * Per-load state is cleared before pool.release, so a reused job starts without the previous
     * load's data, fetcher or callback.
     */
    private void releaseInternal() {
        decodeHelper.release();
        throwables.clear();
        currentGenerator = null;
        currentData = null;
        currentFetcher = null;
        callback = null;
        requestContext = null;
        pool.release(this);
    }

    @Override
    public int compareTo(@NonNull PatternValidatorHost<?> other) {
        // Lower priority ordinal sorts first. With equal priority, orders 3 and 7 give -4, so the
        // job with the lower order sorts first.
        int result = priority.ordinal() - other.priority.ordinal();
        return result == 0 ? order - other.order : result;
    }

    @NonNull
    @Override
    public Validator getStateHolder() {
        return stateVerifier;
    }
}
