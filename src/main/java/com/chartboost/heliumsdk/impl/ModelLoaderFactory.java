/*
 * Builds a model loader for one model and data type from a LoaderRegistry, and has a teardown
 * hook.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

/**
 * Builds the {@link ModelLoader} for one model and data class from the {@link LoaderRegistry}.
 */
public interface ModelLoaderFactory<T, Y> {

  @NonNull
  ModelLoader<T, Y> build(@NonNull LoaderRegistry multiFactory);

  void teardown();
}
