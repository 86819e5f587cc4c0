package com.chartboost.heliumsdk.impl;

/** Where a view context comes from; a part of a ContextSupplier. */
public interface ContextSource {
}
