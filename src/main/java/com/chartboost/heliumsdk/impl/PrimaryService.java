package com.chartboost.heliumsdk.impl;

/** The first service a CombinedService joins. */
public interface PrimaryService {
}
