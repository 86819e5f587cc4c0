/*
 * Glide's disk cache calls write with the file for a key. The held encoder writes the held data
 * into that file, and its boolean tells whether the write succeeded.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/**
 * Writes a source's data to a disk cache file with its encoder (FetchGenerator enqueues one with
 * the request's disk cache strategy).
 */
public class DataCacheWriter<DataType> implements DiskCache.Writer {
    private final Encoder<DataType> encoder;
    private final DataType data;

    public DataCacheWriter(Encoder<DataType> encoder, DataType data, CheckStrategy strategy) {
        this.encoder = encoder;
        this.data = data;
    }

    @Override
    public boolean write(@NonNull File file) {
        // A fresh, empty Options is built on each write, so the encoder never sees the request's
        // own options.
        return encoder.encode(data, file, new Options());
    }
}
