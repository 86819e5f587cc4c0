package com.chartboost.heliumsdk.impl;

/** The content defaults. */
public final class ContentDefaults {
}
