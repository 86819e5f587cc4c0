package com.chartboost.heliumsdk.impl;

/** A flexible type whose bounds are the widest there are (a dynamic type). */
public interface DynamicTypeNode extends FlexibleTypeNode {
}
