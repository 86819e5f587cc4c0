package com.chartboost.heliumsdk.impl;

/** A compile-time constant, as a type system describes it. */
public abstract class ConstantValue {
}
