/*
 * Adapts Glide's ViewTarget to the project's TargetCallbacks, so size requests go through Glide's
 * own view-size handling. addSizeCallback is final and just calls getSize, which answers at once
 * if the view already has a valid size and otherwise waits for layout.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * A target that takes its size from a view (SizeResolver's and RequestManager's view targets extend
 * it): Glide's ViewTarget, with the project's size callbacks.
 */
@SuppressWarnings("deprecation")
public abstract class TargetBase<V extends View, Z> extends ViewTarget<V, Z> implements LifecycleListener2<Z> {
    public TargetBase(@NonNull V view) {
        super(view);
    }

    /** Tells the callback the view's size once it is laid out. */
    public final void addSizeCallback(@NonNull TargetCallbacks callback) {
        getSize(callback);
    }

    @Override
    public void getSize(@NonNull TargetCallbacks callback) {
        // TargetCallbacks extends SizeReadyCallback, so the callback goes to Glide unchanged.
        super.getSize(callback);
    }

    @Override
    public void removeCallback(@NonNull TargetCallbacks callback) {
        // Drops a callback still waiting for layout, so it is not called after the request is
        // over.
        super.removeCallback(callback);
    }
}
