package com.chartboost.heliumsdk.impl;

/** The type a TypedSource reports. */
public final class ValueType2 {
}
