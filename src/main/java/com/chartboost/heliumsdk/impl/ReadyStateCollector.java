/*
 * Serves as the body a flow collector runs for each emission. invoke makes a copy of this block
 * that carries the emitted FlowValue and runs it at once. A TRUE value throws
 * CancellationException with the controller's text, which stops the collection. Any other value
 * returns Unit, and collection goes on.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Waits on an ad load's ready flow: a done value ends the wait (a cancellation the collector ends quietly on). */
public final class ReadyStateCollector extends SuspendBlock
        implements Function2<FlowValue<Boolean>, Continuation<? super Unit>, Object> {
    private final AdLoadController controller;
    /**
     * Only the copy built by create sets this field. The instance from the constructor holds null.
     */
    private Object value;

    public ReadyStateCollector(AdLoadController controller, Continuation<? super ReadyStateCollector> completion) {
        super(2, (Continuation) completion);
        this.controller = controller;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ReadyStateCollector collector = new ReadyStateCollector(controller, (Continuation) completion);
        collector.value = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(FlowValue<Boolean> ready, Continuation<? super Unit> completion) {
        return ((ReadyStateCollector) (Object) create(ready, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Example: a FlowValue holding TRUE throws. One holding FALSE or null returns Unit and
        // waits for the next emission.
        if (Boolean.TRUE.equals(((FlowValue<?>) value).getValue())) {
            throw new CancellationException(controller.toString());
        }
        return Unit.INSTANCE;
    }
}
