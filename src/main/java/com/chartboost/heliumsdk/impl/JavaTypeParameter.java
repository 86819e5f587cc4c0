package com.chartboost.heliumsdk.impl;

/** A type parameter declared in Java code, as a type system reads it. */
public interface JavaTypeParameter {
}
