/*
 * Each request gets a unique decimal id from a process-wide counter when it is built. The uri and
 * id are fixed, while context and lifecycle are assigned afterwards by whoever dispatches the
 * request.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A router request: the uri it routes, its number in the log, the context it starts from and
 * the lifecycle that the observers of its result are registered on.
 */
public class ObservableHub {
    /**
     * Shared by all instances, so ids start at "0" and getAndIncrement keeps them distinct even
     * across threads.
     */
    private static final AtomicInteger counter = new AtomicInteger();

    public final Uri uri;
    public final String requestId;
    public Context context;
    public Lifecycle observable;

    public ObservableHub(Uri uri) {
        this.uri = uri;
        this.requestId = String.valueOf(counter.getAndIncrement());
    }
}
