/*
 * Adapts Glide's size-bounded disk cache to the ObjectCache interface: each operation is forwarded
 * unchanged to the wrapped DiskCache, and the private constructor leaves create as the only way to
 * build one.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

/**
 * The engine's disk cache in a directory, bounded in size (DiskCacheBuilder creates it): hands on
 * to Glide's DiskLruCacheWrapper.
 */
public final class DiskLruCache implements ObjectCache<Object> {
    private final DiskCache delegate;

    private DiskLruCache(DiskCache delegate) {
        this.delegate = delegate;
    }

    /**
     * maxSize is in bytes, as Glide's wrapper takes it; entries beyond that size are evicted by
     * the wrapper.
     */
    public static ObjectCache<Object> create(File directory, long maxSize) {
        return new DiskLruCache(DiskLruCacheWrapper.create(directory, maxSize));
    }

    @Override
    public File get(Key key) {
        return delegate.get(key);
    }

    @Override
    public void put(Key key, Writer writer) {
        delegate.put(key, writer);
    }

    @Override
    public void delete(Key key) {
        delegate.delete(key);
    }

    @Override
    public void clear() {
        delegate.clear();
    }
}
