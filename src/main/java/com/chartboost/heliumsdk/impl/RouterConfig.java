/*
 * One global flag, false until set, in a class that allows no instances.
 */
package com.chartboost.heliumsdk.impl;

/** Whether RouterLog writes its lines. */
public final class RouterConfig {
    public static boolean logEnabled;

    private RouterConfig() {
    }
}
