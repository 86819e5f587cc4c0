package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import java.util.List;

/** The loader registries' errors (written from their callers). */
public class ModelLoaderErrors {

  /** No registered loader handles the model, or the model and data classes. */
  public static class NoModelLoaderAvailableException extends RuntimeException {

    public NoModelLoaderAvailableException(@NonNull Object model) {
      super("No ModelLoader for model: " + model);
    }

    public NoModelLoaderAvailableException(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
      super("No ModelLoader for model class: " + modelClass + ", data class: " + dataClass);
    }

    public <M> NoModelLoaderAvailableException(@NonNull M model, @NonNull List<ModelLoader<M, ?>> loaders) {
      super("No ModelLoader handles model: " + model + ", found: " + loaders);
    }
  }
}
