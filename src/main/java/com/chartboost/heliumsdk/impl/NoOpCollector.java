/*
 * A shared, stateless sink that casts each emitted value to Boolean and throws it away, returning
 * Unit at once, so collecting a stream into it only waits for that stream to end.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpCollector<T> implements ValueSink {
    public static final NoOpCollector INSTANCE;

    static {
        NoOpCollector noOpCollector = new NoOpCollector();
        INSTANCE = noOpCollector;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return onValue(((Boolean) value).booleanValue(), continuation);
    }

    public final Object onValue(boolean value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public void accept(Object value) {
    }
}
