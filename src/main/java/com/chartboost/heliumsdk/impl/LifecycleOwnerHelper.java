/*
 * Returns the Lifecycle of a given LifecycleRegistryOwner by calling getLifecycle on it; the owner
 * is never stored.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public final class LifecycleOwnerHelper {
    @NonNull
    public static Lifecycle $default$getLifecycle(LifecycleRegistryOwner owner) {
        return owner.getLifecycle();
    }
}
