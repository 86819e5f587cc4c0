/*
 * One method that returns an untyped provider; callers cast what it gives.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** The part of the component graph that provides the timed task scheduler. */
public interface SchedulerComponent {

    Provider<?> schedulerProvider();
}
