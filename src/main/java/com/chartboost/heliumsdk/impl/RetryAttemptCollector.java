/*
 * Wraps a downstream sink and forwards a value only when it casts to Boolean false. A true value
 * ends emit at once with Unit, and a non-Boolean value throws ClassCastException. emit is a
 * hand-built suspend state machine: label 0 filters the value and calls the downstream emit. If
 * that call suspends, invokeSuspend later sets the top bit of label and re-enters emit, which
 * clears the bit and resumes at label 1 only to rethrow any failure.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Passes on only the values that are false
public final class RetryAttemptCollector<T> implements ValueSink {
    public final ValueSink downstream;

    public RetryAttemptCollector(ValueSink sink) {
        this.downstream = sink;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        final class EmitContinuation extends ContinuationImpl {
            public Object first;
            public Object second;
            public Object result;
            public int label;

            public EmitContinuation(Continuation cont) {
                super(cont);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return RetryAttemptCollector.this.emit(null, this);
            }
        }
        EmitContinuation emitContinuation;
        resume: {
            // A continuation is reused only when it is an EmitContinuation carrying the re-entry
            // bit. Otherwise a fresh one wraps the caller's continuation so the downstream can
            // resume this call.
            if (EmitContinuation.class.isInstance(continuation)) {
                emitContinuation = (EmitContinuation) continuation;
                int label = emitContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    emitContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            emitContinuation = new EmitContinuation(continuation);
        }
        Object result = emitContinuation.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (emitContinuation.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                ValueSink sink = this.downstream;
                boolean isLoading = ((Boolean) value).booleanValue();
                // For the input true, false, true, only the single false reaches the downstream.
                if (isLoading) {
                    return Unit.INSTANCE;
                }
                emitContinuation.label = 1;
                // The original boxed value is forwarded, and a suspension is passed straight back
                // to the caller.
                if (sink.emit(value, emitContinuation) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 147));
        }
        return Unit.INSTANCE;
    }

    // ValueSink's non-suspending entry: the same filter as emit
    @Override
    public void accept(Object value) {
        if (!((Boolean) value).booleanValue()) {
            this.downstream.accept(value);
        }
    }
}
