/*
 * A one-argument function object: invoking it launches a RequestDispatchLambda coroutine in the
 * owner's launch scope and returns Unit at once, without waiting for the request.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Start step: the consent request (RequestDispatchLambda), run in the screen's scope. */
public final class SecondaryAction extends Lambda<Object> implements Function1<Object, Object> {
    public final BaseBindingActivity<?> owner;

    public SecondaryAction(BaseBindingActivity<?> owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object continuation) {
        // The two nulls with mask 3 take launch's default context and start mode; the argument is
        // cast to Continuation and handed to the lambda.
        CoroutineBuilders.launch(owner.getLaunchScope(), null, null,
                new RequestDispatchLambda(owner, (Continuation) continuation, null), 3, null);
        return Unit.INSTANCE;
    }
}
