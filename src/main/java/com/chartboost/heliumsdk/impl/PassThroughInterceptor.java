/*
 * Passes the chain's request on unchanged and returns the response from the rest of the chain.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;

import okhttp3.Response;

/** The service client's default interceptor: the request goes on as it is. */
public final class PassThroughInterceptor implements ServiceInterceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
