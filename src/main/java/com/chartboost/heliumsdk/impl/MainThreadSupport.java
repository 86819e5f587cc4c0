package com.chartboost.heliumsdk.impl;

/** The event bus's main-thread support, handed to its platform components. */
public interface MainThreadSupport {
}
