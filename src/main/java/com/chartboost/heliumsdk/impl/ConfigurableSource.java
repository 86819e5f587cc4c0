package com.chartboost.heliumsdk.impl;

/** A configurable source of targets ({@link ActionTargetProvider} extends it). */
public interface ConfigurableSource {
}
