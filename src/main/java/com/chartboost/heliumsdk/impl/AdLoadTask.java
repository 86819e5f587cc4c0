/*
 * The name identifies the task, and start begins the load it stands for.
 */
package com.chartboost.heliumsdk.impl;

/** A load the session handler starts once the ad before it is dismissed. */
public interface AdLoadTask {
    String getName();

    void start();
}
