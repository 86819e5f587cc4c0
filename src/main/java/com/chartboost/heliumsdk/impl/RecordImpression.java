package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RecordImpression extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public int label;
    public final AdapterBase adapter;

    public RecordImpression(AdapterBase adapter, Continuation<? super RecordImpression>
            continuation) {
        super(2, (Continuation) continuation);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                long today = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis());
                String key = StringLoader.loadString(new byte[]{}, 47) + this.adapter.getType() + ":" + today;
                PrefsHolder.PreferencesAccessor prefs = PrefsHolder.accessor;
                int impressions = prefs.prefs().getInt(key, 0);
                prefs.prefs().put(key, impressions + 1);
                return Boolean.TRUE;
            default:
                throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 92));
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RecordImpression(this.adapter, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        return ((RecordImpression) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
