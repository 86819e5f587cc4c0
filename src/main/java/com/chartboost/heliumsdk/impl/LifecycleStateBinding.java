/*
 * Binds a LifecycleTaskQueue to its owner's Lifecycle. On each bind it compares the owner's
 * current Lifecycle with the one the queue's observer holds weakly. It registers again only when
 * the two differ, and drains queued tasks if the owner is already resumed. Unbinding does nothing,
 * and the holder is fixed at construction.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.Lifecycle;

import com.w.d.StringLoader;

import java.lang.ref.WeakReference;

public final class LifecycleStateBinding extends BaseBinding {
    public final LifecycleTaskQueue holder;

    @Override
    public Object getHolder() {
        return this.holder;
    }

    public LifecycleStateBinding(LifecycleTaskQueue holder) {
        super();
        // The null check runs at construction because bindLifecycle later dereferences the holder
        // without checking it.
        Preconditions.checkNotNull(holder, StringLoader.loadString(new byte[]{}, 194));
        this.holder = holder;
    }

    @Override
    public void bindLifecycle(Object key) {
        LifecycleTaskQueue queue = this.holder;
        Lifecycle newLifecycle = queue.owner.getLifecycle();
        Preconditions.checkNotNullValue(newLifecycle, StringLoader.loadString(new byte[]{}, 222));
        WeakReference<Lifecycle> lastRef = queue.observer.lifecycleRef;
        // If no reference was stored yet, or its Lifecycle was collected, null is compared against
        // the new non-null Lifecycle.
        Lifecycle lastLifecycle = lastRef != null ? lastRef.get() : null;
        // Re-observe only when the owner's lifecycle has changed since the last binding.
        if (!Preconditions.areEqual(newLifecycle, lastLifecycle)) {
            queue.observeLifecycle(queue.owner);
            // Tasks are drained only when the owner is already at least RESUMED; in earlier states
            // this call leaves them queued.
            if (queue.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                queue.drainTasks();
            }
        }
    }

    @Override
    public void unbind(Object key) {
    }
}
