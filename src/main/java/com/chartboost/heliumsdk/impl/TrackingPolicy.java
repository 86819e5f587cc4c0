package com.chartboost.heliumsdk.impl;

/** How an analytics session tracks (TrackingOptions.policy). */
public interface TrackingPolicy {
}
