/*
 * Answers, for each activity, whether the implementing service handles it.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Activity;

/** A DRouter service that shows ads over the activities it handles itself (none is registered in this app). */
public interface HandlesVisibleActivity {
    boolean handles(Activity activity);
}
