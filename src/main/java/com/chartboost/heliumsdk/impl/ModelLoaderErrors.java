/*
 * Owns one byte array pool and one model loader registry, and lets callers put loader factories
 * into that registry. register and 〇iOQQ〇O8 both go to ModelLoaderRegistry.replace and return
 * this, so calls can be chained. The getters hand out the same two objects every time. Two nested
 * exceptions build messages for a missing model loader and for a missing encoder.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.List;

/**
 * The image registry: its model loaders, and the loader registries' errors (the library modules
 * register loaders in it, DecodeHelper reads its loader registry).
 */
public class ModelLoaderErrors implements ModelLoaderRegistrar {
  private final ArrayPool arrayPool = new LruArrayPool();
  /**
   * Built with the list pool that PoolFactory.defaultListPool gives for Throwable.
   */
  private final ModelLoaderRegistry modelLoaderRegistry =
      new ModelLoaderRegistry(PoolFactory.<Throwable>defaultListPool());

  /** Puts the factory's loaders in place of those registered for the model and data classes. */
  public <Model, Data> ModelLoaderErrors register(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    modelLoaderRegistry.replace(modelClass, dataClass, factory);
    return this;
  }

  /** Another name of register. */
  @Override
  public <Model, Data> ModelLoaderErrors 〇iOQQ〇O8(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    return register(modelClass, dataClass, factory);
  }

  @NonNull
  public ModelLoaderRegistry getModelLoaderRegistry() {
    return modelLoaderRegistry;
  }

  /** The byte array pool the decoders and cache keys share. */
  @NonNull
  public ArrayPool getArrayPool() {
    return arrayPool;
  }

  /** No registered loader handles the model, or the model and data classes. */
  public static class NoModelLoaderAvailableException extends RuntimeException {

    public NoModelLoaderAvailableException(@NonNull Object model) {
      super("No ModelLoader for model: " + model);
    }

    /**
     * Used when the classes are known but no model object is at hand.
     */
    public NoModelLoaderAvailableException(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
      super("No ModelLoader for model class: " + modelClass + ", data class: " + dataClass);
    }

    /**
     * The message lists the loaders found, so a log shows which candidates existed for the model.
     */
    public <M> NoModelLoaderAvailableException(@NonNull M model, @NonNull List<ModelLoader<M, ?>> loaders) {
      super("No ModelLoader handles model: " + model + ", found: " + loaders);
    }
  }

  /** No encoder is registered for the data's class. */
  public static class NoEncoderAvailableException extends RuntimeException {

    public NoEncoderAvailableException(@NonNull Class<?> dataClass) {
      super("No encoder for data class: " + dataClass);
    }
  }
}
