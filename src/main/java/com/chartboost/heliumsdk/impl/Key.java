/*
 * Lets implementations write their key bytes into a MessageDigest under either method name. An
 * implementation that overrides neither makes the two defaults recurse until StackOverflowError.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A cache key (the image pipeline keys caches and fetches by it): Glide's Key under this code's
 * name, with the spelling update of its cache-key member (each hands on to the other; an
 * implementation overrides one).
 */
public interface Key extends com.bumptech.glide.load.Key {
    default void update(@NonNull MessageDigest messageDigest) {
        updateDiskCacheKey(messageDigest);
    }

    @Override
    default void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        update(messageDigest);
    }
}
