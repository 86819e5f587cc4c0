package com.chartboost.heliumsdk.impl;

/** A type argument with its variance, as a type system describes it. */
public interface TypeProjection {
}
