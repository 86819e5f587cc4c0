/*
 * Abstract generic base that is at once an ObservableResult of T and an Observer2 of T.
 */
package com.chartboost.heliumsdk.impl;

public abstract class AbstractAnimatableValue<T> extends ObservableResult<T> implements Observer2<T> {
}
