/*
 * Serializes a response to JSON with Gson and writes it to preferences. The key comes from the
 * same loadString call that ReadCachedConfigAction uses. It resolves true after a write, and false
 * when serialization throws or gives empty text, in which case nothing is stored.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SaveConfigAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object>
{
    /**
     * The response to persist; ConfigRepository passes only successful fetches.
     */
    public final ApiResponse<CacheRecord> config;
    public int label;
    
    public SaveConfigAction(final ApiResponse<CacheRecord> config, final Continuation<? super SaveConfigAction> continuation) {
        super(2, (Continuation)continuation);
        this.config = config;
    }
    
    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new SaveConfigAction(this.config, (Continuation)continuation);
    }
    
    @Override
    public final Object invoke(final CoroutineScope coroutineScope, final Continuation<? super Boolean> continuation) {
        return ((SaveConfigAction)(Object)this.create(coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(o);
            final ApiResponse<CacheRecord> config = this.config;
            // The response must be non-null before serialization.
            Preconditions.checkNotNullParam(config, StringDecoder.decode(new byte[0], 172));
            final boolean b = true;
            Gson create;
            String json;
            try {
                create = new GsonBuilder().create();
                Preconditions.checkNotNullValue(create, StringLoader.loadString(new byte[0], 210));
                // A serialization exception is caught and treated like empty output.
                json = create.toJson(config);
            }
            catch (Exception ex) {
                ex.printStackTrace();
                json = null;
            }
            // Empty or missing JSON returns false without touching stored data, so an older cached
            // entry survives.
            if (json == null || json.length() == 0) {
                return false;
            }
            // The write outcome is not checked, so true only means non-empty JSON was handed to
            // put.
            PrefsHolder.INSTANCE.getPrefs().put(StringLoader.loadString(new byte[0], 214), json);
            return b;
        }
        throw new IllegalStateException(StringLoader.loadString(new byte[0], 80));
    }
}
