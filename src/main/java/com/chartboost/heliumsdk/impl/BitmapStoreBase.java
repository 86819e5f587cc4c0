/*
 * Implements Glide's bitmap pool with no storage. Every request makes a new bitmap, every bitmap
 * given back is recycled at once, and the size, clear and trim calls do nothing. Subclasses can
 * override put to treat returned bitmaps in another way.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * A bitmap pool that keeps nothing (BitmapTransformUtils's pool for bitmaps it did not draw
 * overrides what is done with a bitmap given back): each get makes a new bitmap, and a bitmap given
 * back is recycled.
 */
public abstract class BitmapStoreBase implements BitmapPool {
    @Override
    public long getMaxSize() {
        // Returns zero because no bitmap is ever held.
        return 0;
    }

    @Override
    public void setSizeMultiplier(float sizeMultiplier) {
    }

    @Override
    public void put(@NonNull Bitmap bitmap) {
        // After recycle the bitmap's pixels are released, so no caller may draw or read a bitmap
        // once it is handed back here.
        bitmap.recycle();
    }

    @NonNull
    @Override
    public Bitmap get(int width, int height, @NonNull Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @NonNull
    @Override
    public Bitmap getDirty(int width, int height, @NonNull Bitmap.Config config) {
        // Also makes a new bitmap, so a dirty request gets the same result as get.
        return get(width, height, config);
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public void trimMemory(int level) {
    }
}
