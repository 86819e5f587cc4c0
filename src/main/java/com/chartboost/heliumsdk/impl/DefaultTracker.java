package com.chartboost.heliumsdk.impl;

/** The view graph's default tracker (TrackerFactory makes a new one each call); the code calls no member of it. */
public final class DefaultTracker {
}
