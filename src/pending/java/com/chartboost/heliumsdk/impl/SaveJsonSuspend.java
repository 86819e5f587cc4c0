package com.chartboost.heliumsdk.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SaveJsonSuspend extends SuspendBlock implements Function2 {

    public final ApiResponse<ResponseItem> response;

    public SaveJsonSuspend(ApiResponse<ResponseItem> eventArgs, Continuation<? super SaveJsonSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.response = eventArgs;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveJsonSuspend(this.response, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scopeArg, Object continuationArg) {
        TaskScope coroutineScope = (TaskScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        return new SaveJsonSuspend(this.response, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        ApiResponse<ResponseItem> eventArgs = this.response;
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
        boolean z = !(json == null || json.length() == 0);
        if (z) {
            PrefsHolder.INSTANCE.getStore().put(StringDecoder.decode(new byte[]{}, 91), json);
        }
        return z;
    }
}
