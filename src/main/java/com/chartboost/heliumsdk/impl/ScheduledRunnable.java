/*
 * Wraps a runnable so an executor can run it as either Runnable or Callable, reports any
 * throwable, and leaves its parent container when done. The future is attached after submission,
 * so disposing either before or after setFuture still cancels the run.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * A task handed to an executor: runs its runnable once, then leaves its container. Disposing it
 * cancels the pending run.
 */
public final class ScheduledRunnable implements Runnable, Callable<Object>, Disposable {
    public final Runnable actual;
    public final DisposableContainer parent;
    private volatile Future<?> future;
    private volatile boolean disposed;

    public ScheduledRunnable(Runnable actual, DisposableContainer parent) {
        this.actual = actual;
        this.parent = parent;
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {
        try {
            actual.run();
        } catch (Throwable error) {
            // The error goes to ErrorReporter instead of escaping, so call completes normally and
            // its Future never holds the exception.
            ErrorReporter.report(error);
        } finally {
            if (parent != null) {
                parent.remove(this);
            }
        }
    }

    public void setFuture(Future<?> future) {
        this.future = future;
        // Covers dispose having run before the future was set, when dispose found nothing to
        // cancel. Passing false lets a run that has already started finish.
        if (disposed) {
            future.cancel(false);
        }
    }

    @Override
    public void dispose() {
        disposed = true;
        Future<?> pending = future;
        if (pending != null) {
            pending.cancel(false);
        }
        if (parent != null) {
            parent.remove(this);
        }
    }
}
