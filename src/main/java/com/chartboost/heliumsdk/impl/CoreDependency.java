package com.chartboost.heliumsdk.impl;

/** The core dependency of a FlaggedComponent. */
public interface CoreDependency {
}
