package com.chartboost.heliumsdk.impl;

/** What a configuration source reports about one of its fields. */
public interface FieldInfo {
}
