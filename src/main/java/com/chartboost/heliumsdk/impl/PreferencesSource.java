package com.chartboost.heliumsdk.impl;

/** The preferences AppModule hands to the root graph. */
public final class PreferencesSource {
}
