/*
 * Lifecycle observer that calls dispose() on the Disposable3 it was built with once its owner
 * reports ON_DESTROY. Every other event is ignored after both arguments pass the precondition
 * checks.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.w.d.StringLoader;

public final class DisposeOnDestroyObserver implements LifecycleEventObserver {
    public final Disposable3 disposable;

    public DisposeOnDestroyObserver(Disposable3 disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Preconditions.checkNotNull(lifecycleOwner, StringDecoder2.decode(new byte[]{}, 169));
        Preconditions.checkNotNull(event, StringLoader.loadString(new byte[]{}, 196));
        // Only ON_DESTROY disposes, so one observer acts once per owner lifecycle.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.disposable.dispose();
        }
    }
}
