package com.chartboost.heliumsdk.impl;

/** A source of values that observers subscribe to; the base of the observable kinds. */
public abstract class ObservableResult<T> {
}
