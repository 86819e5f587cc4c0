package com.chartboost.heliumsdk.impl;

import okhttp3.Interceptor;

/** An interceptor a service client takes ({@link ServiceClient.Builder}). */
public interface u3007u30071iI1880 extends Interceptor {
}
