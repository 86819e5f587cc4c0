/*
 * Combines a Future for a loaded resource of type R with the load and lifecycle callbacks of
 * LifecycleListener2. One object can therefore be waited on for its result through the Future
 * methods and also be driven by the loader's events. Each callback is redeclared from the parent
 * with nullability annotations: the resource and the TargetCallbacks arguments must be non-null,
 * while placeholder and error drawables, the transition and the stored Request may be null.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.request.Request;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Future;

public interface ResourceTarget<R> extends Future<R>, LifecycleListener2<R> {
    @Override // com.chartboost.heliumsdk.impl.LifecycleListener2
    void getSize(@NonNull TargetCallbacks cb);

    @Override // com.chartboost.heliumsdk.impl.LifecycleListener2
    void onDestroy();

    @Override // com.chartboost.heliumsdk.impl.LifecycleListener2
    void onLoadCleared(@Nullable Drawable placeholder);

    @Override // com.chartboost.heliumsdk.impl.LifecycleListener2
    void onLoadFailed(@Nullable Drawable errorDrawable);

    @Override // com.chartboost.heliumsdk.impl.LifecycleListener2
    void onLoadStarted(@Nullable Drawable placeholder);

    @Override // com.chartboost.heliumsdk.impl.LifecycleListener2
    void onResourceReady(@NonNull R resource, @Nullable AnimationLoader<? super R> transition);

    @Override // com.chartboost.heliumsdk.impl.LifecycleListener2
    void onStart();

    @Override // com.chartboost.heliumsdk.impl.LifecycleListener2
    void onStop();

    @Override // com.chartboost.heliumsdk.impl.LifecycleListener2
    void removeCallback(@NonNull TargetCallbacks cb);

    @Override // com.chartboost.heliumsdk.impl.LifecycleListener2
    void setRequest(@Nullable Request request);

    @Override // com.chartboost.heliumsdk.impl.LifecycleListener2
    @Nullable
    Request getRequest();
}
