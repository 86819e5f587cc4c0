package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.target.Target;

/**
 * A transformation of a bitmap (BitmapTransform extends it and draws the new bitmap in IiQ1Q8O from
 * the app's bitmap pool): Glide's Transformation. The original size stands for
 * Target.SIZE_ORIGINAL; an unchanged bitmap keeps its resource.
 */
public abstract class u30078Ou3007I10 implements Transformation<Bitmap> {
    public abstract Bitmap IiQ1Q8O(@NonNull iOO0IQu3007I0 pool, @NonNull Bitmap toTransform, int outWidth, int outHeight);

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource,
            int outWidth, int outHeight) {
        if (!QueueFactory2.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException(outWidth + "x" + outHeight);
        }
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();
        int targetWidth = outWidth == Target.SIZE_ORIGINAL ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == Target.SIZE_ORIGINAL ? toTransform.getHeight() : outHeight;
        Bitmap transformed = IiQ1Q8O(new PoolOf(bitmapPool), toTransform, targetWidth, targetHeight);
        return toTransform.equals(transformed) ? resource : BitmapEntries.obtain(transformed, bitmapPool);
    }

    /** The app's Glide bitmap pool as a coded pool. */
    static final class PoolOf implements iOO0IQu3007I0 {
        private final BitmapPool pool;

        PoolOf(BitmapPool pool) {
            this.pool = pool;
        }

        @Override
        public long getMaxSize() {
            return pool.getMaxSize();
        }

        @Override
        public void setSizeMultiplier(float sizeMultiplier) {
            pool.setSizeMultiplier(sizeMultiplier);
        }

        @Override
        public void put(@NonNull Bitmap bitmap) {
            pool.put(bitmap);
        }

        @NonNull
        @Override
        public Bitmap get(int width, int height, @NonNull Bitmap.Config config) {
            return pool.get(width, height, config);
        }

        @NonNull
        @Override
        public Bitmap getDirty(int width, int height, @NonNull Bitmap.Config config) {
            return pool.getDirty(width, height, config);
        }

        @Override
        public void clearMemory() {
            pool.clearMemory();
        }

        @Override
        public void trimMemory(int level) {
            pool.trimMemory(level);
        }
    }
}
