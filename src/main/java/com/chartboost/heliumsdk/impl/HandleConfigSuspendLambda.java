/*
 * A coroutine body that serializes an ApiResponse and stores the JSON in the shared preferences,
 * returning true on success. create makes a fresh copy bound to a new continuation, and invoke
 * runs that copy's invokeSuspend directly, since the body never suspends.
 */
package com.chartboost.heliumsdk.impl;

import com.google.gson.Gson;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** ConfigLoader2's save: the fetched answer as JSON, under the key getCachedConfig reads; true when saved. */
public final class HandleConfigSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResponse<ConfigResponse> response;

    public HandleConfigSuspendLambda(ApiResponse<ConfigResponse> response, Continuation<? super HandleConfigSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.response = response;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new HandleConfigSuspendLambda(response, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((HandleConfigSuspendLambda) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        String json;
        try {
            json = new Gson().toJson(response);
        } catch (Exception e) {
            e.printStackTrace();
            json = null;
        }
        // A failed serialization or an empty string returns false and leaves the stored value
        // untouched.
        if (json == null || json.length() == 0) {
            return false;
        }
        PrefsHolder.Companion.getPrefs().put(StringDecoder2.decode(new byte[]{}, 22), json);
        return true;
    }
}
