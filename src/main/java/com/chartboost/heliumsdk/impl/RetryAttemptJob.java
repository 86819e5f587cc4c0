/*
 * Coroutine body launched by RetryAttempt.scheduleReload. It logs and waits delayMs, then checks
 * the queue source for the request's cache id: if that source is a ready QueueCallback, it
 * collects the callback's flow filtered to false values until the flow completes. Finally it logs
 * and runs an auction for the attempt's ad source on the worker's pool, or only warns when there
 * is no pool. label holds the resume point: 0 at the start, 1 after the delay, 2 after the
 * collection.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class RetryAttemptJob extends SuspendBlock implements Function2<LaunchScope, Continuation<? super Unit>, Object> {
    public final PrefetchRetryWorker.RetryAttempt attempt;
    public final long delayMs;
    public int label;
    public final PrefetchRetryWorker worker;

    public RetryAttemptJob(PrefetchRetryWorker prefetchRetryWorker, PrefetchRetryWorker.RetryAttempt retryAttempt, long delayMs, Continuation<? super RetryAttemptJob> continuation) {
        super(2, (Continuation) continuation);
        this.worker = prefetchRetryWorker;
        this.attempt = retryAttempt;
        this.delayMs = delayMs;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance carries the same worker, attempt and delay with label 0, so each start
        // runs from the beginning.
        return (Continuation<Unit>) (Continuation) new RetryAttemptJob(this.worker, this.attempt, this.delayMs, (Continuation) continuation);
    }

    @Override
    public final Object invoke(LaunchScope taskScope, Continuation<? super Unit> continuation) {
        // Each invoke creates that new instance and starts it with Unit as the first result.
        return ((RetryAttemptJob) (Object) create(taskScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        waitForQueue: {
            switch (this.label) {
                case 0:
                    ResultChecks.throwOnFailure(obj);
                    TaggedLogger.TagLogger.error$default(this.worker.getTaskLogger(), BuilderText.concat(new StringBuilder().append(this.attempt.getPlacement()).append(StringLoader.loadString(new byte[]{}, 36)).append(this.attempt.getLoadId()).append(StringLoader.loadString(new byte[]{}, 175)), this.delayMs, ']'), null, 2);
                    long delay = this.delayMs;
                    this.label = 1;
                    // If the delay suspends, the job resumes later in case 1 and falls through to
                    // the queue check.
                    if (Delays.delay(delay, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break;
                case 1:
                    ResultChecks.throwOnFailure(obj);
                    break;
                case 2:
                    ResultChecks.throwOnFailure(obj);
                    // After the flow collection finishes, the queue check is skipped and control
                    // goes straight to the auction.
                    break waitForQueue;
                default:
                    throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 138));
            }
            // When the source is not a QueueCallback or is not ready, no waiting happens and the
            // auction runs at once.
            ItemSource itemSource = QueueFactory.INSTANCE.getQueue().getSource(this.attempt.getAdRequest().getCacheId());
            if (itemSource instanceof QueueCallback) {
                QueueCallback queueCallback = (QueueCallback) itemSource;
                if (queueCallback.isReady()) {
                    TaggedLogger logger = this.worker.getLogger();
                    StringBuilder builder = new StringBuilder().append(this.attempt.getPlacement())
                            .append(StringDecoder.decode(new byte[]{}, 151))
                            .append(this.attempt.getAdRequest().getCacheId());
                    TaggedLogger.debug$default(logger, "", BuilderText.concatDecoded(new byte[]{}, 173, builder), null, 4, null);
                    ValueStream<Boolean> flow = queueCallback.getFlow();
                    // The flow is filtered by RetryAttemptFlow and buffered with a size of 1
                    // before collection.
                    ValueStream bufferedFlow = StreamOps.buffer(new RetryAttemptFlow(flow), 1);
                    NoOpCollector collector = NoOpCollector.INSTANCE;
                    this.label = 2;
                    // The no-op collector keeps nothing, so this call only suspends until the
                    // filtered flow ends.
                    if (((BufferedStream) bufferedFlow).collect(collector, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
            }
        }
        TaggedLogger.TagLogger.error$default(this.worker.getTaskLogger(), this.attempt.getPlacement() + StringLoader.loadString(new byte[]{}, 51) + this.attempt.getLoadId() + StringDecoder.decode(new byte[]{}, 17), null, 2);
        TaskWorkerPool pool = this.worker.getPool();
        // Without a pool, the attempt only gets a warning and no auction is run.
        if (pool != null) {
            this.worker.runAuction(this.attempt.getAdSource(), pool);
        } else {
            TaggedLogger.TagLogger.warn$default(this.worker.getTaskLogger(), this.attempt.getPlacement() + StringDecoder.decode(new byte[]{}, 144) + this.attempt.getLoadId() + StringDecoder.decode(new byte[]{}, 44), null, 2);
        }
        return Unit.INSTANCE;
    }
}
