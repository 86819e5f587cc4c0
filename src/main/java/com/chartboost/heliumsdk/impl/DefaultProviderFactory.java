/*
 * Chooses the monitor with an ACCESS_NETWORK_STATE permission check made on every create call, so
 * a permission granted later changes what the next call returns.
 */
package com.chartboost.heliumsdk.impl;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

/**
 * Makes the monitor that tells a RequestManager when the network comes back: one that listens to
 * the network where the app may read its state, else one that never tells (AppLifecycleObserver).
 */
public final class DefaultProviderFactory implements ProviderFactory3 {
    @NonNull
    @Override
    public LifecycleListener create(@NonNull Context context, @NonNull LifecycleListener.StateListener stateListener) {
        // When no IPC call is in progress, checkCallingOrSelfPermission checks the app's own
        // grants.
        int granted = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE);
        // Only the network monitor receives the state listener; AppLifecycleObserver is built
        // without it.
        return granted == PackageManager.PERMISSION_GRANTED
                ? new NetworkConnectivityMonitor(context, stateListener)
                : new AppLifecycleObserver();
    }
}
