package com.chartboost.heliumsdk.impl;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;

/**
 * A target an image request loads into: it follows the lifecycle (start, stop, destroy), hears
 * the load's progress and gives the size it wants.
 */
public interface LifecycleListener2<R> {
    void onStart();

    void onStop();

    void onDestroy();

    void onLoadStarted(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onResourceReady(@NonNull R resource, @Nullable AnimationLoader<? super R> transition);

    void onLoadCleared(@Nullable Drawable placeholder);

    void getSize(@NonNull TargetCallbacks cb);

    void removeCallback(@NonNull TargetCallbacks cb);

    void setRequest(@Nullable Request request);

    @Nullable
    Request getRequest();
}
