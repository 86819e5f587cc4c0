package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.Transformation;

/**
 * A transformation of loaded frames: Glide's Transformation.
 */
public interface I1IQO18<T> extends Transformation<T> {
}
