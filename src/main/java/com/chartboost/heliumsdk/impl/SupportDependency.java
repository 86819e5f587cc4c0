package com.chartboost.heliumsdk.impl;

/** The supporting dependency of a FlaggedComponent. */
public interface SupportDependency {
}
