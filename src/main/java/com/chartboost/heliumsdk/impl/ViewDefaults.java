package com.chartboost.heliumsdk.impl;

/** The view defaults. */
public final class ViewDefaults {
}
