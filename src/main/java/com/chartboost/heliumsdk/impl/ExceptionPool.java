/*
 * One shared identity converter: instance casts it to whatever type pair is asked for, and encode
 * returns the same resource untouched.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * The converter ConverterRegistry hands out when a resource already has the asked class: it gives
 * the resource back.
 */
public final class ExceptionPool<Z> implements Converter4<Z, Z> {
  private static final ExceptionPool<?> INSTANCE = new ExceptionPool<>();

  @SuppressWarnings("unchecked")
  public static <Z, R> Converter4<Z, R> instance() {
    // The cast holds only when Z and R are the same class, because encode returns its input
    // unchanged; with different types, the ClassCastException surfaces later, where the result is
    // used.
    return (Converter4<Z, R>) (Converter4<?, ?>) INSTANCE;
  }

  @Override
  public Resource<Z> encode(@NonNull Resource<Z> resource, @NonNull TypedMap options) {
    return resource;
  }
}
