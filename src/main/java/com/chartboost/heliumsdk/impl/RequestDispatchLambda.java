/*
 * Body of a Kotlin suspend lambda of arity two that sends a consent request. invoke builds a fresh
 * copy through create and runs invokeSuspend on it. invokeSuspend fetches the activity's view
 * model and wraps the activity and the stored continuation in a ConsentResultCallback. It then
 * hands that callback, inside a NegatingConsumer, to RequestDispatcher, and completes with Unit
 * without suspending.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RequestDispatchLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BaseBindingActivity activity;
    public final Continuation<Boolean> continuation;

    /**
     * continuation is handed to the callback later, while continuation1 is the lambda's own
     * completion, passed to SuspendLambda.
     */
    public RequestDispatchLambda(BaseBindingActivity activity, Continuation continuation, Continuation continuation1) {
        super(2, continuation1);
        this.activity = activity;
        this.continuation = continuation;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies keep the same activity and callback continuation but take the new completion.
        return (Continuation<Unit>) (Continuation) new RequestDispatchLambda(this.activity, this.continuation, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((RequestDispatchLambda) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        BaseBindingActivity hostActivity = this.activity;
        ConsentHost viewModel = BaseBindingActivity.viewModelOf(hostActivity);
        BaseBindingActivity callbackActivity = this.activity;
        Continuation<Boolean> continuation = this.continuation;
        ConsentResultCallback callback = new ConsentResultCallback(callbackActivity, continuation);
        // A null view model stops here with NullPointerException before anything is dispatched.
        Objects.requireNonNull(viewModel);
        Preconditions.checkNotNullParameter(callback, StringLoader.loadString(new byte[]{}, 230));
        // The false flag and the wrapped callback go to the shared dispatcher; the continuation
        // hears back only through the callback, since this body just returns Unit.
        RequestDispatcher.INSTANCE.dispatch(false, new NegatingConsumer(callback));
        return Unit.INSTANCE;
    }
}
