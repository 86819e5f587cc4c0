package com.chartboost.heliumsdk.impl;

/** The base of the typed sources (TypedSource); it declares nothing of its own. */
public interface TypedValueBase {
}
