/*
 * Turns one call of a declared service method into an HTTP call. invoke bundles the shared request
 * factory, call factory and response converter with the call's arguments into a fresh CallImpl.
 * Each subclass's adapt then decides what the caller gets back. AdaptedCallMethod returns whatever
 * its CallAdapter makes of the call, while the two suspend variants treat the last argument as a
 * Kotlin continuation and complete it from an enqueued call.
 */
package com.chartboost.heliumsdk.impl;

import javax.annotation.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.KotlinExtensions;

public abstract class ApiServiceMethod<ResponseT, ReturnT> extends ServiceMethodBase<ReturnT> {
    public final ApiRequestFactory requestFactory;
    public final BodyConverter<ResponseBody, ResponseT> responseConverter;
    public final okhttp3.Call.Factory callFactory;

    @Nullable
    public abstract ReturnT adapt(Call<ResponseT> call, Object[] args);

    public ApiServiceMethod(ApiRequestFactory requestFactory2, okhttp3.Call.Factory callFactory2, BodyConverter<ResponseBody, ResponseT> responseConverter2) {
        this.requestFactory = requestFactory2;
        this.callFactory = callFactory2;
        this.responseConverter = responseConverter2;
    }

    @Override
    @Nullable
    public final ReturnT invoke(Object[] args) {
        // A new CallImpl is built on every invocation, while the three final fields are reused by
        // all of them.
        return adapt(new CallImpl<>(this.requestFactory, args, this.callFactory, this.responseConverter), args);
    }

    public static final class SuspendWithFlag<ResponseT> extends ApiServiceMethod<ResponseT, Object> {
        public final CallAdapter<ResponseT, Call<ResponseT>> callAdapter;

        public SuspendWithFlag(ApiRequestFactory requestFactory, okhttp3.Call.Factory callFactory, BodyConverter<ResponseBody, ResponseT> responseConverter, CallAdapter<ResponseT, Call<ResponseT>> callAdapter2, boolean continuationWantsResponse) {
            super(requestFactory, callFactory, responseConverter);
            this.callAdapter = callAdapter2;
        }

        @Override
        public Object adapt(Call<ResponseT> call, Object[] args) {
            Call<ResponseT> call2 = this.callAdapter.adapt(call);
            // Kotlin passes the continuation as the trailing argument of a suspend function. If
            // args is empty or its last element is not a Continuation, this line throws outside
            // the try below.
            Continuation<Object> continuation = (Continuation) args[args.length - 1];
            try {
                // Wraps the intercepted continuation so the result resumes on the caller's
                // dispatcher; the second argument is the constructor's resume mode, passed as is.
                CancellableContinuationImpl<Object> suspendContinuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
                // Registered before enqueue, so the handler holding the adapted call is already in
                // place by the time the request can finish or the coroutine be cancelled.
                suspendContinuation.invokeOnCancellation(new JobCancelHandler(call2));
                call2.enqueue(new ContinuationCallbackFlagged(suspendContinuation));
                // While the request is still running, this is COROUTINE_SUSPENDED, which tells the
                // Kotlin caller to wait for the callback. If the callback has already resumed, the
                // value or its exception comes back at once.
                Object result = suspendContinuation.getResult();
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    Checks.checkNotNullParameter(continuation, "frame");
                }
                return result;
            } catch (Exception e) {
                // A setup failure goes through Retrofit's suspendAndThrow with the same
                // continuation, so the caller receives the exception through the coroutine rather
                // than from this frame.
                return KotlinExtensions.suspendAndThrow(e, continuation);
            }
        }
    }

    public static final class AdaptedCallMethod<ResponseT, ReturnT> extends ApiServiceMethod<ResponseT, ReturnT> {
        public final CallAdapter<ResponseT, ReturnT> callAdapter;

        public AdaptedCallMethod(ApiRequestFactory requestFactory, okhttp3.Call.Factory callFactory, BodyConverter<ResponseBody, ResponseT> responseConverter, CallAdapter<ResponseT, ReturnT> callAdapter2) {
            super(requestFactory, callFactory, responseConverter);
            this.callAdapter = callAdapter2;
        }

        @Override
        public ReturnT adapt(Call<ResponseT> call, Object[] args) {
            // The adapter alone produces the return value, so args is not used here.
            return this.callAdapter.adapt(call);
        }
    }

    public static final class SuspendResponse<ResponseT> extends ApiServiceMethod<ResponseT, Object> {
        public final CallAdapter<ResponseT, Call<ResponseT>> callAdapter;

        public SuspendResponse(ApiRequestFactory requestFactory, okhttp3.Call.Factory callFactory, BodyConverter<ResponseBody, ResponseT> responseConverter, CallAdapter<ResponseT, Call<ResponseT>> callAdapter2) {
            super(requestFactory, callFactory, responseConverter);
            this.callAdapter = callAdapter2;
        }

        @Override
        public Object adapt(Call<ResponseT> call, Object[] args) {
            Call<ResponseT> call2 = this.callAdapter.adapt(call);
            Continuation<Object> continuation = (Continuation) args[args.length - 1];
            try {
                CancellableContinuationImpl<Object> suspendContinuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
                suspendContinuation.invokeOnCancellation(new JobCancelHandler(call2));
                // Follows the same flow as SuspendWithFlag and differs only in the callback class
                // that receives the continuation.
                call2.enqueue(new ContinuationCallback(suspendContinuation));
                Object result = suspendContinuation.getResult();
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    Checks.checkNotNullParameter(continuation, "frame");
                }
                return result;
            } catch (Exception e) {
                return KotlinExtensions.suspendAndThrow(e, continuation);
            }
        }
    }
}
