package com.chartboost.heliumsdk.impl;

/** Told of the analytics session's tracking (TrackingOptions.listener). */
public interface TrackingListener {
}
