/*
 * load uses the Kotlin suspend calling convention from Java. It takes a continuation and returns
 * either the Result or a suspension marker.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.Continuation;

/** The configuration the ad manager runs with: it loads the ad data of the slots (a suspend call, with its continuation). */
public abstract class ManagerConfig {
    public abstract Object load(Continuation<? super kotlin.Result<AdRequestData>> continuation);
}
