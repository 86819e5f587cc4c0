/*
 * Implementations that want the default behaviour call the static Dispatcher methods, which only
 * write a debug log line with the class name and the retry flag. The Dispatcher methods take no
 * TrackingOptions, so the options passed to initialize or release are not logged.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/**
 * Lifecycle of a registered service: initialize and release, each with a default that only
 * records it ({@link Dispatcher} holds the defaults the implementations hand on to).
 */
public interface ServiceLifecycle {
    void initialize(Context context, TrackingOptions options, boolean isRetry);

    void release(Context context, TrackingOptions options, boolean isRetry);

    String getTag();

    String getKey();

    final class Dispatcher {
        private Dispatcher() {
        }

        public static void initialize(ServiceLifecycle service, Context context, boolean isRetry) {
            // For a class named Foo on a retry, the line reads "initialize Foo retry=true" under
            // the tag ServiceLifecycle.
            android.util.Log.d("ServiceLifecycle", "initialize " + service.getClass().getSimpleName() + " retry=" + isRetry);
        }

        public static void release(ServiceLifecycle service, Context context, boolean isRetry) {
            android.util.Log.d("ServiceLifecycle", "release " + service.getClass().getSimpleName() + " retry=" + isRetry);
        }
    }
}
