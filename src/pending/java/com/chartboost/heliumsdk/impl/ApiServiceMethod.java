package com.chartboost.heliumsdk.impl;

import javax.annotation.Nullable;

import kotlin.coroutines.Continuation;

public abstract class ApiServiceMethod<ResponseT, ReturnT> extends ServiceMethodBase<ReturnT> {
    public final ApiRequestFactory requestFactory;
    public final BodyConverter<BodyType, ResponseT> responseConverter;
    public final HttpCall.Factory callFactory;

    @Nullable
    public abstract ReturnT adapt(ApiCall<ResponseT> call, Object[] args);

    public ApiServiceMethod(ApiRequestFactory requestFactory2, HttpCall.Factory callFactory2, BodyConverter<BodyType, ResponseT> responseConverter2) {
        this.requestFactory = requestFactory2;
        this.callFactory = callFactory2;
        this.responseConverter = responseConverter2;
    }

    @Override
    @Nullable
    public final ReturnT invoke(Object[] args) {
        return adapt(new CallImpl(this.requestFactory, args, this.callFactory, this.responseConverter), args);
    }

    public static final class SuspendWithFlag<ResponseT> extends ApiServiceMethod<ResponseT, Object> {
        public final ApiCallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter;

        public SuspendWithFlag(ApiRequestFactory requestFactory, HttpCall.Factory callFactory, BodyConverter<BodyType, ResponseT> responseConverter, ApiCallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter2, boolean continuationWantsResponse) {
            super(requestFactory, callFactory, responseConverter);
            this.callAdapter = callAdapter2;
        }

        @Override
        public Object adapt(ApiCall<ResponseT> call, Object[] args) {
            ApiCall<ResponseT> call2 = this.callAdapter.adapt(call);
            Continuation<Object> continuation = (Continuation) args[args.length - 1];
            try {
                SuspendContinuation<Object> suspendContinuation = new SuspendContinuation<>(CoroutineUtils.intercept(continuation), 1);
                suspendContinuation.onCancel(new CancelOnFailureFlagged(call2));
                call2.enqueue(new ContinuationCallbackFlagged(suspendContinuation));
                Object result = suspendContinuation.getResult();
                if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
                    Checks.checkNotNullParameter(continuation, "frame");
                }
                return result;
            } catch (Exception e) {
                return ExceptionHelper.handleException(e, continuation);
            }
        }
    }

    public static final class AdaptedCallMethod<ResponseT, ReturnT> extends ApiServiceMethod<ResponseT, ReturnT> {
        public final ApiCallAdapter<ResponseT, ReturnT> callAdapter;

        public AdaptedCallMethod(ApiRequestFactory requestFactory, HttpCall.Factory callFactory, BodyConverter<BodyType, ResponseT> responseConverter, ApiCallAdapter<ResponseT, ReturnT> callAdapter2) {
            super(requestFactory, callFactory, responseConverter);
            this.callAdapter = callAdapter2;
        }

        @Override
        public ReturnT adapt(ApiCall<ResponseT> call, Object[] args) {
            return this.callAdapter.adapt(call);
        }
    }

    public static final class SuspendResponse<ResponseT> extends ApiServiceMethod<ResponseT, Object> {
        public final ApiCallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter;

        public SuspendResponse(ApiRequestFactory requestFactory, HttpCall.Factory callFactory, BodyConverter<BodyType, ResponseT> responseConverter, ApiCallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter2) {
            super(requestFactory, callFactory, responseConverter);
            this.callAdapter = callAdapter2;
        }

        @Override
        public Object adapt(ApiCall<ResponseT> call, Object[] args) {
            ApiCall<ResponseT> call2 = this.callAdapter.adapt(call);
            Continuation<Object> continuation = (Continuation) args[args.length - 1];
            try {
                SuspendContinuation<Object> suspendContinuation = new SuspendContinuation<>(CoroutineUtils.intercept(continuation), 1);
                suspendContinuation.onCancel(new CancelOnFailure(call2));
                call2.enqueue(new ContinuationCallback(suspendContinuation));
                Object result = suspendContinuation.getResult();
                if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
                    Checks.checkNotNullParameter(continuation, "frame");
                }
                return result;
            } catch (Exception e) {
                return ExceptionHelper.handleException(e, continuation);
            }
        }
    }
}
