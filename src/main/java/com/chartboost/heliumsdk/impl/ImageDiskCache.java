/*
 * Describes a disk cache of keyed files: looking up the file for a Glide Key, writing a key
 * through a writer, deleting one key, and clearing everything. A nested builder produces the cache
 * and may yield null.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;

import java.io.File;

/**
 * A disk cache of keyed files (NoOpDiskCache is one that keeps nothing): the file of a key,
 * writing one, deleting one, clearing all.
 */
public interface ImageDiskCache {
    /** Writes the data of a key into the cache's file. */
    interface I8i8u3007I0QOIu3007 {
    }

    /** Makes the disk cache. */
    interface u30070iQ0u3007I0QQ0 {
        @Nullable
        ImageDiskCache build();
    }

    /**
     * The annotation allows a null result, so callers must check before using the File.
     */
    @Nullable
    File I8i8〇I0QOI〇(Key key);

    void 〇0iQ0〇I0QQ0(Key key, I8i8u3007I0QOIu3007 writer);

    void delete(Key key);

    void clear();
}
