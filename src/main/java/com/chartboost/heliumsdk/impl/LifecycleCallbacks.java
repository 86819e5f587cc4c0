/*
 * One callback for each lifecycle step of an owner, from create to destroy, and each callback is
 * given the owner it came from.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.LifecycleOwner;

/** Told of each lifecycle step of an owner, through a ForwardingLifecycleObserver. */
public interface LifecycleCallbacks {

    void onCreate(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void onResume(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);
}
