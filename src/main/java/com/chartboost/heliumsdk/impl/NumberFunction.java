package com.chartboost.heliumsdk.impl;

/** A function from one number to another (the rule evaluator's metric readers). */
public interface NumberFunction<T, R> {
    R apply(T value);
}
