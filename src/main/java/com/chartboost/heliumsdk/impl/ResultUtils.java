/*
 * Static forwarders to the Kotlin standard library and kotlinx.coroutines that Java code can call.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/** Kotlin's Result helpers and withContext, under the name the code calls. */
public final class ResultUtils {
    private ResultUtils() {}

    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }

    /**
     * The returned object is the raw failure form that throwOnFailure rethrows and
     * Result.〇0iQ0〇I0QQ0 reads.
     */
    public static Object createFailure(Throwable exception) { return ResultKt.createFailure(exception); }

    public static <T> Object withContext(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
            Continuation<? super T> continuation) {
        // As a suspend call from Java, this returns COROUTINE_SUSPENDED when the block suspends
        // and the block's result otherwise, so callers must check for that marker.
        return BuildersKt.withContext(context, block, continuation);
    }
}
