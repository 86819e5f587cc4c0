package com.chartboost.heliumsdk.impl;

/** The context a component of the app is created in. */
public interface ComponentContext {
}
