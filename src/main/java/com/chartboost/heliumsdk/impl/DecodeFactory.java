/*
 * Adds only enqueue, which calls put with the same key and writer. Everything else stays Glide's
 * DiskCache contract.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

/**
 * The disk cache as the decode steps see it (DecodeHelper and its generators read a key's file and
 * enqueue a write): Glide's DiskCache, with enqueue as this code's name for put.
 */
public interface DecodeFactory extends DiskCache {
    default void enqueue(Key key, DiskCache.Writer writer) {
        put(key, writer);
    }
}
