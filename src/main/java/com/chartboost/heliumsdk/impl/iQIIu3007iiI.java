package com.chartboost.heliumsdk.impl;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A target that is not a view (GifFrameLoader2's FrameTarget is one): Glide's CustomTarget, whose
 * ready and cleared calls hand on to the coded ones.
 */
public abstract class iQIIu3007iiI<T> extends CustomTarget<T> {

    /** The resource is ready, with the transition to show it with, if any. */
    public abstract void I〇Oi〇iOQOI(@NonNull T resource, @Nullable u30071Oi1i1881II<? super T> transition);

    /** The load was cleared: the resource must no longer be used. */
    public abstract void Q00Q〇〇1O(@Nullable Drawable placeholder);

    @Override
    public void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        I〇Oi〇iOQOI(resource, transition == null ? null
                : (u30071Oi1i1881II<T>) (current, adapter) -> transition.transition(current, adapter));
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        Q00Q〇〇1O(placeholder);
    }
}
