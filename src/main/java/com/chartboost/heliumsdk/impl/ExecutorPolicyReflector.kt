/*
 * Looks up ScheduledThreadPoolExecutor's setRemoveOnCancelPolicy(boolean) by reflection once,
 * holding null if the lookup throws.
 */
@file:JvmName("ExecutorPolicyReflector")

package com.chartboost.heliumsdk.impl

import java.lang.reflect.Method
import java.util.concurrent.ScheduledThreadPoolExecutor

@JvmField
internal val removeOnCancelMethod: Method? = runCatching {
    ScheduledThreadPoolExecutor::class.java
        .getMethod("setRemoveOnCancelPolicy", Boolean::class.javaPrimitiveType)
}.getOrNull()
