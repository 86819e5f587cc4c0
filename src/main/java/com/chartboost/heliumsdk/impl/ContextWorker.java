package com.chartboost.heliumsdk.impl;

/** Does a view context's work; a part of a ContextSupplier. */
public interface ContextWorker {
}
