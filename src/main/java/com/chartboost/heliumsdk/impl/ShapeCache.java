package com.chartboost.heliumsdk.impl;

/** The shape cache ShapeCacheFactory provides (a ShapeCacheHolder). */
public interface ShapeCache {
}
