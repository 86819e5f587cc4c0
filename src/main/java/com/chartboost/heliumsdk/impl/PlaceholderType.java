package com.chartboost.heliumsdk.impl;

/** A type that holds the place of one not yet inferred. */
public interface PlaceholderType extends TypeNode {
}
