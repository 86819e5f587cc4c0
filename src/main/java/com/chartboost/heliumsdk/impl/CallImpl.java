/*
 * Wraps one OkHttp call behind Retrofit's Call. The raw call is built lazily from the request
 * factory and its arguments, runs at most once (synchronously or queued), and its response becomes
 * a Retrofit Response. canceled may be set from any thread and takes effect whether it comes
 * before or after the raw call exists.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A service method call over OkHttp: the request comes from the method's ApiRequestFactory, a successful body is read by its converter. */
public final class CallImpl<T> implements Call<T> {
    private final ApiRequestFactory requestFactory;
    private final Object[] args;
    private final okhttp3.Call.Factory callFactory;
    private final BodyConverter<ResponseBody, T> responseConverter;
    /**
     * Built on first need by rawCall() and then reused, so request(), timeout() and execution
     * share one raw call.
     */
    private okhttp3.Call rawCall;
    private volatile boolean canceled;
    private boolean executed;

    public CallImpl(ApiRequestFactory requestFactory, Object[] args, okhttp3.Call.Factory callFactory, BodyConverter<ResponseBody, T> responseConverter) {
        this.requestFactory = requestFactory;
        this.args = args;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    /**
     * Synchronized so that two threads racing here cannot build two raw calls.
     */
    private synchronized okhttp3.Call rawCall() {
        if (rawCall == null) {
            rawCall = callFactory.newCall(requestFactory.create(args));
        }
        return rawCall;
    }

    private okhttp3.Call start() {
        synchronized (this) {
            // A second execute or enqueue throws; clone gives a fresh call.
            if (executed) throw new IllegalStateException("Already executed.");
            executed = true;
        }
        okhttp3.Call call = rawCall();
        // Catches a cancel() that came before the raw call existed, when it had nothing to cancel.
        if (canceled) call.cancel();
        return call;
    }

    Response<T> parseResponse(okhttp3.Response raw) throws IOException {
        ResponseBody body = raw.body();
        if (!raw.isSuccessful()) {
            // The error body is read fully into a new body and the original is closed, so the
            // error response outlives the connection.
            try {
                return Response.error(ResponseBody.create(body.bytes(), body.contentType()), raw);
            } finally {
                body.close();
            }
        }
        // 204 and 205 carry no body: the converter is skipped and the success value is null.
        if (raw.code() == 204 || raw.code() == 205) {
            body.close();
            return Response.success(null, raw);
        }
        return Response.success(responseConverter.convert(body), raw);
    }

    @Override
    public Response<T> execute() throws IOException {
        return parseResponse(start().execute());
    }

    @Override
    public void enqueue(Callback<T> callback) {
        start().enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response raw) {
                Response<T> response;
                try {
                    response = parseResponse(raw);
                } catch (Throwable t) {
                    callback.onFailure(CallImpl.this, t);
                    return;
                }
                callback.onResponse(CallImpl.this, response);
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                callback.onFailure(CallImpl.this, e);
            }
        });
    }

    @Override
    public synchronized boolean isExecuted() {
        return executed;
    }

    @Override
    public void cancel() {
        canceled = true;
        okhttp3.Call call;
        // Reads rawCall under the lock; if it is still null, start() later sees canceled and
        // cancels the call it builds.
        synchronized (this) {
            call = rawCall;
        }
        if (call != null) call.cancel();
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public Call<T> clone() {
        // Shares the factories and the same args array, but starts unexecuted with no raw call.
        return new CallImpl<>(requestFactory, args, callFactory, responseConverter);
    }

    @Override
    public Request request() {
        // Builds the raw call if needed, without marking this call executed.
        return rawCall().request();
    }

    @Override
    public Timeout timeout() {
        return rawCall().timeout();
    }
}
