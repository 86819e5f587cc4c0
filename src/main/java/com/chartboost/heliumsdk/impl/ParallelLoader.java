/*
 * Loads ads for a window of page indexes in parallel and reports how many pages succeeded. load
 * starts a LoadRequest over the window's indexes. Each dispatched index launches a FetchCoroutine
 * on the IO dispatcher, which gets a flow from loadPage and feeds its results to a FetchCollector.
 * loadPage builds a BatchRunner that creates one AdRequestTask per item name and runs them on a
 * bounded worker pool. Its result flow carries either the first success or an error once every
 * task has failed. notifyProgress ends the round: it publishes the count, logs stats, notifies
 * listeners and stops the loader.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.Iterator;
import java.util.LinkedList;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public class ParallelLoader extends BaseLoader implements Loader {
    /**
     * Carries the final count from notifyProgress and is exposed through getCountFlow.
     */
    private final BufferedStateFlow<Integer> countSource;
    private final RemoteConfig2 config;
    private final PageWindow params;
    private final TaggedLogger logger;
    private final LoadStats stats;
    /**
     * Carries page, loaded-page and empty events, written from loadPage, FetchCollector and
     * notifyProgress, and exposed through getStateFlow.
     */
    private final BufferedStateFlow<LoadEvent> stateSource;

    public ParallelLoader(final AdRequest2 adRequest2, final String str, final RemoteConfig2 remoteConfig2, final PageWindow pageWindow) {
        super(adRequest2, str);
        this.config = remoteConfig2;
        this.params = pageWindow;
        this.logger = Log2.root.subLogger(StringLoader.loadString(new byte[]{}, 72));
        this.stats = new LoadStats(adRequest2, this);
        this.countSource = new BufferedStateFlow<>(false, 1, null);
        this.stateSource = new BufferedStateFlow<>(false, 1, null);
    }

    // Starts loading of one page index; anything that is not an Integer is ignored.
    private static final void dispatchLoad(final ParallelLoader loader, final LoadRequest request, final Object index) {
        // The handler passes the index as Object, so this check protects the later casts to Number
        // in FetchCoroutine and FetchCollector.
        if (!(index instanceof Integer)) {
            return;
        }
        // The coroutine runs on the IO dispatcher, so loadPage and the collector run off the
        // thread that dispatched the index.
        CoroutineBuilders.launch$default(CoroutineDispatchers.instance.io(), null, null, new FetchCoroutine(loader, index, request, null), 3, null);
    }

    /**
     * The count, plus the empty event for zero, is published before stats are logged and listeners
     * are told. onLoadFinished runs last, so the loader is stopped only after everyone has been
     * informed.
     */
    private final void notifyProgress(int count) {
        countSource.offer(Integer.valueOf(count));
        if (count == 0) {
            stateSource.offer(LoadEvent.Companion.empty());
        }
        // markStart stores the current time as the later timestamp, so getDuration measures from
        // markEnd in load to this report.
        stats.markStart();
        stats.logStats();
        // Listeners receive onAdLoaded only for a positive count. A zero count reaches observers
        // only through the count flow and the empty event.
        if (count > 0) {
            Iterator iterator = BaseLoader.getListeners(this).toList().iterator();
            while (iterator.hasNext()) {
                ((AdListener) iterator.next()).onAdLoaded(new AdNetworkAdapter(getRequest().getPlacement(), this.params.getPrefix(), AdapterRegistry.find(getRequest()).getSdkVersion()));
            }
        }
        onLoadFinished(count);
    }

    private final Flow<Result<Object>> loadPage(int page) {
        ItemNameList items = this.params.getItems(page);
        // A page with no items yields a one-element flow holding a failure. The collector
        // therefore takes its failure path instead of waiting on a batch that never starts.
        if (items == null) {
            Object failure = ResultUtils.createFailure(new NullPointerException(StringLoader.loadString(new byte[]{}, 15) + page + "]"));
            Result result = (Result) ResultBoxes.box(failure);
            return FlowKt.flowOf(result);
        }
        LoadStats loadStats = stats;
        // pending counts every page that reached a batch. attempts is overwritten with the latest
        // page index rather than incremented.
        loadStats.setPending(loadStats.getPending() + 1);
        this.stats.setAttempts(page);
        TaggedLogger.TagLogger tagLogger = getTagLogger();
        StringBuilder builder = new StringBuilder();
        builder.append(getRequest());
        DecodedAppender.append(new byte[]{}, 44, builder, page);
        TaggedLogger.TagLogger.debug$default(tagLogger, builder.append(StringDecoder2.decode(new byte[]{}, 114)).toString(), null, 2);
        BatchRunner batch = new BatchRunner(items, this.params.getKey(), this.params.getPrefix());
        // run is called directly, so tasks are created and scheduled on the current coroutine's
        // thread. The batch's result flow is returned to be collected afterwards.
        batch.run();
        stateSource.offer(LoadEvent.Companion.forPage(page));
        return batch.getResultFlow();
    }

    // Accessors used by the coroutine and collector classes.
    public static final LoadStats statsOf(ParallelLoader loader) {
        return loader.stats;
    }

    public static final void dispatchProgress(ParallelLoader loader, int count) {
        loader.notifyProgress(count);
    }

    public static final Flow fetchPage(ParallelLoader loader, int page) {
        return loader.loadPage(page);
    }

    public static final BufferedStateFlow stateSourceOf(ParallelLoader loader) {
        return loader.stateSource;
    }

    public static final LockFlag startedFlagOf(ParallelLoader loader) {
        return loader.getStartedFlag();
    }

    public static final TaggedLogger.TagLogger tagLoggerOf(ParallelLoader loader) {
        return loader.getTagLogger();
    }

    /**
     * Hook called for each successful page. Returning true, as here, ends loading after the first
     * success, while a subclass returning false lets the next index be dispatched.
     */
    public boolean acceptResult(int page, Object value) {
        return true;
    }

    @Override
    public Flow<Result<Integer>> getCountFlow() {
        return this.countSource.asBufferedFlow();
    }

    public final RemoteConfig2 getConfig() {
        return this.config;
    }

    @Override
    public TaggedLogger getLogger() {
        return this.logger;
    }

    public final PageWindow getParams() {
        return this.params;
    }

    public final Flow<Result<LoadEvent>> getStateFlow() {
        return this.stateSource.asFlow();
    }

    /**
     * Hook called for each failed page. Returning true ends loading, while returning false, as
     * here, moves on to the next index.
     */
    public boolean isItemAllowed(int item) {
        return false;
    }

    /**
     * Called last by notifyProgress with the count. Here it only stops the loader.
     */
    public void onLoadFinished(int status) {
        stop();
    }

    public final void scheduleTask(AdRequestController2 task, TaskWorkerPool job) {
        // Tasks are submitted only while the started flag is locked. Once the loader has stopped,
        // tasks are dropped with a warning instead of being submitted.
        if (getStartedFlag().isLocked()) {
            job.submit(task);
        } else {
            TaggedLogger.TagLogger.warn$default(getTagLogger(), getRequest() + ";" + getKey() + StringDecoder2.decode(new byte[]{}, 150), null, 2);
        }
    }

    @Override
    public void load() {
        super.load();
        String request = getRequest().toString();
        TaskWorkerPool taskWorkerPool = new TaskWorkerPool(request, 2);
        taskWorkerPool.start();
        addJob(taskWorkerPool);
        LinkedList<Integer> indexes = this.params.getIndexes();
        final ParallelLoader loader = this;
        PageHandler<LoadRequest, Object> resultHandler = (pending, index) -> dispatchLoad(loader, pending, index);
        CoroutineDispatchers coroutineDispatchers = CoroutineDispatchers.instance;
        LoadRequest loadRequest = new LoadRequest(indexes, coroutineDispatchers.io(), resultHandler);
        // Hits are cleared and the first timestamp taken before start, because start may dispatch
        // indexes whose collectors update hits.
        this.stats.reset();
        this.stats.markEnd();
        // start returns false when nothing could be dispatched. Zero is then reported at once, so
        // observers still get a final count and the empty event.
        if (loadRequest.start()) {
            return;
        }
        notifyProgress(0);
    }

    /**
     * Runs one page's items. It creates a task per item name, runs the tasks on its own pool, and
     * turns their callbacks into one outcome on the flow held in RequestState.
     */
    public final class BatchRunner implements Runnable {
        private final int batchSize;
        private String cachedName;
        private final String key;
        // Guards run() so that the batch is started only once.
        private final LockFlag results;
        private final TaskResultCallback resultCallback;
        private final ItemNameList source;
        private final RequestState state;
        private final String prefix;
        private final long timeoutMs = 12000;

        public BatchRunner(final ItemNameList source, final String key, final String prefix) {
            this.source = source;
            this.key = key;
            this.prefix = prefix;
            this.state = new RequestState();
            this.resultCallback = new TaskResultCallback() {
                // Once every task has reported, by success or failure, tryComplete cancels the
                // pool. For example, with size 3, two failures and one success give 3 == 3.
                private final void checkDone() {
                    int subSuccess = state.getSuccessCount().get();
                    int subFail = state.getFailureCount().get();
                    if (subFail + subSuccess == state.getSize()) {
                        tryComplete();
                    }
                }

                @Override
                public void onFailure() {
                    // Only the failure that makes every task failed completes the flow with an
                    // error. With size 3 that is the third failure, so a batch with any success
                    // never ends in error.
                    if (state.getFailureCount().incrementAndGet() == state.getSize()) {
                        state.getResult().completeExceptionally(new IllegalStateException(StringDecoder2.decode(new byte[]{}, 92)));
                    }
                    checkDone();
                }

                @Override
                public void onSuccess(Object result) {
                    // Only the first successful result is published.
                    if (state.getSuccessCount().incrementAndGet() == 1) {
                        state.getResult().offer(result);
                    }
                    checkDone();
                }
            };
            this.results = new LockFlag(false, 1, null);
            this.batchSize = 8;
            this.cachedName = "";
        }

        private final String getDebugName() {
            // The name is built on first use and reads the size, so it is only meaningful after
            // run has set the size.
            if (this.cachedName.length() == 0) {
                this.cachedName = ParallelLoader.this.getRequest() + StringLoader.loadString(new byte[]{}, 69) + this.source.getTag() + StringLoader.loadString(new byte[]{}, 199) + this.state.getSize() + "]";
            }
            return this.cachedName;
        }

        public final Flow<Result<Object>> getResultFlow() {
            return this.state.getResult().asBufferedFlow();
        }

        public final ItemNameList getSource() {
            return this.source;
        }

        public final String getPrefix() {
            return this.prefix;
        }

        public final String getKey() {
            return this.key;
        }

        @Override
        public void run() {
            if (!this.results.tryLock()) {
                return;
            }
            LinkedList<AdRequestTask> linkedList = new LinkedList<>();
            Iterator<String> it = this.source.getNames().iterator();
            while (it.hasNext()) {
                String str = it.next();
                RemoteConfig2 remoteConfig2 = ParallelLoader.this.getConfig();
                String str2 = this.prefix;
                String key = this.key;
                IdGenerator idGenerator = IdGenerator.instance;
                LazyResultProvider createLazy = LoaderFactory.instance.createLazy(AdapterRegistry.getDispatcher(ParallelLoader.this.getRequest()), remoteConfig2, str, str2, key);
                // A name for which createLazy returns null gets no task and does not count toward
                // the size.
                if (createLazy != null) {
                    linkedList.add(new AdRequestTask(idGenerator.nextId(), ParallelLoader.this.getRequest(), createLazy, this.resultCallback));
                }
            }
            // The size is set before any task is scheduled, because the callbacks compare their
            // counts against it.
            this.state.setSize(linkedList.size());
            // With no tasks, no callback would ever fire, so the flow is completed with an error
            // here. The collector receives that error as a failure.
            if (this.state.getSize() == 0) {
                TaggedLogger.warn$default(ParallelLoader.this.getLogger(), "", StringDecoder2.decode(new byte[]{}, 30), null, 4, null);
                this.state.getResult().completeExceptionally(new IllegalStateException(StringDecoder2.decode(new byte[]{}, 112)));
                return;
            }
            // Pool width is capped at batchSize: 3 tasks get 3 workers and 20 tasks get 8.
            TaskWorkerPool taskWorkerPool = new TaskWorkerPool(getDebugName(), Math.min(this.state.getSize(), this.batchSize));
            taskWorkerPool.start();
            this.state.setJob(taskWorkerPool);
            ParallelLoader parallelLoader = ParallelLoader.this;
            for (AdRequestTask adRequestTask : linkedList) {
                parallelLoader.scheduleTask(adRequestTask, taskWorkerPool);
            }
        }

        public final void tryComplete() {
            // Does nothing while the loader is not started. Otherwise it cancels the pool and
            // clears it, so a later call finds null and returns.
            if (!ParallelLoader.startedFlagOf(ParallelLoader.this).isLocked()) {
                return;
            }
            TaskWorkerPool taskWorkerPool = this.state.getJob();
            if (taskWorkerPool == null) {
                return;
            }
            taskWorkerPool.cancel();
            this.state.setJob(null);
        }
    }

    public final class AdRequestTask extends AdRequestController2 {
        private final TaskResultCallback callback;

        public AdRequestTask(final int i, final AdRequest2 adRequest2, final LazyResultProvider lazyResultProvider, final TaskResultCallback loadCallback) {
            super(i, adRequest2, StringDecoder2.decode(new byte[]{}, 146), lazyResultProvider);
            this.callback = loadCallback;
        }

        @Override
        public void onLoadFailed() {
            // After the base handling, the failure is forwarded to the batch callback, where it
            // counts toward the failure total and toward completion.
            super.onLoadFailed();
            TaskResultCallback loadCallback = this.callback;
            if (loadCallback != null) {
                loadCallback.onFailure();
            }
        }

        @Override
        public void execute() {
            super.execute();
        }

        @Override
        public boolean isReadyToLoad() {
            Pair<Boolean, String> check = AdValidator.instance.check(getCacheKey(), getRequest().getAdUnitId(), getRequest().getFormat());
            // When the validator's first value is true, the task logs its second value and reports
            // not ready without running the base check.
            if (check.getFirst()) {
                TaggedLogger.TagLogger.debug$default(ParallelLoader.tagLoggerOf(ParallelLoader.this), getPlacement() + StringDecoder2.decode(new byte[]{}, 167) + getLoadId() + StringLoader.loadString(new byte[]{}, 161) + getCacheKey() + StringDecoder2.decode(new byte[]{}, 181) + check.getSecond(), null, 2);
                return false;
            }
            return super.isReadyToLoad();
        }

        @Override
        public Object processAd(AdContext adContext, Continuation<? super Unit> continuation) {
            // Continuation that resumes this method after the base implementation suspends.
            final class ProcessAd extends ContinuationImpl {
                public int label;
                /**
                 * Holds the task across a suspension so the resumed call can reach its callback.
                 */
                public Object task0;
                public Object result;

                public ProcessAd(Continuation continuation1) {
                    super(continuation1);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    result = obj;
                    // Setting the high bit marks a resumption, so the re-entered processAd reuses
                    // this continuation instead of wrapping it again.
                    label |= 0x80000000;
                    return AdRequestTask.this.processAd(null, this);
                }
            }
            ProcessAd processAd;
            l1: {
                if (continuation instanceof ProcessAd) {
                    processAd = (ProcessAd) continuation;
                    int label = processAd.label;
                    // The bit is cleared before the label is read, so dispatch sees 0 or 1. A
                    // continuation without the bit belongs to another caller and gets a fresh
                    // wrapper.
                    if ((label & 0x80000000) != 0) {
                        processAd.label = label - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                processAd = new ProcessAd(continuation);
            }
            Object obj = processAd.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = processAd.label;
            AdRequestTask adRequestTask;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 46));
                }
                adRequestTask = (AdRequestTask) processAd.task0;
                ResultUtils.throwOnFailure(obj);
            } else {
                ResultUtils.throwOnFailure(obj);
                processAd.task0 = this;
                processAd.label = 1;
                // If base processing suspends, the method returns now and is re-entered through
                // ProcessAd with label 1. Otherwise it continues directly to the callback.
                if (super.processAd(adContext, processAd) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                adRequestTask = this;
            }
            TaskResultCallback loadCallback = adRequestTask.callback;
            if (loadCallback != null) {
                // Success is reported with the task's request as the value. The batch publishes it
                // only if it is the first success.
                loadCallback.onSuccess(adRequestTask.getRequest());
            }
            return Unit.INSTANCE;
        }
    }
}
