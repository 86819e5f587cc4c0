package com.chartboost.heliumsdk.impl;

/** The builder defaults. */
public final class BuilderDefaults {
}
