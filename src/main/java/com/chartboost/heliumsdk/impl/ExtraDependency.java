package com.chartboost.heliumsdk.impl;

/** The extra dependency of a FlaggedComponent. */
public interface ExtraDependency {
}
