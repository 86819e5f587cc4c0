/*
 * Scheduler worker backed by one ScheduledExecutorService from ExecutorFactory. schedule forwards
 * to scheduleActual until dispose has run; after that it returns EmptyDisposable without
 * submitting anything. dispose shuts the executor down once.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledTaskExecutor extends Scheduler.Worker implements Disposable {
    public final ScheduledExecutorService executor;
    public volatile boolean disposed;

    public ScheduledTaskExecutor(ThreadFactory factory) {
        this.executor = ExecutorFactory.create(factory);
    }

    public ScheduledRunnable scheduleActual(Runnable runnable, long delay, TimeUnit unit, DisposableContainer compositeDisposable) {
        Objects.requireNonNull(runnable, "run is null");
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, compositeDisposable);
        // When a container is given, the task is submitted only if add accepts it; otherwise it is
        // returned without a future.
        if (compositeDisposable == null || ((CompositeDisposable) compositeDisposable).add(scheduledRunnable)) {
            try {
                // A delay of zero or less goes through submit to run as soon as possible; a delay
                // of 50 with MILLISECONDS goes through schedule instead.
                Future<?> f = delay <= 0 ? this.executor.submit((Callable) scheduledRunnable) : this.executor.schedule((Callable) scheduledRunnable, delay, unit);
                scheduledRunnable.setFuture(f);
            } catch (RejectedExecutionException ex) {
                // A rejection, for instance after shutdownNow, undoes the container add and
                // reports the error. The task is still returned, with no future set.
                if (compositeDisposable != null) {
                    ((CompositeDisposable) compositeDisposable).remove(scheduledRunnable);
                }
                ErrorReporter.report(ex);
            }
        }
        return scheduledRunnable;
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(run, delay, unit, null);
    }

}
