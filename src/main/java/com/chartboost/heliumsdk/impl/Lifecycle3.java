/*
 * Callbacks that a LifecycleProvider's listeners implement for start, stop and destroy.
 */
package com.chartboost.heliumsdk.impl;

/** Told when the screen it belongs to starts, stops and is destroyed. */
public interface Lifecycle3 {

    void onStart();

    void onStop();

    void onDestroy();
}
