/*
 * Re-declares Retrofit's converter under a local name so implementations plug straight into
 * Retrofit; convert may throw IOException.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;

import retrofit2.Converter;

/** Converts an HTTP body (or a value for one) from one type to another. */
public interface BodyConverter<F, T> extends Converter<F, T> {
    @Override
    T convert(F value) throws IOException;
}
