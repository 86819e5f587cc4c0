package com.chartboost.heliumsdk.impl;

/** A node that has a name. */
public interface Named {
}
