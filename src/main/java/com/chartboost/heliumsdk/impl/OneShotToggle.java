/*
 * Abstract start/stop switch whose onStart and onStop hooks fire only when an atomic flag actually
 * changes, so repeated or concurrent calls trigger each hook once per transition.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class OneShotToggle {
    private AtomicBoolean running = new AtomicBoolean(false);

    public void start() {
        // compareAndSet lets only the caller that flips false to true run onStart; a second
        // start() before stop() does nothing.
        if (running.compareAndSet(false, true)) {
            onStart();
        }
    }

    public void stop() {
        if (running.compareAndSet(true, false)) {
            onStop();
        }
    }

    public abstract void onStart();
    public abstract void onStop();
    public abstract boolean isSupported();
    public abstract String getType();
}
