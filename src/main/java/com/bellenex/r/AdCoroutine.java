package com.bellenex.r;

import com.chartboost.heliumsdk.impl.Ou30070IIQ081Iu3007;
import com.chartboost.heliumsdk.impl.QI0ii;
import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AdCoroutine extends Ou30070IIQ081Iu3007 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;

    public AdCoroutine(Continuation<? super AdCoroutine> continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 33));
        }
        QI0ii.I8i8〇I0QOI〇(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AdCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AdCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
