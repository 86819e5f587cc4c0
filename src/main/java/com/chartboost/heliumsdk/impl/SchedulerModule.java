/*
 * componentProvider is a public mutable field, null until something assigns it.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** A module of the component graph that reaches the scheduler through its component. */
public final class SchedulerModule {
    public Provider<SchedulerComponent> componentProvider;
}
