package com.chartboost.heliumsdk.impl

/**
 * Kotlin's [Result] made from, and opened to, the raw outcome the Java code holds (a value, or
 * the failure ResultUtils.createFailure makes): Java can't reach Result's own members.
 */
object ResultBoxes {
    /** The outcome as a boxed Result: a failure's exception, or the value. */
    @JvmStatic
    fun box(outcome: Any?): Any = runCatching { ResultUtils.throwOnFailure(outcome); outcome }

    /** The boxed Result's raw outcome: its value, or a failure holding its exception. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun unbox(result: Any?): Any? = (result as kotlin.Result<Any?>).fold({ it }, { ResultUtils.createFailure(it) })
}
