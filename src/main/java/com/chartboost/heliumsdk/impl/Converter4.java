/*
 * The result may be null, and the options are passed for the conversion to read.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

/**
 * Turns a decoded resource into another resource class.
 */
public interface Converter4<Z, R> {

  @Nullable
  Resource<R> encode(@NonNull Resource<Z> resource, @NonNull TypedMap options);
}
