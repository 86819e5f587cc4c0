/*
 * Callers check isEmpty() before each next(), drawing one BitmapSpec per call.
 */
package com.chartboost.heliumsdk.impl;

/**
 * The sizes of bitmaps still to be made ahead of need (PeriodicBitmapLoader takes them one by one
 * until it is empty).
 */
public interface RequestQueue {
    boolean isEmpty();

    BitmapSpec next();
}
