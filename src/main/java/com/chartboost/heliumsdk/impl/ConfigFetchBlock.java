/*
 * A coroutine body that builds a request body from the routed ParamsProvider's parameters and runs
 * the values call of the lazily created ConfigDto service. It is a two-step state machine: label 0
 * builds and starts the call, and label 1 is the resume after the call suspended, when the result
 * passed in is the call's answer.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Application;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import okhttp3.RequestBody;

/**
 * RemoteConfigRepository's fetch: the routed parameters as a JSON body, posted to its service; a
 * failure answers code -1 with the error's message.
 */
public final class ConfigFetchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The resume point: 0 before the call starts, 1 once the call has been issued and may have
     * suspended.
     */
    public int label;

    public ConfigFetchBlock(Continuation<? super ConfigFetchBlock> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ConfigFetchBlock((Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ConfigFetchBlock) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                Application application = Preconditions.checkNotNull(AppState2.application);
                RequestBody body = ConfigRepository2.INSTANCE.wrapParams(
                        ServiceRouter.INSTANCE.getOrThrow(ParamsProvider.class, "").getParams(application));
                // A null body answers code -1 with no message and never calls the service.
                if (body == null) {
                    return new ApiResponse<>(-1, null, null, null, null);
                }
                // label is set before the call, so a resume after suspension takes the else branch
                // and returns the call's answer as it is.
                label = 1;
                result = ((ConfigDto) RemoteConfigRepository.lazyService.getValue()).fetchValues(body).execute(this);
                // On suspension the marker goes back to the caller. The answer arrives later
                // through invokeSuspend with label 1.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            return result;
        } catch (Exception e) {
            return new ApiResponse<>(-1, e.getMessage(), null, null, null);
        }
    }
}
