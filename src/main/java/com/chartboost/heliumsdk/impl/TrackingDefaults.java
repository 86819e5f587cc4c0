package com.chartboost.heliumsdk.impl;

/** The tracking defaults TrackingDefaultsFactory provides. */
public final class TrackingDefaults {
}
