/*
 * Registers an observer that is never removed, logging the given name first, and makes sure
 * observeForever runs on the main thread. Called off the main thread, the registration is posted,
 * so it happens after this method returns.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/** Observes a live data for as long as the process lives (on the main thread, as LiveData requires). */
public final class LiveDataBinder {
    private LiveDataBinder() {
    }

    /** {@code name} names the observer in the log. */
    public static <T> void observe(LiveData<T> data, String name, Observer<? super T> observer) {
        Logger3.INSTANCE.log(LiveDataBinder.class.getSimpleName(), String.valueOf(name));
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.observeForever(observer);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> data.observeForever(observer));
        }
    }
}
