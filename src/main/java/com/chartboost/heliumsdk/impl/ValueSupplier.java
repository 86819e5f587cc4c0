package com.chartboost.heliumsdk.impl;

/** A source of configured values ({@link ConfigurableSource2} extends it). */
public interface ValueSupplier {
}
