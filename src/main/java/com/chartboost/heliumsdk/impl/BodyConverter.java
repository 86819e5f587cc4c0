package com.chartboost.heliumsdk.impl;

import java.io.IOException;

/** Converts an HTTP body (or a value for one) from one type to another. */
public interface BodyConverter<F, T> {
    T convert(F value) throws IOException;
}
