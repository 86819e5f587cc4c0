package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** A provider of the component graph: javax.inject's Provider under this name. */
public interface InstanceProvider<T> extends Provider<T> {
}
