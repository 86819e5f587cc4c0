/*
 * Wraps another Resource and counts its holders. acquire and release change the count under this
 * object's lock. The release that brings the count to zero calls the listener, and recycle is
 * allowed only at zero. get, getSize and getResourceClass pass straight through to the wrapped
 * resource.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * A decoded resource shared by the requests that show it: each acquires it, and when the last one
 * releases it the listener is told, so the engine can move it to the memory cache.
 */
public class ReferenceCountedResource<Z> implements Resource<Z> {
    private final Resource<Z> resource;
    private final boolean isMemoryCacheable;
    private final boolean isRecyclable;
    private final Key key;
    private final ResourceListener listener;
    /**
     * The number of current holders. It only goes above zero before recycle, and a release that
     * would take it below zero throws.
     */
    private int acquired;
    private boolean isRecycled;

    public ReferenceCountedResource(Resource<Z> resource, boolean isMemoryCacheable, boolean isRecyclable,
            Key key, ResourceListener listener) {
        this.resource = resource;
        this.isMemoryCacheable = isMemoryCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = listener;
    }

    /**
     * Returns only the flag given at construction; recycling does not change it.
     */
    public boolean isValidAndCacheable() {
        return isMemoryCacheable;
    }

    public synchronized void acquire() {
        if (isRecycled) {
            throw new IllegalStateException("Cannot acquire a recycled resource");
        }
        ++acquired;
    }

    public void release() {
        boolean released;
        synchronized (this) {
            if (acquired <= 0) {
                throw new IllegalStateException("Cannot release a resource that is not acquired");
            }
            // Example: after two acquires, the first release leaves 1 and calls no one. The second
            // release reaches 0 and sets released. A third release throws.
            released = --acquired == 0;
        }
        // The listener runs after the lock is dropped, so it does not hold this object's monitor.
        // Another thread may acquire the resource before the listener runs.
        if (released) {
            listener.onResourceReleased(key, this);
        }
    }

    @NonNull
    @Override
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @NonNull
    @Override
    public Z get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public synchronized void recycle() {
        // Recycling needs zero holders and may happen only once; a second recycle throws even
        // though nothing holds the resource.
        if (acquired > 0) {
            throw new IllegalStateException("Cannot recycle a resource while it is still acquired");
        }
        if (isRecycled) {
            throw new IllegalStateException("Cannot recycle a resource that has already been recycled");
        }
        isRecycled = true;
        // Without isRecyclable, the wrapper is marked recycled but the wrapped resource is left as
        // it is.
        if (isRecyclable) {
            resource.recycle();
        }
    }

    /** Told when the last holder of a resource releases it. */
    public interface ResourceListener {
        void onResourceReleased(Key key, ReferenceCountedResource<?> resource);
    }
}
