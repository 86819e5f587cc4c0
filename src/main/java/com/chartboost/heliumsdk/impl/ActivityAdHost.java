/*
 * Keeps a strong reference to the activity for as long as the host itself is kept.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Activity;

/** Where a full-screen ad shows: over an activity. */
public final class ActivityAdHost {
    public final Activity activity;

    public ActivityAdHost(Activity activity) {
        this.activity = activity;
    }
}
