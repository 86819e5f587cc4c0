package com.chartboost.heliumsdk.impl;

/** The host an ActivityComponent is built for; the component keeps it. */
public final class ActivityHost {
}
