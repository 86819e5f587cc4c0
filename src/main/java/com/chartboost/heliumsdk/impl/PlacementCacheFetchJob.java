/*
 * Coroutine body that PlacementCache.startFetch launches on the IO dispatcher to load one
 * placement's settings from the repository. It collects the repository's stream and writes each
 * emitted PlacementSettings into the store through StoreResultAction. StoreFailureHandler runs on
 * completion to release the per-key lock taken in startFetch.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlacementCacheFetchJob extends SuspendBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * State-machine step: 0 before the first run, 1 once collection has started.
     */
    public int label;

    /**
     * Placement name used as the fetch request key, while cacheKey is the app-prefixed key used in
     * the store.
     */
    public final String placement;

    public final LockFlag lock;

    public final String cacheKey;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 means the call is resuming after collect suspended, so only a failed result is
        // rethrown there; any other label is an illegal state.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 182));
            }
            ResultChecks.throwOnFailure(obj);
        } else {
            ResultChecks.throwOnFailure(obj);
            FetchRequest fetchRequest = FetchRequest.Companion.create();
            fetchRequest.setKey(this.placement);
            ValueStream<PlacementSettings> cachedResult = RepositoryHolder.INSTANCE.getRepository().fetch(fetchRequest);
            // Releases the lock once the fetch has finished
            StoreFailureHandler failureHandler = new StoreFailureHandler(this.lock, null);
            CompletionStream completionStream = new CompletionStream(cachedResult, failureHandler);
            StoreResultAction storeResultAction = new StoreResultAction(this.cacheKey, null);
            // Set before collect so that, if collect suspends, the resumed call lands in the
            // label-1 branch instead of fetching again.
            this.label = 1;
            if (StreamCollection.collect$default(completionStream, null, storeResultAction, this, 1, null) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public PlacementCacheFetchJob(String str, LockFlag lock, String str2, Continuation<? super PlacementCacheFetchJob> continuation) {
        super(2, (Continuation) continuation);
        this.placement = str;
        this.lock = lock;
        this.cacheKey = str2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance carrying the same placement, lock and key, so its
        // label starts at 0.
        return (Continuation<Unit>) (Continuation) new PlacementCacheFetchJob(this.placement, this.lock, this.cacheKey, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope taskScope, Continuation<? super Unit> continuation) {
        return ((PlacementCacheFetchJob) (Object) create(taskScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
