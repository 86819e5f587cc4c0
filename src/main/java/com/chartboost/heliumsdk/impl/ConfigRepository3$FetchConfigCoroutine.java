/*
 * Runs the network fetch for ConfigRepository2.refreshConfig as a suspend lambda. On its first run
 * it gets request parameters from the ParamsProvider for the current application and builds a body
 * with ConfigRepository2.wrapParams. It then executes the fetch call on the ConfigDto service from
 * serviceLazy. Label 0 is the first run and label 1 the resume after call.execute suspends. A null
 * body or any caught Exception yields an ApiResponse built with -1 as its first argument instead
 * of propagating.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import com.w.d.StringLoader;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import okhttp3.RequestBody;

public final class ConfigRepository3$FetchConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the fetch starts, 1 once call.execute has been started and may resume this lambda.
     */
    public int label;

    public ConfigRepository3$FetchConfigCoroutine(Continuation<? super ConfigRepository3$FetchConfigCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        // The scope is ignored; a new instance runs from label 0.
        return new ConfigRepository3$FetchConfigCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ConfigRepository3$FetchConfigCoroutine((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0 && i != 1) {
            throw new IllegalStateException(StringDecoder.decode(new byte[0], 233));
        }
        // At label 0 a failed result is rethrown outside the try and propagates. At label 1 the
        // same check sits inside the try, so a failed fetch becomes the -1 response.
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        }
        try {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                Logger4.log(StringLoader.loadString(new byte[0], 57), StringDecoder.decode(new byte[0], 209));
                ParamsProvider paramsProvider = ServiceRouter.INSTANCE.getOrThrow(ParamsProvider.class, "");
                Application application = AppState2.application;
                // When no application is set this branch throws. An Exception raised here is
                // caught below and becomes the -1 response.
                if (application == null) {
                    Preconditions.checkNotNull(StringLoader.loadString(new byte[0], 242));
                    throw null;
                }
                Map<String, Object> params = paramsProvider.getParams(application);
                RequestBody buildRequestBody = ConfigRepository2.INSTANCE.wrapParams(params);
                // wrapParams returns null when Gson serialisation failed.
                if (buildRequestBody == null) {
                    return new ApiResponse<>(-1, StringDecoder.decode(new byte[0], 179), null, null, null, 28);
                }
                ApiCall<ApiResponse<CountResult>> call = ((ConfigDto) ConfigRepository2.serviceLazy.getValue())
                        .fetch(buildRequestBody);
                // The label is set before execute so that a later resume skips straight to
                // returning the response.
                this.label = 1;
                obj = call.execute(this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            // Either the immediate result of execute or the resumed value at label 1.
            return (ApiResponse) obj;
        } catch (Exception e) {
            return new ApiResponse<>(-1, StringDecoder.decode(new byte[0], 179), null, null, null, 28);
        }
    }
}
