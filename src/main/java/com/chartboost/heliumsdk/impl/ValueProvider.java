package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides a value of the component graph: javax.inject's Provider under this name. */
public interface ValueProvider<T> extends Provider<T> {
}
