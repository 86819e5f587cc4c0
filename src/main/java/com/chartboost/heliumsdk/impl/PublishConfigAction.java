/*
 * Sets the chosen response as the repository's LiveData value. refreshConfig runs this block on
 * the main dispatcher, because LiveData.setValue requires the main thread. It completes in one
 * step without suspending, so any label other than 0 is an invalid state.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PublishConfigAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object>
{
    /**
     * May be null; publishing null sets the LiveData value observers see to null.
     */
    public final ApiResponse<CacheRecord> config;
    public int label;
    
    public PublishConfigAction(final ApiResponse<CacheRecord> config, final Continuation<? super PublishConfigAction> continuation) {
        super(2, (Continuation)continuation);
        this.config = config;
    }
    
    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        // The copy keeps the same response, so a re-created block publishes the same value.
        return (Continuation<Unit>)(Continuation)new PublishConfigAction(this.config, (Continuation)continuation);
    }
    
    @Override
    public final Object invoke(final CoroutineScope coroutineScope, final Continuation<? super Unit> continuation) {
        return ((PublishConfigAction)(Object)this.create(coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(o);
            Logger4.log(StringDecoder.decode(new byte[0], 212), StringLoader.loadString(new byte[0], 94));
            // Writes into the same LiveData that ConfigRepository exposes as config, so its
            // observers are notified.
            ConfigRepository.getConfigLiveData().setValue(this.config);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException(StringDecoder.decode(new byte[0], 123));
    }
}
