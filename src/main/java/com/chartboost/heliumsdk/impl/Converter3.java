/*
 * An encoder contract: encode returns success as a boolean, and getEncodeStrategy picks which form
 * of the data gets cached.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

/**
 * Writes a resource's data to a file of the disk cache.
 */
public interface Converter3<T> {

  boolean encode(@NonNull T data, @NonNull File file, @NonNull TypedMap options);

  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull TypedMap options);
}
