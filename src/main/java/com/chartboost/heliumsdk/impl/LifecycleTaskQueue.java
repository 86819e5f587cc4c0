/*
 * Buffers Runnables in a list and runs them when the lifecycle owner resumes. The constructor
 * registers an inner observer on the owner's Lifecycle. Its onResume calls drainTasks, which polls
 * and runs tasks one at a time until the list is empty; callers may also call drainTasks directly.
 * Access to the list is guarded by synchronizing on the list itself. The isDraining flag stops a
 * second drain from starting while one is still running.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.w.d.StringLoader;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A queue of tasks that are run when the lifecycle owner resumes.
 */
public final class LifecycleTaskQueue {
    public final LifecycleOwner owner;
    /**
     * Code that adds tasks must synchronize on this list, as drainTasks does, because LinkedList
     * itself is not thread-safe.
     */
    public final LinkedList<Runnable> pendingTasks;
    /**
     * True while a drain runs; a drain attempted during that time, from a task or another thread,
     * returns at once and leaves the work to the running loop.
     */
    public final AtomicBoolean isDraining;
    public final LifecycleResumeObserver observer;

    public LifecycleTaskQueue(LifecycleOwner owner) {
        NullChecks.checkNotNull(owner, StringDecoder2.decode(new byte[]{}, 98));
        this.owner = owner;
        this.pendingTasks = new LinkedList<>();
        this.isDraining = new AtomicBoolean(false);
        // The observer is created before observeLifecycle runs because that method reads
        // this.observer.
        this.observer = new LifecycleResumeObserver();
        observeLifecycle(owner);
    }

    public final void drainTasks() {
        if (this.isDraining.compareAndSet(false, true)) {
            LinkedList<Runnable> linkedList = this.pendingTasks;
            boolean hasTasks;
            synchronized (linkedList) {
                // The emptiness check is made under the lock; an empty list skips the loop and
                // goes straight to clearing the flag.
                hasTasks = !linkedList.isEmpty();
            }
            if (hasTasks) {
                while (true) {
                    Runnable polledTask;
                    try {
                        LinkedList<Runnable> linkedList2 = this.pendingTasks;
                        synchronized (linkedList2) {
                            // Each poll holds the lock only briefly and the task runs after the
                            // lock is released, so tasks and other threads can enqueue more work,
                            // which this loop then picks up.
                            polledTask = linkedList2.poll();
                        }
                    } catch (Exception exception) {
                        // A failing poll is treated like an empty list and ends the drain.
                        polledTask = null;
                    }
                    if (polledTask == null) {
                        break;
                    }
                    polledTask.run();
                }
            }
            // Clears the flag so the next resume or direct call can drain again.
            this.isDraining.compareAndSet(true, false);
        }
    }

    /**
     * Registers the shared observer through a ForwardingLifecycleObserver, then records the
     * Lifecycle in it; the constructor calls this with its own owner.
     */
    public final void observeLifecycle(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        NullChecks.checkExpressionNotNull(lifecycle, StringDecoder2.decode(new byte[]{}, 176));
        LifecycleResumeObserver resumeObserver = this.observer;
        NullChecks.checkNotNull(lifecycle, StringLoader.loadString(new byte[]{}, 226));
        NullChecks.checkNotNull(resumeObserver, StringDecoder2.decode(new byte[]{}, 120));
        lifecycle.addObserver(new ForwardingLifecycleObserver(resumeObserver));
        LifecycleResumeObserver observer = this.observer;
        // A weak reference lets the observer hold the Lifecycle without keeping it reachable.
        observer.lifecycleRef = new WeakReference<>(lifecycle);
    }

    /**
     * Only the resume callback does work; the other callbacks just pass their argument to
     * NullChecks.
     */
    public final class LifecycleResumeObserver implements LifecycleCallbacks {
        public WeakReference<Lifecycle> lifecycleRef;

        @Override
        public void onCreate(LifecycleOwner owner) {
            NullChecks.checkNotNull(owner, StringDecoder2.decode(new byte[]{}, 16));
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            NullChecks.checkNotNull(owner, StringLoader.loadString(new byte[]{}, 106));
        }

        @Override
        public void onPause(LifecycleOwner owner) {
            NullChecks.checkNotNull(owner, StringDecoder2.decode(new byte[]{}, 127));
        }

        @Override
        public void onStart(LifecycleOwner owner) {
            NullChecks.checkNotNull(owner, StringLoader.loadString(new byte[]{}, 217));
        }

        @Override
        public void onStop(LifecycleOwner owner) {
            NullChecks.checkNotNull(owner, StringLoader.loadString(new byte[]{}, 214));
        }

        @Override
        public void onResume(LifecycleOwner owner) {
            NullChecks.checkNotNull(owner, StringLoader.loadString(new byte[]{}, 248));
            NullChecks.checkNotNull(owner, StringDecoder2.decode(new byte[]{}, 214));
            LifecycleTaskQueue.this.drainTasks();
        }
    }
}
