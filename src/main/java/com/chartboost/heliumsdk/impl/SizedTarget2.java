/*
 * An abstract image-load target with a fixed size. The constructor checks a width and height and
 * stores them, getSize passes them straight to the callbacks, and the current Request is kept
 * through setRequest and getRequest. The lifecycle and load start/clear hooks are empty, so
 * subclasses override only what they need; onLoadFailed and onResourceReady are left to them.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.request.Request;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SizedTarget2<T> implements LifecycleListener2<T> {
    private static double DEFAULT_SCALE = 0.0d;
    public static String TAG;
    @Nullable
    private Request request;
    private final int overrideWidth;
    private final int overrideHeight;
    public String contentDescription;
    public float aspectRatio;

    @Override
    public abstract void onLoadFailed(@Nullable Drawable errorDrawable);

    @Override
    public abstract void onResourceReady(@NonNull T resource, @Nullable AnimationLoader<? super T> transition);

    public SizedTarget2() {
        // The no-argument constructor passes Integer.MIN_VALUE for both sides, so it too goes
        // through the isValidSize check.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SizedTarget2(int width, int height) {
        // A size that isValidSize rejects throws IllegalArgumentException with a message holding
        // both the width and the height, so no instance is ever made with rejected dimensions.
        if (!QueueFactory2.isValidSize(width, height)) {
            StringBuilder builder = new StringBuilder();
            StringBuildHelper.appendDecodedIntShort(new byte[]{}, 23, builder, width);
            String message = builder.append(StringDecoder2.decode(new byte[]{}, 114)).append(height).toString();
            throw new IllegalArgumentException(message);
        }
        this.overrideWidth = width;
        this.overrideHeight = height;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public final void getSize(@NonNull TargetCallbacks callbacks) {
        // The stored size is reported at once, and nothing is queued. That is why removeCallback
        // has nothing to undo.
        callbacks.onSizeReady(this.overrideWidth, this.overrideHeight);
    }

    @Override
    public final void setRequest(@Nullable Request request) {
        // The request is stored as given, null included, and getRequest returns it unchanged.
        this.request = request;
    }

    @Override
    @Nullable
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void removeCallback(@NonNull TargetCallbacks callbacks) {
    }

    @Override
    public void onLoadStarted(@Nullable Drawable drawable) {
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }
}
