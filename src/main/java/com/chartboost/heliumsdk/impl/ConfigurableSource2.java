/*
 * Interface extending ValueSupplier that exposes a scheduler, a loader and withDefaults.
 */
package com.chartboost.heliumsdk.impl;

public interface ConfigurableSource2 extends ValueSupplier {
    ClassifierType getScheduler();

    ParameterizedType2 getLoader();

    ConfigurableSource2 withDefaults();
}
