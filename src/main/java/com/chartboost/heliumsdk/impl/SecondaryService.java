package com.chartboost.heliumsdk.impl;

/** The second service a CombinedService joins. */
public interface SecondaryService {
}
