package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * A cache key (used by Q0Oiu3007OQ, BitmapTransform and the GIF code): Glide's Key, with the coded
 * spelling of updateDiskCacheKey (each hands on to the other; an implementation
 * overrides one).
 */
public interface Iu30070880 extends Key {
    default void 〇0iQ0〇I0QQ0(@NonNull MessageDigest messageDigest) {
        updateDiskCacheKey(messageDigest);
    }

    @Override
    default void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        〇0iQ0〇I0QQ0(messageDigest);
    }
}
