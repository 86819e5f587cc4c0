/*
 * Offers i8IQIO1 as another way to wrap a bitmap with its pool, typed as a Glide Resource of
 * Bitmap. The work is done by BitmapEntries.obtain.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Wraps a bitmap as a pooled resource: BitmapEntries.obtain. */
public final class BitmapResourceWrapper {
    private BitmapResourceWrapper() {
    }

    @Nullable
    public static Resource<Bitmap> i8IQIO1(@Nullable Bitmap bitmap, BitmapPool bitmapPool) {
        // A null bitmap gives null, so callers must check the result first.
        return BitmapEntries.obtain(bitmap, bitmapPool);
    }
}
