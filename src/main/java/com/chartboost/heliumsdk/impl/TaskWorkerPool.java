/*
 * Runs PoolTask objects on a fixed number of coroutine workers that all read from one shared
 * channel. start builds that channel and launches one WorkerLoop per worker. submit and send put
 * tasks into it and add one to sendCount for each task the channel accepts, while workers add one
 * to workCount for each task they finish. After release sets the lock flag, the pool stops itself
 * when a finished count equals the sent count. stop cancels the channel and clears the field, so
 * start must run first and again after a stop, because submit and send only log a warning and
 * return when no channel exists.
 */
package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.w.d.StringLoader;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class TaskWorkerPool {

    private final String name;


    /**
     * Job placed in the scope's context; submit and send check isActive on it and refuse tasks
     * once it is no longer active.
     */
    private final CompletableJob job;

    private final CoroutineScope scope;


    private final TaggedLogger.TagLogger logger;


    /**
     * Number of workers start launches; the channel is also sized from it.
     */
    private final int size;


    /**
     * Null before start and after stop. It is written only inside the synchronized start and stop,
     * but the send paths read it without the lock.
     */
    private TaskChannel<PoolTask> channel;


    /**
     * Counts tasks the channel has accepted, never tasks dropped for a missing channel or inactive
     * job.
     */
    private final AtomicInteger sendCount;


    /**
     * Counts tasks that workers have finished running; stopIfIdle compares it with sendCount.
     */
    private final AtomicInteger workCount;


    /**
     * Set by release to mark that the pool may stop once the finished and sent counts meet.
     */
    private final LockFlag mutex;

    /**
     * The scope's context combines the provider's dispatcher with this pool's own job, so workers
     * and submit coroutines run inside it.
     */
    public TaskWorkerPool(String name, int size) {
        Preconditions.checkNotNull(name, StringDecoder.decode(new byte[]{}, 206));

        this.job = JobFactory.create(null, 1);

        this.scope = AdScopeFactory.create(DispatcherProvider.INSTANCE.getDispatcher().plus(this.job));

        this.name = name;
        this.size = size;

        this.logger = TaggedLogger.create(Log2.LOG.subLogger(StringDecoder.decode(new byte[]{}, 51)), null, 1, null);


        this.sendCount = new AtomicInteger();
        this.workCount = new AtomicInteger();
        this.mutex = new LockFlag(false, 1, null);
    }

    /**
     * Static accessors that let WorkerLoop reach this class's private state.
     */
    public static final TaskChannel access$getChannel$p(TaskWorkerPool pool) {
        return pool.channel;
    }

    public static final TaggedLogger.TagLogger access$getLogger$p(TaskWorkerPool pool) {
        return pool.logger;
    }

    public static final String access$getName$p(TaskWorkerPool pool) {
        return pool.name;
    }

    public static final AtomicInteger access$getWorkCount$p(TaskWorkerPool pool) {
        return pool.workCount;
    }

    public static final void access$stopIfIdle(TaskWorkerPool pool, int i) {
        pool.stopIfIdle(i);
    }

    // Stops the pool once it was released and the given count matches the number of sent tasks.
    private final void stopIfIdle(int i) {

        // Example: three tasks sent, release called after two finish; workCount 2 differs from
        // sendCount 3, so nothing happens until the last worker finishes and passes 3, which stops
        // the pool.
        if (this.mutex.isLocked() && i == this.sendCount.get()) {
            stop();
        }
    }

    public final CoroutineScope getScope() {
        return this.scope;
    }


    /**
     * Non-suspending variant: launches a coroutine that does the send, so the caller returns at
     * once without waiting for channel space.
     */
    public final void submit(final PoolTask task) {
        Preconditions.checkNotNull(task, StringLoader.loadString(new byte[]{}, 13));
        if (!this.job.isActive()) {
            TaggedLogger.TagLogger.warn$default(this.logger, this.name + StringLoader.loadString(new byte[]{}, 141), null, 2);
            return;
        }

        final class ResponseCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            int label;
            Object sink;
            Object pool;

            ResponseCoroutine(PoolTask task, Continuation<? super ResponseCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ResponseCoroutine(null, (Continuation) continuation);
            }

            @Override // kotlin.jvm.functions.Function2
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                return ((ResponseCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                TaskWorkerPool workerPool;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i == 0) {
                    ResultUtils.throwOnFailure(result);
                    TaggedLogger.TagLogger.debug$default(TaskWorkerPool.this.logger, TaskWorkerPool.this.name + StringDecoder.decode(new byte[]{}, 73), null, 2);
                    // The channel is read when the coroutine runs, not when submit was called, so
                    // a stop in between drops the task with a warning.
                    TaskSink sinkNow = TaskWorkerPool.this.channel;
                    PoolTask t = task;
                    workerPool = TaskWorkerPool.this;
                    if (sinkNow == null) {
                        TaggedLogger.TagLogger.warn$default(workerPool.logger, workerPool.name + StringDecoder.decode(new byte[]{}, 250), null, 2);
                        return Unit.INSTANCE;
                    }
                    this.sink = sinkNow;
                    this.pool = workerPool;
                    this.label = 1;
                    // The send may suspend while the channel buffer is full. Label 1 makes the
                    // resumed call skip straight to logging and counting.
                    if (sinkNow.send(t, this) == suspended) {
                        return suspended;
                    }
                } else if (i != 1) {
                    throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 25));
                } else {
                    workerPool = (TaskWorkerPool) this.pool;
                    TaskChannel suspendedSink = (TaskChannel) this.sink;
                    ResultUtils.throwOnFailure(result);
                }
                TaggedLogger.TagLogger.debug$default(workerPool.logger, workerPool.name + StringLoader.loadString(new byte[]{}, 2), null, 2);
                // Counted only after the channel took the task, keeping sendCount equal to what
                // workers can receive.
                workerPool.sendCount.incrementAndGet();
                return Unit.INSTANCE;
            }
        }

        CoroutineBuilders.launch(this.scope, null, null, new ResponseCoroutine(null, null), 3, null);
    }


    /**
     * Worker indexes are used only in WorkerLoop's log lines.
     */
    private final Job launchWorker(CoroutineScope scope, int i, TaskSender<? extends PoolTask> tasks) {

        return CoroutineBuilders.launch(scope, null, null, new WorkerLoop(tasks, this, i, null), 3, null);
    }

    public final void release() {
        // The flag is set before the check, so a worker that finishes after this point also sees
        // it set and can trigger the stop.
        this.mutex.lock();

        // Uses the current finished count, so if every sent task is already done the pool stops
        // immediately.
        stopIfIdle(this.workCount.get());
    }

    /**
     * Synchronized together with the null check, so a second start while a channel exists does
     * nothing.
     */
    public final synchronized void start() {
        if (this.channel != null) {
            return;
        }
        int i = this.size;

        // Sized from twice the worker count; for example, size 4 gives 8.
        TaskChannel taskChannel = ChannelFactory.create(i * 2, null, null, 6);
        this.channel = taskChannel;
        for (int workerIndex = 0; workerIndex < i; workerIndex++) {
            // Workers are numbered from 1 to size.
            launchWorker(this.scope, workerIndex + 1, taskChannel);
        }
        TaggedLogger.TagLogger.debug$default(this.logger, this.name + StringLoader.loadString(new byte[]{}, 0) + i + "]", null, 2);
    }

    /** Stops the pool: its workers end and what was queued is dropped. */
    public final void cancel() {
        stop();
    }

    /**
     * Cancelling the channel ends what workers read from. The job is left active, so a later start
     * can build a new channel and new workers; calling stop when already stopped does nothing.
     */
    public final synchronized void stop() {
        TaskSender receiver = this.channel;
        if (receiver != null) {

            receiver.cancel(null);


            this.channel = null;
            TaggedLogger.TagLogger.debug$default(this.logger, this.name + StringLoader.loadString(new byte[]{}, 196), null, 2);
        }
    }


    /**
     * Suspending variant of submit: the caller waits until the channel accepts the task, then
     * sendCount is incremented. It is built as a state machine in which label 0 is the first entry
     * and label 1 is resumption after the channel send suspended.
     */
    public final Object send(PoolTask poolTask, Continuation<? super Unit> continuation) {

        final class SendContinuation extends ContinuationImpl {
            Object pool;
            Object result;
            int label;
            Object task;
            Object sink;

            SendContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The high bit marks this continuation as resuming, so the re-entered send reuses
                // it instead of wrapping it again.
                this.label |= Integer.MIN_VALUE;
                return TaskWorkerPool.this.send(null, this);
            }
        }

        TaskWorkerPool pool;
        PoolTask sentTask;
        SendContinuation sendContinuation;
        // A fresh continuation is made unless this is our own one carrying the resume bit, which
        // is then cleared before reading label.
        if (!(continuation instanceof SendContinuation) || (((SendContinuation) continuation).label & Integer.MIN_VALUE) == 0) {
            sendContinuation = new SendContinuation(continuation);
        } else {
            ((SendContinuation) continuation).label -= Integer.MIN_VALUE;
            sendContinuation = (SendContinuation) continuation;
        }
        Object obj = sendContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = sendContinuation.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            if (!this.job.isActive()) {
                TaggedLogger.TagLogger.warn$default(this.logger, this.name + StringLoader.loadString(new byte[]{}, 168), null, 2);
                return Unit.INSTANCE;
            }
            TaggedLogger.TagLogger.debug$default(this.logger, this.name + StringLoader.loadString(new byte[]{}, 252) + poolTask + "]", null, 2);
            TaskWorkerPool current = this;
            TaskSink sink = this.channel;
            if (sink == null) {
                TaggedLogger.TagLogger.warn$default(current.logger, current.name + StringDecoder.decode(new byte[]{}, 5), null, 2);
                return Unit.INSTANCE;
            }
            // The pool, task and sink are saved so the resumed call can log and count without the
            // original locals.
            sendContinuation.pool = current;
            sendContinuation.task = poolTask;
            sendContinuation.sink = sink;
            sendContinuation.label = 1;
            if (sink.send(poolTask, sendContinuation) == suspended) {
                return suspended;
            }
            sentTask = poolTask;
            pool = current;
        } else if (i == 1) {
            // Restores the saved values after the suspended channel send completed.
            TaskSink resumedSink = (TaskChannel) sendContinuation.sink;
            sentTask = (PoolTask) sendContinuation.task;
            pool = (TaskWorkerPool) sendContinuation.pool;
            ResultUtils.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 246));
        }
        TaggedLogger.TagLogger.debug$default(pool.logger, pool.name + StringDecoder.decode(new byte[]{}, 69) + sentTask + "]", null, 2);
        // Incremented only once the channel accepted the task, matching the count that workers'
        // finished totals are compared with.
        pool.sendCount.incrementAndGet();
        return Unit.INSTANCE;
    }
}
