/*
 * Coroutine context element carrying one mutable boolean, looked up in a context through its
 * companion Key.
 */
package com.chartboost.heliumsdk.impl

import kotlin.coroutines.AbstractCoroutineContextElement as AbstractContextElement
import kotlin.coroutines.CoroutineContext

class FlagContextElement : AbstractContextElement(Key) {
    /**
     * Exposed to Java as a plain public field with no getter or setter.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Key for [FlagContextElement] in a coroutine context.
     */
    companion object Key : CoroutineContext.Key<FlagContextElement>
}
