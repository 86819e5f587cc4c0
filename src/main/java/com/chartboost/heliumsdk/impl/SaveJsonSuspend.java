/*
 * Coroutine body that turns an ApiResponse of CountResult into JSON with Gson and saves it in
 * PrefsHolder's store under a decoded key. It returns whether a value was written. Calling invoke
 * builds a new instance bound to the given continuation and runs invokeSuspend at once. That body
 * has no suspension points, so its boxed Boolean is the direct result.
 */
package com.chartboost.heliumsdk.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveJsonSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ApiResponse<CountResult> response;

    public SaveJsonSuspend(ApiResponse<CountResult> eventArgs, Continuation<? super SaveJsonSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.response = eventArgs;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the response carries over, paired with the new continuation, so each run starts
        // with fresh coroutine state.
        return (Continuation<Unit>) (Continuation) new SaveJsonSuspend(this.response, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        // The scope is cast but never used. The new instance exists so this run has its own
        // continuation.
        return new SaveJsonSuspend(this.response, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        ApiResponse<CountResult> eventArgs = this.response;
        Preconditions.checkNotNull(eventArgs, StringDecoder.decode(new byte[]{}, 172));
        String json;
        try {
            Gson gson = new GsonBuilder().create();
            Preconditions.checkExpressionNotNull(gson, StringLoader.loadString(new byte[]{}, 210));
            json = gson.toJson(eventArgs);
        } catch (Exception e) {
            e.printStackTrace();
            json = null;
        }
        // For example, null from the catch block or an empty string both make z false, and the
        // store is left untouched.
        boolean z = !(json == null || json.length() == 0);
        if (z) {
            PrefsHolder.INSTANCE.getStore().put(StringDecoder.decode(new byte[]{}, 91), json);
        }
        return z;
    }
}
