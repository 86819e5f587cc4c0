package com.chartboost.heliumsdk.impl;

/** The layout config ConfigHolder2 holds (no member of it is read). */
public class LayoutConfig {
}
