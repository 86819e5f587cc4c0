/*
 * Because the activity is held weakly, it can be collected after it is gone even while this holder
 * lives. getActivity then returns null, so callers must check for it.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** The activity a consent request shows over, held weakly. */
public final class ActivityHolder {
    private final WeakReference<Activity> activity;

    public ActivityHolder(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return activity.get();
    }
}
