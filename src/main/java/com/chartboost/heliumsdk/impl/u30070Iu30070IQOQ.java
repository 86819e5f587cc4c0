package com.chartboost.heliumsdk.impl;

import android.app.Activity;

/** Where a full-screen ad shows: over an activity. */
public final class u30070Iu30070IQOQ {
    public final Activity activity;

    public u30070Iu30070IQOQ(Activity activity) {
        this.activity = activity;
    }
}
