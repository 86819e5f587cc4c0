package com.chartboost.heliumsdk.impl;

/** The shape items ShapeItemsFactory provides (an AnimatableShape). */
public interface ShapeItems {
}
