/*
 * The coroutine body each pool worker runs: it pulls tasks from the shared channel one at a time,
 * runs each to completion, adds one to the pool's finished count and lets the pool stop itself if
 * released with every sent task done. label records where to resume: 0 on first entry, 1 while
 * waiting on hasNext and 2 while waiting on a task's run. The loop ends when hasNext returns
 * false, after which the worker logs its exit with its index.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class WorkerLoop extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * Channel iterator kept across suspensions so a resumed call continues the same iteration.
     */
    public Object iterator;
    public int label;
    public final TaskSender<PoolTask> tasks;
    public final TaskWorkerPool pool;
    /**
     * One-based worker number, used only in log lines.
     */
    public final int index;

    @Override
    public final Object invokeSuspend(Object obj) {
        TaskIterator it;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        advance: {
            if (i == 0) {
                ResultUtils.throwOnFailure(obj);
                it = this.tasks.iterator();
            } else if (i == 1) {
                it = (TaskIterator) this.iterator;
                ResultUtils.throwOnFailure(obj);
                break advance;
            } else if (i != 2) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 85));
            } else {
                it = (TaskIterator) this.iterator;
                ResultUtils.throwOnFailure(obj);
                int completed = TaskWorkerPool.access$getWorkCount$p(this.pool).incrementAndGet();
                TaskWorkerPool.access$stopIfIdle(this.pool, completed);
            }
            this.iterator = it;
            this.label = 1;
            Object hasNext = it.hasNext(this);
            if (hasNext == suspended) {
                return suspended;
            }
            obj = hasNext;
        }
        while (true) {
            // False means the channel is closed and has no more items, so this worker exits.
            if (!((Boolean) obj).booleanValue()) {
                TaggedLogger.TagLogger.debug$default(TaskWorkerPool.access$getLogger$p(this.pool), StringDecoder.decode(new byte[]{}, 89) + TaskWorkerPool.access$getName$p(this.pool) + StringLoader.loadString(new byte[]{}, 249) + this.index + StringLoader.loadString(new byte[]{}, 53), null, 2);
                return Unit.INSTANCE;
            }
            PoolTask task = (PoolTask) it.next();

            TaggedLogger.TagLogger.debug$default(TaskWorkerPool.access$getLogger$p(this.pool), StringLoader.loadString(new byte[]{}, 208) + TaskWorkerPool.access$getName$p(this.pool) + StringLoader.loadString(new byte[]{}, 253) + this.index + StringDecoder.decode(new byte[]{}, 251) + task + "]", null, 2);
            this.iterator = it;
            this.label = 2;
            // The task runs inside this worker, so each worker handles one task at a time and at
            // most size tasks run together.
            if (task.run(this) == suspended) {
                return suspended;
            }
            int completed = TaskWorkerPool.access$getWorkCount$p(this.pool).incrementAndGet();
            // Each finished task can end the pool; for example, the worker completing the last of
            // five sent tasks after release passes 5 and triggers stop.
            TaskWorkerPool.access$stopIfIdle(this.pool, completed);
            this.iterator = it;
            this.label = 1;
            Object hasNext = it.hasNext(this);
            if (hasNext == suspended) {
                break;
            }
            obj = hasNext;
        }
        // Reached only when hasNext suspended, so the worker waits for the next item or for the
        // channel to close.
        return suspended;
    }

    public WorkerLoop(TaskSender<? extends PoolTask> tasks, TaskWorkerPool pool, int index, Continuation<? super WorkerLoop> continuation) {
        super(2, (Continuation) continuation);
        this.tasks = (TaskSender<PoolTask>) tasks;
        this.pool = pool;
        this.index = index;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each launch gets a new instance bound to the same channel, pool and index.
        return (Continuation<Unit>) (Continuation) new WorkerLoop(this.tasks, this.pool, this.index, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((WorkerLoop) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
