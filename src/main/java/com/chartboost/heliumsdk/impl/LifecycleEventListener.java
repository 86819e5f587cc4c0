/*
 * A single callback for every lifecycle event, taking the owner and the event instead of one
 * method per step.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Told of each lifecycle event of an owner, through a LifecycleObserverWrapper. */
public interface LifecycleEventListener {

    void onStateChanged(LifecycleOwner owner, Lifecycle.Event event);
}
