/*
 * Maps each key to a reference to the resource currently in use, with every method synchronized on
 * the instance. activate replaces any entry for the key, deactivate drops it, and get returns the
 * resource or null. A reference that the collector has cleared is removed by the lookup that finds
 * it. shutdown empties the map and forgets the listener.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.Key;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The resources that requests are showing now, by key (Engine looks here before its memory cache).
 * With retention allowed an entry is kept until released; otherwise the garbage collector may take
 * it first.
 */
public final class ActiveResources {
    /**
     * Fixed at construction, so every entry of one instance uses the same kind of reference.
     */
    private final boolean isActiveResourceRetentionAllowed;
    private final Map<Key, Reference<ReferenceCountedResource<?>>> activeEngineResources = new HashMap<>();
    private ReferenceCountedResource.ResourceListener listener;

    public ActiveResources(boolean isActiveResourceRetentionAllowed) {
        this.isActiveResourceRetentionAllowed = isActiveResourceRetentionAllowed;
    }

    public void setListener(ReferenceCountedResource.ResourceListener listener) {
        this.listener = listener;
    }

    public synchronized void activate(Key key, ReferenceCountedResource<?> resource) {
        // A second activate for the same key replaces the earlier reference.
        activeEngineResources.put(key, isActiveResourceRetentionAllowed
                ? new SoftReference<>(resource) : new WeakReference<>(resource));
    }

    public synchronized void deactivate(Key key) {
        activeEngineResources.remove(key);
    }

    public synchronized ReferenceCountedResource<?> get(Key key) {
        Reference<ReferenceCountedResource<?>> ref = activeEngineResources.get(key);
        if (ref == null) {
            return null;
        }
        ReferenceCountedResource<?> active = ref.get();
        // A cleared reference means the resource was collected without a deactivate call. The
        // stale entry is dropped, and null is returned just as for an unknown key.
        if (active == null) {
            activeEngineResources.remove(key);
        }
        return active;
    }

    public synchronized void shutdown() {
        // Only the references are dropped; nothing here releases the resources themselves.
        activeEngineResources.clear();
        listener = null;
    }
}
