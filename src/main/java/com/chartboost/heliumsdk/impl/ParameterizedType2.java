package com.chartboost.heliumsdk.impl;

/** A type parameter a substitution maps to an argument, as a type system describes it. */
public interface ParameterizedType2 {
}
