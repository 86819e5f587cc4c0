package com.chartboost.heliumsdk.impl;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Creates [LifecycleListener] instances.
 */
public interface ProviderFactory3 {
    /**
     * @param context A [Context] object.
     * @param stateListener A [LifecycleListener.StateListener].
     * @return A [LifecycleListener] instance.
     */
    @NonNull
    LifecycleListener create(@NonNull Context context, @NonNull LifecycleListener.StateListener stateListener);
}
