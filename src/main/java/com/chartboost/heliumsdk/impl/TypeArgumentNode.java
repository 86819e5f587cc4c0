package com.chartboost.heliumsdk.impl;

/** A type argument. */
public interface TypeArgumentNode {
}
