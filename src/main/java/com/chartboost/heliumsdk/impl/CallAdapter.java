/*
 * Wraps a Retrofit Call for the caller. adapt checks that the call is present, builds a
 * CallDelegate around it and this adapter, and returns that delegate inside a CallWrapper.
 * getResponseType reports the type given to the constructor.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.lang.reflect.Type;

import retrofit2.Call;

public final class CallAdapter<T> implements CallAdapterFactory {
    public final Type responseType;

    public final boolean isAsync;

    public CallAdapter(Type type, boolean z) {
        Preconditions.checkNotNull(type, StringLoader.loadString(new byte[]{}, 43));
        this.responseType = type;
        this.isAsync = z;
    }

    @Override
    public Object adapt(Call call) {
        Preconditions.checkNotNull(call, StringDecoder.decode(new byte[]{}, 167));
        CallDelegate delegate = new CallDelegate(call, this, null);
        return new CallWrapper<>(delegate);
    }

    @Override
    public Type getResponseType() {
        return responseType;
    }
}
