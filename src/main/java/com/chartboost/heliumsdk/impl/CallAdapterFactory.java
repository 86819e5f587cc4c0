/*
 * Turns a Retrofit call into the value a service method returns, and names the response body type.
 */
package com.chartboost.heliumsdk.impl;

import java.lang.reflect.Type;

import retrofit2.Call;

/** Adapts a Retrofit call to what a service method returns (CallAdapter: a flow of its answer). */
public interface CallAdapterFactory {
    Object adapt(Call call);

    Type getResponseType();
}
