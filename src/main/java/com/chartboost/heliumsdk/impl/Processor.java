package com.chartboost.heliumsdk.impl;

/** A step the ad manager runs over its {@link Processable}s. */
public interface Processor<T> {
}
