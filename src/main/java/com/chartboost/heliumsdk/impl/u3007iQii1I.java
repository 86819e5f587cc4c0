package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * A request's options: Glide's RequestOptions, each coded member handing on to the option it sets.
 */
public class u3007iQii1I extends RequestOptions {

    /** Options with the given signature. */
    @NonNull
    public static u3007iQii1I Iii18Q1〇00〇(@NonNull Key signature) {
        return (u3007iQii1I) new u3007iQii1I().signature(signature);
    }

    /** Options with the given disk cache strategy. */
    @NonNull
    public static u3007iQii1I i001〇(@NonNull DiskCacheStrategy strategy) {
        return (u3007iQii1I) new u3007iQii1I().diskCacheStrategy(strategy);
    }

    /** useAnimationPool. */
    @NonNull
    public u3007iQii1I QQQ18880iQ1(boolean flag) {
        return (u3007iQii1I) useAnimationPool(flag);
    }

    /** skipMemoryCache. */
    @NonNull
    public u3007iQii1I OIIQ1Ii〇O〇Q(boolean skip) {
        return (u3007iQii1I) skipMemoryCache(skip);
    }

    /** override: the size to load at. */
    @NonNull
    public u3007iQii1I ii〇01〇QOOi1O(int width, int height) {
        return (u3007iQii1I) override(width, height);
    }

    /** transform. */
    @NonNull
    public u3007iQii1I Oii1〇〇O8〇Q(@NonNull Transformation<android.graphics.Bitmap> transformation) {
        return (u3007iQii1I) transform(transformation);
    }
}
