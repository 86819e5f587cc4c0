package com.chartboost.heliumsdk.impl;

/** A type parameter declared in Java, whose bounds' nullability can be enhanced. */
public interface JavaClassifierType {
}
