package com.chartboost.heliumsdk.impl;

import okhttp3.Interceptor;

/** An interceptor a service client takes ({@link ServiceClient.Builder}). */
public interface ServiceInterceptor extends Interceptor {
}
