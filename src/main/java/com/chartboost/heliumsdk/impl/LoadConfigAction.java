/*
 * Performs the remote config request as a suspend block that ConfigRepository.fetchRemoteConfig
 * runs on the IO dispatcher. At label 0 it builds a request body from the device info of the
 * stored Application and starts the service call. If the await suspends, the block resumes at
 * label 1 with the result. Exceptions raised inside its try blocks are turned into an ApiResponse
 * carrying -1 and the message, so the caller receives a response instead.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import android.app.Application;

import okhttp3.RequestBody;

import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadConfigAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiResponse<CacheRecord>>, Object>
{
    /**
     * 0 before the request is made, 1 after the awaited call resumes.
     */
    public int label;
    
    public LoadConfigAction(final Continuation<? super LoadConfigAction> continuation) {
        super(2, (Continuation)continuation);
    }
    
    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        // Each invocation runs on a fresh copy, so label starts at 0.
        return (Continuation<Unit>)(Continuation)new LoadConfigAction((Continuation)continuation);
    }
    
    @Override
    public final Object invoke(final CoroutineScope coroutineScope, final Continuation<? super ApiResponse<CacheRecord>> continuation) {
        return ((LoadConfigAction)(Object)this.create(coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        Exception error;
        handleError: {
            Object apiResponse;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringLoader.loadString(new byte[0], 224));
                }
                try {
                    // Label 1: a failure result throws here and is caught into an error response.
                    ResultKt.throwOnFailure(o);
                    apiResponse = o;
                }
                catch (Exception ex) {
                    error = ex;
                    break handleError;
                }
            }
            else {
                ResultKt.throwOnFailure(o);
                try {
                    final RequestBodyFactory instance = RequestBodyFactory.INSTANCE;
                    final Application application = AppState2.application;
                    // Reaching throw null raises a NullPointerException, which the catch below
                    // turns into an error response.
                    if (application == null) {
                        Preconditions.checkNotNull(StringLoader.loadString(new byte[0], 242));
                        throw null;
                    }
                    final RequestBody request = instance.createBody(instance.getDeviceInfo(application));
                    // A null body gives an error response without contacting the service.
                    if (request == null) {
                        return new ApiResponse(-1, StringDecoder.decode(new byte[0], 218), null, null, null, 28);
                    }
                    final ApiCall<ApiResponse<CacheRecord>> fetchConfig = ConfigRepository.access$getService(ConfigRepository.instance).fetchConfig(request);
                    this.label = 1;
                    // Label is set to 1 before awaiting, so a suspended call resumes in the label
                    // 1 branch.
                    apiResponse = fetchConfig.await(this);
                    if (apiResponse == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                catch (Exception ex) {
                    error = ex;
                    break handleError;
                }
            }
            try {
                return (ApiResponse)apiResponse;
            }
            catch (Exception ex) {
                error = ex;
            }
        }
        // The stack trace is printed, and the message becomes the response text; a null message
        // yields a null text.
        error.printStackTrace();
        return new ApiResponse(-1, error.getMessage(), null, null, null, 28);
    }
}
