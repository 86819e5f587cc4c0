/*
 * Implementations return two ServiceInterceptor objects, one from getPrimaryScope and one from
 * getSecondaryScope.
 */
package com.chartboost.heliumsdk.impl;

/** A routed provider of extra interceptors for the service client (none is registered in the app). */
public interface u3007IiQIii10Q01 {
    ServiceInterceptor getPrimaryScope();

    ServiceInterceptor getSecondaryScope();
}
