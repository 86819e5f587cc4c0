/*
 * Each item of the count flow is a Result, so it carries either an Integer count or a failure.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Result;
import kotlinx.coroutines.flow.Flow;

/** A loader of an ad request: started by load(), it reports how many ads it loaded. */
public interface Loader {
    Flow<Result<Integer>> getCountFlow();

    TaggedLogger getLogger();

    void load();
}
