/*
 * Gives image-load targets a place to keep the Glide Request attached to them, with empty handlers
 * for every load and lifecycle callback, so a subclass overrides only the ones it needs.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;

/**
 * The base of a target (SizedTarget extends it): it keeps the request set on it and ignores the
 * lifecycle and load events that a subclass does not take.
 */
public abstract class BaseTarget<Z> implements LifecycleListener2<Z> {
    @Nullable
    private Request request;

    @Override
    public void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Override
    @Nullable
    public Request getRequest() {
        return this.request;
    }

    /**
     * A cleared, started or failed load changes nothing here, not even the stored request.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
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
}
