/*
 * Static wrappers that turn a default-argument mask into concrete values and then call
 * kotlinx.coroutines' launch, plus a pass-through for withContext. All launch entry points end in
 * the same method. They differ only in how strictly the block's scope type is declared. The marker
 * argument is never read.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch and withContext as the code calls them: the launch members take
 * Kotlin's default-argument form (context, start, block, mask, marker), where a set bit of the
 * mask (1: context, 2: start) means "use the default".
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {}

    /** The block may take the scope's own type (a LaunchScope, say): the scope it is given is the coroutine's. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <S extends CoroutineScope> Job launch(S scope, CoroutineContext context, CoroutineStart start,
            Function2<? super S, ? super Continuation<? super kotlin.Unit>, ? extends Object> block,
            int mask, Object marker) {
        // Example: mask 3 ignores both given values and uses an empty context with DEFAULT start.
        // Mask 2 keeps the given context but uses DEFAULT start. A null context or start also
        // falls back to the default.
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart st = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
        // The raw cast erases the block's scope type so the library accepts it. Nothing checks
        // that type at run time.
        return BuildersKt.launch(scope, ctx, st, (Function2) block);
    }

    /**
     * Accepts any CoroutineScope; S is inferred from the block alone.
     */
    public static <S extends CoroutineScope> Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super S, ? super Continuation<? super kotlin.Unit>, ? extends Object> block,
            int mask, Object marker) {
        return launch(scope, context, start, (Function2) block, mask, marker);
    }

    public static Job launchWithDefaults(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ? extends Object> block,
            int mask, Object marker) {
        return launch(scope, context, start, block, mask, marker);
    }

    /** The block may take the scope's own type, as launch's may. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <S extends CoroutineScope, T> Object withContext(CoroutineContext context,
            Function2<? super S, ? super Continuation<? super T>, ? extends Object> block,
            Continuation<? super T> continuation) {
        // Suspends the caller until the block finishes in the merged context. The result, or the
        // COROUTINE_SUSPENDED marker, comes back as Object.
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }
}
