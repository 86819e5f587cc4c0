package com.chartboost.heliumsdk.impl;

/** A list of type arguments. */
public interface TypeArgumentListNode {
}
