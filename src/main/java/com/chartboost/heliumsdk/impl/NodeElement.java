package com.chartboost.heliumsdk.impl;

/** An element of a tree of declarations. */
public interface NodeElement {
}
