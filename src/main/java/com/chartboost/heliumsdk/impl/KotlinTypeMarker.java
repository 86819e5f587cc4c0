package com.chartboost.heliumsdk.impl;

/** A type that may carry information about how its arguments were given. */
public interface KotlinTypeMarker {
}
