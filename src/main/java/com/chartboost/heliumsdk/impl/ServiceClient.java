/*
 * Wraps OkHttpClient.Builder: application interceptors go in through setDefaults, network
 * interceptors through setOverrides, and build creates the client.
 */
package com.chartboost.heliumsdk.impl;

import okhttp3.OkHttpClient;

/** The HTTP client of the app's services ({@link InvokerHolder}), built with its interceptors. */
public final class ServiceClient {
    private ServiceClient() {
    }

    public static final class Builder {
        private final OkHttpClient.Builder client = new OkHttpClient.Builder();

        /** An interceptor applied to every call. */
        public void setDefaults(ServiceInterceptor interceptor) {
            client.addInterceptor(interceptor);
        }

        /** An interceptor applied on the network, after the defaults. */
        public void setOverrides(ServiceInterceptor interceptor) {
            // Network interceptors run only for calls that reach the network, so a response served
            // from the cache skips them.
            client.addNetworkInterceptor(interceptor);
        }

        public OkHttpClient build() {
            return client.build();
        }
    }
}
