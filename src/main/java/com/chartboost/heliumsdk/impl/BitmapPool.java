/*
 * Adds obtain and release as second names for the get and put of Glide's bitmap pool, so callers
 * using either spelling reach the same pool implementation.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * A pool of reusable bitmaps (PeriodicBitmapLoader takes and gives back bitmaps through it):
 * Glide's BitmapPool, with the spellings obtain and release of get and put.
 */
public interface BitmapPool extends com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool {
    @NonNull
    default Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
        // Gives whatever the implementation's get gives, whether a reused bitmap or a new one.
        return get(width, height, config);
    }

    default void release(@NonNull Bitmap bitmap) {
        put(bitmap);
    }
}
