package com.chartboost.heliumsdk.impl;

/** What a load request hands back to its caller: a handle on the request's load. */
public interface AdRequestHandle {
    /** Whether the request's ad has loaded. */
    boolean isLoaded();

    /** The request's loaded ad, once it has loaded. */
    kotlinx.coroutines.flow.Flow<AdContext> flow();
}
