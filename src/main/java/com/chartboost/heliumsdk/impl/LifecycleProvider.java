/*
 * Registers and unregisters the Lifecycle3 listeners that are told of its start, stop and destroy.
 */
package com.chartboost.heliumsdk.impl;

/** Something with a lifecycle that listeners can follow. */
public interface LifecycleProvider {

    void addListener(Lifecycle3 listener);

    void removeListener(Lifecycle3 listener);
}
