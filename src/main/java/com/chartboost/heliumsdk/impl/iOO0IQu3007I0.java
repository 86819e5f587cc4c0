package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * The bitmap pool (used by BitmapTransformUtils, BitmapTransform and the GIF and resource decoders):
 * Glide's BitmapPool, with the coded spelling its callers use for put.
 */
public interface iOO0IQu3007I0 extends BitmapPool {
    default void i8IQIO1(@NonNull Bitmap bitmap) {
        put(bitmap);
    }

    /** Also spelled i8IQIO1; an implementation overrides one of the two. */
    @Override
    default void put(@NonNull Bitmap bitmap) {
        i8IQIO1(bitmap);
    }
}
