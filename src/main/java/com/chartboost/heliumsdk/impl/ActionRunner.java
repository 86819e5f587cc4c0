/*
 * A stateless singleton whose run() does nothing but call the usage tracker's process-ending
 * method.
 */
package com.chartboost.heliumsdk.impl;

/**
 * The battery panel's action (RunActionTask): the same step TaskFeature's InitTask takes before its
 * 700 ms wait, ending the other apps' background processes.
 */
public final class ActionRunner {
    public static final ActionRunner INSTANCE = new ActionRunner();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ActionRunner() {
    }

    public void run() {
        UsageTracker.instance.killAllBackgroundProcesses();
    }
}
