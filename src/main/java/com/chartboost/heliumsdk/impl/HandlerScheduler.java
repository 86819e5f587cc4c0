/*
 * Runs Runnables on the thread of a given Android Handler as a Scheduler. Each task is wrapped in
 * a ScheduledRunnable, which reports any Throwable to ErrorReporter, and is posted as a delayed
 * Message whose callback is that wrapper. Disposing a wrapper removes that one task. Workers tag
 * their messages with themselves, so disposing a worker removes all of its pending tasks at once
 * and makes it refuse new ones.
 */
package com.chartboost.heliumsdk.impl;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public static final class HandlerWorker extends Scheduler.Worker {
        /**
         * Volatile so a dispose on one thread is seen by schedule running on another.
         */
        public volatile boolean disposed;
        public final Handler handler;
        public final boolean async;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override // com.chartboost.heliumsdk.impl.Scheduler.Worker
        public void dispose() {
            this.disposed = true;
            // removeCallbacksAndMessages matches messages whose obj is this worker, which is why
            // schedule sets obj to this.
            this.handler.removeCallbacksAndMessages(this);
        }

        @Override // com.chartboost.heliumsdk.impl.Scheduler.Worker
        @SuppressLint({"NewApi"})
        public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
            EmptyDisposable empty = EmptyDisposable.INSTANCE;
            Objects.requireNonNull(timeUnit, "unit == null");
            if (this.disposed) {
                return empty;
            }
            Handler handler = this.handler;
            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(handler, runnable);
            Message obtain = Message.obtain(handler, scheduledRunnable);
            // Token that lets dispose find and remove this message.
            obtain.obj = this;
            // Asynchronous messages are not held back by a synchronization barrier in the Looper.
            if (this.async) {
                obtain.setAsynchronous(true);
            }
            // The delay is turned into ms, for example 2 with SECONDS gives 2000.
            this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(delay));
            // Second check covers a dispose that ran between the first check and the send: that
            // removal could miss this message, so it is removed here and an empty Disposable is
            // returned.
            if (!this.disposed) {
                return scheduledRunnable;
            }
            this.handler.removeCallbacks(scheduledRunnable);
            return empty;
        }
    }

    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable runnable;

        public ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override // com.chartboost.heliumsdk.impl.Disposable
        public void dispose() {
            // Removes the task only if it has not run yet; after it has run this has no effect.
            this.handler.removeCallbacks(this);
        }

        @Override // java.lang.Runnable
        public void run() {
            // Catching here keeps a failing task from throwing on the Handler's Looper thread.
            try {
                this.runnable.run();
            } catch (Throwable th) {
                ErrorReporter.report(th);
            }
        }
    }

    public HandlerScheduler(Handler handler, boolean z) {
        this.handler = handler;
    }

    @Override // com.chartboost.heliumsdk.impl.Scheduler
    public Scheduler.Worker createWorker() {
        // Every worker created here posts asynchronous messages.
        return new HandlerWorker(this.handler, true);
    }

    @Override // com.chartboost.heliumsdk.impl.Scheduler
    @SuppressLint({"NewApi"})
    public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit timeUnit) {
        Objects.requireNonNull(runnable, "run == null");
        Objects.requireNonNull(timeUnit, "unit == null");
        Handler handler = this.handler;
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(handler, runnable);
        Message obtain = Message.obtain(handler, scheduledRunnable);
        obtain.setAsynchronous(true);
        this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(delay));
        return scheduledRunnable;
    }
}
