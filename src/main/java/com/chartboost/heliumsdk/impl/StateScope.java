/*
 * Pairs a clock supplier with an activity state factory as an IoSupplier implementation. Both are
 * fixed at construction and exposed as final fields.
 */
package com.chartboost.heliumsdk.impl;

/** The activity's state scope. */
public final class StateScope implements IoSupplier {
    public final ClockSupplier clockSupplier;
    public final ActivityStateFactory activityStateFactory;

    public StateScope(ClockSupplier clockSupplier, ActivityStateFactory activityStateFactory) {
        this.clockSupplier = clockSupplier;
        this.activityStateFactory = activityStateFactory;
    }
}
