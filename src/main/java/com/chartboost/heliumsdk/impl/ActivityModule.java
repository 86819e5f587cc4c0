/*
 * A plain holder of public mutable fields. Each flag starts false and each object starts null
 * until assigned. The provider factories read these fields when get() is called, so every
 * assignment must come before first use.
 */
package com.chartboost.heliumsdk.impl;

/** The activity graph's module: the instances and flags ActivityComponent's module factories hand out. */
public final class ActivityModule extends ProviderModule {
    public boolean enabledFlag;
    public boolean configFlag;
    public boolean holderFlag;
    public boolean settingsFlag;
    public boolean settingsOverrideFlag;
    public boolean dispatchFlag;
    public boolean relayFlag;
    public boolean gateFlag;
    public boolean gifEnabled;
    public boolean reportFlag;
    public boolean viewFlag;
    public ActivityHolderSource.Config holderConfig;
    public ViewFactoryModule viewFactoryModule;
    /**
     * ActivityMetaFactoryFactory throws on get() while this is null.
     */
    public ActivityMetaFactory activityMetaFactory;
    /**
     * ActivityTrackerFactoryFactory throws on get() while this is null.
     */
    public ActivityTrackerFactory activityTrackerFactory;
    public TrackerHolder trackerHolder;
    public ItemConfig itemConfig;
    public ContentSource androidSource;
    public ContentSource dataSource;
    public ErrorHandler errorHandler;
    public ContentConfig contentConfig;
    public InputConfig inputConfig;
}
