package com.chartboost.heliumsdk.impl;

/** A node a visitor can walk. */
public interface Visitable {
}
