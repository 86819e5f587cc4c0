/*
 * Holds the scheduler it was given and does nothing else with it.
 */
package com.chartboost.heliumsdk.impl;

/** Hands tasks to the timed task scheduler it was made with. */
public final class SchedulerClient {
    public final TimedTaskScheduler scheduler;

    public SchedulerClient(TimedTaskScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
