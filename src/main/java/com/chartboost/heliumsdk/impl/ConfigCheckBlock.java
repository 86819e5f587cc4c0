/*
 * A coroutine body that turns a captured config answer into JSON with Gson and writes it into the
 * shared preferences, answering whether anything was written. create copies the captured response
 * into a fresh instance for each completion, invoke builds that instance and runs invokeSuspend at
 * once, and invokeSuspend never suspends.
 */
package com.chartboost.heliumsdk.impl;

import com.google.gson.Gson;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** RemoteConfigRepository's save: the fetched answer as JSON, under the key loadConfig reads; true when saved. */
public final class ConfigCheckBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResponse<Map<String, String>> response;

    public ConfigCheckBlock(ApiResponse<Map<String, String>> response, Continuation<? super ConfigCheckBlock> continuation) {
        super(2, (Continuation) continuation);
        this.response = response;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ConfigCheckBlock(response, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ConfigCheckBlock) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as the resume value before any work is done.
        ResultKt.throwOnFailure(result);
        String json;
        try {
            json = new Gson().toJson(response);
        } catch (Exception e) {
            e.printStackTrace();
            json = null;
        }
        // A Gson failure, which leaves json null, and an empty string both answer false and leave
        // the stored value untouched.
        if (json == null || json.length() == 0) {
            return false;
        }
        PrefsHolder.instance.prefs().put(StringDecoder.decode(new byte[]{}, 188), json);
        return true;
    }
}
