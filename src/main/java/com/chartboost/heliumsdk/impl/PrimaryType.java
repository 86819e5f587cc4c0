package com.chartboost.heliumsdk.impl;

/** The first type a ValueSource describes. */
public interface PrimaryType {
}
