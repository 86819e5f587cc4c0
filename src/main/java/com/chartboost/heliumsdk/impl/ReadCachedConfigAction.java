/*
 * Reads the stored response JSON from preferences and parses it with Gson into
 * ApiResponse<CacheRecord>. It runs in one non-suspending step on the IO dispatcher. Empty storage
 * and any parse exception both give null, which refreshConfig treats as no cache.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.w.d.StringLoader;

import java.lang.reflect.Type;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ReadCachedConfigAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiResponse<CacheRecord>>, Object>
{
    public int label;
    
    public ReadCachedConfigAction(final Continuation<? super ReadCachedConfigAction> continuation) {
        super(2, (Continuation)continuation);
    }
    
    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new ReadCachedConfigAction((Continuation)continuation);
    }
    
    @Override
    public final Object invoke(final CoroutineScope coroutineScope, final Continuation<? super ApiResponse<CacheRecord>> continuation) {
        return ((ReadCachedConfigAction)(Object)this.create(coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // The block never suspends, so only label 0 is valid.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[0], 215));
        }
        ResultKt.throwOnFailure(o);
        // Defaults to the empty string when the key is absent, so the length check covers both
        // missing and blank entries.
        final String string = PrefsHolder.INSTANCE.getPrefs().getString(StringLoader.loadString(new byte[0], 214), "");
        if (string.length() == 0) {
            return null;
        }
        // ConfigTypeToken keeps the generic argument, which a plain class literal would lose.
        final Type type = new ConfigTypeToken().getType();
        Preconditions.checkNotNullValue(type, StringDecoder.decode(new byte[0], 42));
        Preconditions.checkNotNullParam(string, StringDecoder.decode(new byte[0], 22));
        Preconditions.checkNotNullParam(type, StringLoader.loadString(new byte[0], 185));
        try {
            final Gson create = new GsonBuilder().create();
            Preconditions.checkNotNullValue(create, StringLoader.loadString(new byte[0], 210));
            // Parsing errors are caught below and reported as null, the same as an absent cache.
            return create.fromJson(string, type);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
