/*
 * Builds the Gson only when gson.getValue() is first called; later calls return that same
 * instance.
 */
package com.chartboost.heliumsdk.impl;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;

/** One shared Gson, made on first use. */
public final class GsonHolder {
    public static final Lazy<Gson> gson = LazyKt.lazy(Gson::new);

    private GsonHolder() {
    }
}
