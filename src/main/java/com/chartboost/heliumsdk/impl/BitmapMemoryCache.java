/*
 * Describes a cache of decoded Glide resources held under Glide keys, with operations for size,
 * scale, removal, insertion, eviction, trimming and a removal listener. Each operation has two
 * spellings whose defaults only call each other, so an implementation must override at least one
 * of each pair, and whichever spelling a caller uses then ends in that override. Removal and
 * insertion also have Object-typed forms, and their casts require a Key and a Resource; any other
 * type throws ClassCastException.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * The memory cache of decoded resources (its implementations are UrlPatternCodec, an LRU cache, and
 * SecurityDiagnostics, one that keeps nothing; Engine and PeriodicBitmapLoader use it). The files
 * spell some members differently; each spelling hands on to the next, and each implementation
 * overrides one of them (UrlPatternCodec through LruCache2).
 */
public interface BitmapMemoryCache {
    /** Told when the cache drops a resource. */
    interface ResourceRemovedListener {
        void onResourceRemoved(@NonNull Resource<?> removed);
    }

    /** UrlPatternCodec's spelling of the listener. */
    interface Listener extends ResourceRemovedListener {
        default void loadString(@NonNull Resource<?> removed) {
            onResourceRemoved(removed);
        }
    }

    /** SecurityDiagnostics' spelling of the listener. */
    interface Callback extends ResourceRemovedListener {
    }

    long getCurrentSize();

    /**
     * getMaxSize and checkJavaIdentifiers are one pair, so the limit comes from whichever of the
     * two the implementation overrides.
     */
    default long getMaxSize() {
        return checkJavaIdentifiers();
    }

    default long checkJavaIdentifiers() {
        return getMaxSize();
    }

    /**
     * The multiplier passes unchanged between setSizeMultiplier and setScale until it reaches the
     * override.
     */
    default void setSizeMultiplier(float multiplier) {
        setScale(multiplier);
    }

    default void setScale(float multiplier) {
        setSizeMultiplier(multiplier);
    }

    /** Removes the resource of the key and gives it back, or null. */
    @Nullable
    default Resource<?> remove(@NonNull Key key) {
        // The cast to Object makes Java pick the Object overload below instead of calling this
        // method again, and the result is cast back, so the Object form must give a Resource or
        // null.
        return (Resource<?>) remove((Object) key);
    }

    @Nullable
    default Object remove(@NonNull Object key) {
        // A key of any other type fails this cast. loadRequest then calls remove(Key), which
        // closes the loop of three spellings.
        return loadRequest((Key) key);
    }

    @Nullable
    default Resource<?> loadRequest(@NonNull Key key) {
        return remove(key);
    }

    /** Keeps the resource under the key; gives back the one it replaced, or null. */
    @Nullable
    default Object put(@NonNull Object key, @Nullable Object resource) {
        // Both casts need a Key and a Resource, and a null resource passes its cast. handleRequest
        // casts back to Object to reach this overload, so one of the two must be overridden.
        return handleRequest((Key) key, (Resource<?>) resource);
    }

    @Nullable
    default Resource<?> handleRequest(@NonNull Key key, @Nullable Resource<?> resource) {
        return (Resource<?>) put((Object) key, (Object) resource);
    }

    /** Drops every resource. */
    default void evictAll() {
        validateMessageFormat();
    }

    default void validateMessageFormat() {
        evictAll();
    }

    /**
     * The trim level is passed unchanged between onTrimMemory and checkProxyConnect.
     */
    default void onTrimMemory(int level) {
        checkProxyConnect(level);
    }

    default void checkProxyConnect(int level) {
        onTrimMemory(level);
    }

    default void setResourceRemovedListener(@NonNull ResourceRemovedListener listener) {
        // Each step wraps the listener in a new lambda of the next interface. An implementation
        // that overrides setCallback therefore gets an adapter, up to two deep, and not the
        // caller's listener object, so the listener cannot be found by identity.
        setListener(listener::onResourceRemoved);
    }

    default void setListener(@NonNull Listener listener) {
        setCallback(listener::onResourceRemoved);
    }

    default void setCallback(@NonNull Callback callback) {
        setResourceRemovedListener(callback);
    }
}
