/*
 * The recorded activity is held through a WeakReference, so recording it does not keep a destroyed
 * activity in memory. Once that activity is collected, current.get() returns null and every
 * activity reads as not the recorded one.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps track of the main screen: i8IQIO1 records it as it is created, IiQ1Q8O tells whether its
 * state must not be saved (it is finishing, or it is no longer the recorded one).
 */
public final class MainScreenTracker {
    private static WeakReference<Activity> current = new WeakReference<>(null);

    private MainScreenTracker() {
    }

    public static void i8IQIO1(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public static boolean IiQ1Q8O(Activity activity) {
        // The comparison is by identity. With nothing recorded, get() returns null, so any
        // non-null activity yields true.
        return activity.isFinishing() || current.get() != activity;
    }
}
