package com.chartboost.heliumsdk.impl;

/** The event bus's logger, handed to its platform components. */
public interface EventBusLogger {
}
