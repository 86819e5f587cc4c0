/*
 * A coroutine body, written as a state machine, that calls ConfigCacheManager.refresh with true
 * once and yields its result. The label field records where execution resumes: state 0 makes the
 * call and state 1 receives the value after a suspended refresh resumes.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class SdkInitializer$1 extends SuspendBlock implements Function1<Continuation<? super Boolean>, Object> {
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                // Rethrows if the coroutine was started with a failure result.
                ResultUtils.throwOnFailure($result);

                ConfigCacheManager configCacheManager = ConfigCacheManager.INSTANCE;
                // The label is set before the call so that, if refresh suspends, resumption enters
                // case 1 instead of repeating the refresh.
                label = 1;
                Object refresh = configCacheManager.refresh(true, this);
                if (refresh == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED;
                }

                return refresh;
            case 1:
                // On resumption, $result holds the outcome of refresh. A failure is rethrown;
                // otherwise it is returned unchanged.
                ResultUtils.throwOnFailure($result);
                return $result;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 39));
        }
    }

    public SdkInitializer$1(Continuation<? super SdkInitializer$1> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        // Each call builds a fresh instance, so each run has its own label state.
        return (Continuation<Unit>) (Continuation) new SdkInitializer$1((Continuation) completion);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> p1) {
        // Starts a new run with Unit as the initial result, which case 0 uses only for the failure
        // check.
        return ((SdkInitializer$1) (Object) create(p1)).invokeSuspend(Unit.INSTANCE);
    }
}
