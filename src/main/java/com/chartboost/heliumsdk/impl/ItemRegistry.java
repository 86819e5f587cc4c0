package com.chartboost.heliumsdk.impl;

/** The item registry ItemRegistryFactory provides (an OpacityProvider). */
public interface ItemRegistry {
}
