/*
 * Action run for each PlacementSettings emitted during PlacementCacheFetchJob's collect. It writes
 * the item to the preference store under the cache key, where PlacementCache.loadValue later reads
 * it, and then logs the key.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StoreResultAction extends SuspendBlock implements Function2<PlacementSettings, Continuation<? super Unit>, Object> {
    public int label;
    /**
     * Emitted item, set by create before invokeSuspend casts it back to PlacementSettings.
     */
    public Object result;
    public final String cacheKey;

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        if (i != 0) {
            throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 172));
        }
        ResultChecks.throwOnFailure(obj);
        PlacementSettings item = (PlacementSettings) this.result;
        // Each emission overwrites the entry for this key, so the last item emitted is the one
        // that stays stored.
        PrefsHolder.INSTANCE.getStore().put(this.cacheKey, item);
        TaggedLogger.info$default(PlacementCache.storageOf(PlacementCache.INSTANCE), StringLoader.loadString(new byte[]{}, 5), StringDecoder2.decode(new byte[]{}, 24) + this.cacheKey, null, 4, null);
        return Unit.INSTANCE;
    }

    public StoreResultAction(String str, Continuation<? super StoreResultAction> continuation) {
        super(2, (Continuation) continuation);
        this.cacheKey = str;
    }

    @Override
    public final Object invoke(PlacementSettings settings, Continuation<? super Unit> continuation) {
        // invoke goes through create so each emitted value lands in the result field of a fresh
        // instance whose label is 0.
        return ((StoreResultAction) (Object) create(settings, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        StoreResultAction storeResultAction = new StoreResultAction(this.cacheKey, (Continuation) continuation);
        storeResultAction.result = obj;
        return (Continuation<Unit>) (Continuation) storeResultAction;
    }
}
