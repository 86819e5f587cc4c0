package com.chartboost.heliumsdk.impl

import kotlin.coroutines.CoroutineContext

abstract class AbstractKey<B : CoroutineContext.Element, E : B>(
    baseKey: CoroutineContext.Key<B>,
    private val safeCast: (CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {
    // A key built on another AbstractKey shares the base key at the root of that chain.
    private val rootKey: CoroutineContext.Key<*> =
        if (baseKey is AbstractKey<*, *>) baseKey.rootKey else baseKey
}
