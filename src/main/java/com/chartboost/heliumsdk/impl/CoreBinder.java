/*
 * Groups five collaborators in final fields, assigned once by the constructor without null checks.
 * ContainerBinder and ContentBinder each take one of these as their first dependency.
 */
package com.chartboost.heliumsdk.impl;

/** The activity graph's core binder, which most binders are built on. */
public final class CoreBinder {
    public final ActivityListFactory activityListFactory;
    public final StateBinder stateBinder;
    public final ItemRegistry itemRegistry;
    public final EventRelay eventRelay;
    public final FlagGate flagGate;

    public CoreBinder(ActivityListFactory activityListFactory, StateBinder stateBinder, ItemRegistry itemRegistry, EventRelay eventRelay, FlagGate flagGate) {
        this.activityListFactory = activityListFactory;
        this.stateBinder = stateBinder;
        this.itemRegistry = itemRegistry;
        this.eventRelay = eventRelay;
        this.flagGate = flagGate;
    }
}
