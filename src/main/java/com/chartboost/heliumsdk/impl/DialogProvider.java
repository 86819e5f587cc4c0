/*
 * One action on top of ServiceLifecycle: show the panel over a given fragment activity.
 */
package com.chartboost.heliumsdk.impl;

import androidx.fragment.app.FragmentActivity;

/** The service that shows the code-gated settings panel over an activity. */
public interface DialogProvider extends ServiceLifecycle {
    void show(FragmentActivity activity);
}
