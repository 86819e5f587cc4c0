package com.chartboost.heliumsdk.impl;

/** Raw input a ValueConverter decodes a value from. */
public interface DecodeInput {
}
