/*
 * The Helper is a single instance kept as an interface constant. Its two methods only write a
 * debug log naming the module's class and the restore flag; they ignore the context.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.util.Log;

/**
 * A module of the app's start-up: the start-up first initializes each module, then starts it
 * (both with the application context, the tracking options and whether it restores a state).
 * {@link #helper} holds the defaults the modules hand on to.
 */
public interface BaseModel2 {
    Helper helper = new Helper();

    void initialize(Context context, TrackingOptions options, boolean restore);

    void start(Context context, TrackingOptions options, boolean restore);

    /** The defaults: each records the step. */
    final class Helper {
        public void initialize(BaseModel2 module, Context context, boolean restore) {
            // For example, a module of class AdsModule that initializes with restore false logs
            // "initialize AdsModule restore=false" under the tag BaseModel2.
            Log.d("BaseModel2", "initialize " + module.getClass().getSimpleName() + " restore=" + restore);
        }

        public void start(BaseModel2 module, Context context, boolean restore) {
            Log.d("BaseModel2", "start " + module.getClass().getSimpleName() + " restore=" + restore);
        }
    }
}
