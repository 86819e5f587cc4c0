/*
 * Lets a Glide transformation contribute its identity to cache keys under either method name.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;

import java.security.MessageDigest;

/**
 * A transformation of a loaded resource (DrawableTransformation, ImageOptions and the engine hold
 * and apply one): Glide's Transformation under this code's name, with the spelling updateDigest of
 * its cache-key member (each hands on to the other; an implementation overrides one).
 */
public interface Converter<T> extends Transformation<T> {
    /**
     * If neither method is overridden, the two defaults call each other until the stack overflows.
     */
    default void updateDigest(@NonNull MessageDigest messageDigest) {
        updateDiskCacheKey(messageDigest);
    }

    @Override
    default void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }
}
