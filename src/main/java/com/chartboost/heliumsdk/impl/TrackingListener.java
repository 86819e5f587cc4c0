package com.chartboost.heliumsdk.impl;

/** Told of the analytics session's tracking (TrackingOptions.listener). */
public interface TrackingListener {
    /** Which kind of listener this is (the listeners are enum constants). */
    int ordinal();
}
