package com.chartboost.heliumsdk.impl;

/** What the ad manager's filters are asked about. */
public interface Filterable {
}
