/*
 * A two-step decoder contract: handles() says whether this decoder accepts the source under the
 * given options, and decode() produces a resource at the requested width and height.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * Decodes a resource from the data a fetcher gave, with the pipeline's options (DrawableDecoder,
 * VideoBitmapDecoder and BitmapResourceDecoder implement it).
 */
public interface ResourceDecoder<T, Z> {

  boolean handles(@NonNull T source, @NonNull TypedMap options) throws IOException;

  /**
   * decode may return null and may throw IOException, so a caller handles a source that passed
   * handles() yet yields no resource.
   */
  @Nullable
  Resource<Z> decode(@NonNull T source, int width, int height, @NonNull TypedMap options) throws IOException;
}
