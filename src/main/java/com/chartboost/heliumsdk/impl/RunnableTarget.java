package com.chartboost.heliumsdk.impl;

/** The object a NullCheckRunnable checks is still there. */
public interface RunnableTarget {
}
