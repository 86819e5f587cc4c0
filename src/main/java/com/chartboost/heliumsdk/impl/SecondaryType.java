package com.chartboost.heliumsdk.impl;

/** The second type a ValueSource describes. */
public interface SecondaryType {
}
