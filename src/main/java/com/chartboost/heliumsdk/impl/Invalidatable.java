package com.chartboost.heliumsdk.impl;

/** A content of an animation that is redrawn when one of its values changes. */
public interface Invalidatable {
}
