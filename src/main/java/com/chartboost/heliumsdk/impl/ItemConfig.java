package com.chartboost.heliumsdk.impl;

/** Handed to the activity graph by ActivityModule; the colours AnimatableShapeFactory makes a view's shape items with. */
public final class ItemConfig implements ColorProvider {
}
