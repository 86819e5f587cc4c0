package com.chartboost.heliumsdk.impl;

/** The event reporter the SDK initializer hands to the mediation start. */
public final class MediationEventReporter {
}
