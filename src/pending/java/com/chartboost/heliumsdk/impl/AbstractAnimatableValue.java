package com.chartboost.heliumsdk.impl;

public abstract class AbstractAnimatableValue<T> extends AnimatableValueBase<T> implements Observer2<T> {
}
