package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ImpressionLimitCheck extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public int label;
    public final int limit;
    public final AdapterBase adapter;

    public ImpressionLimitCheck(int limit, AdapterBase adapter, Continuation<? super ImpressionLimitCheck>
            continuation) {
        super(2, (Continuation) continuation);
        this.limit = limit;
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                int limit = this.limit;
                if (limit <= 0) {
                    return Boolean.FALSE;
                } else {
                    long today = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis());
                    String key = StringLoader.loadString(new byte[]{}, 47) + this.adapter.getType() + ":" + today;
                    PrefsHolder prefs = PrefsHolder.accessor.prefs();
                    boolean limited;
                    int current = prefs.getInt(key, 0);
                    Logger3 logger;
                    String type;
                    StringBuilder builder;
                    if (current >= this.limit) {
                        logger = Logger3.INSTANCE;
                        type = this.adapter.getType();
                        builder = new StringBuilder();
                        LogText.appendLoadedInt(new byte[]{}, 176, builder, current);
                        logger.logWarning(type, builder.append(StringLoader.loadString(new byte[]{}, 41)).append(this.limit).append(StringDecoder2.decode(new byte[]{}, 131)).toString());
                        limited = true;
                    } else {
                        logger = Logger3.INSTANCE;
                        type = this.adapter.getType();
                        builder = new StringBuilder();
                        LogText.appendLoadedInt(new byte[]{}, 68, builder, current);
                        logger.log(type, builder.append(StringLoader.loadString(new byte[]{}, 58)).append(this.limit).append(StringDecoder2.decode(new byte[]{}, 38)).toString());
                        limited = false;
                    }

                    return limited;
                }
            default:
                throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 132));
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ImpressionLimitCheck(this.limit, this.adapter, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        return ((ImpressionLimitCheck) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
