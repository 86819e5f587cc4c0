/*
 * Collects a Flow so that each value goes to an action and any error goes to an onError handler,
 * written as a hand-built suspending state machine. catchFlow wraps the flow in a CatchingFlow
 * paired with an ErrorLambda that forwards a caught error to onError, then collects it with a
 * collector that calls action. CatchFlowContinuation keeps the resume label, the handler and the
 * resumed result between suspensions: label 0 is the first entry, 1 means collection was resumed,
 * and 2 means the handler was resumed. The $default, catchImpl and collectCatching entry points
 * all end in catchFlow.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowCatchKt {
    public static Object catchFlow$default(Flow flow, Function2 onError, Function2 action,
            Continuation continuation, int mask, Object unused) {
        // Bit 0 of mask marks onError as omitted: mask 1 swaps in DefaultCatchHandlers' default
        // handler, and mask 0 keeps the caller's. The last argument is ignored.
        return catchFlow(flow, (mask & 1) != 0 ? DefaultCatchHandlers.INSTANCE.defaultHandler() : onError,
                action, continuation);
    }

    /** catchFlow$default under the name PeriodicRunner calls. */
    public static Object catchImpl(Flow flow, Function2 onError, Function2 action,
            Continuation continuation, int mask, Object unused) {
        return catchFlow$default(flow, onError, action, continuation, mask, unused);
    }

    /** catchFlow under the name some callers use. */
    public static <T> Object collectCatching(Flow<? extends T> flow,
            Function2<? super Throwable, ? super Continuation<? super Unit>, ? extends Object> onError,
            Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> action,
            Continuation<? super Unit> continuation) {
        return catchFlow(flow, onError, action, continuation);
    }

    public static final <T> Object catchFlow(Flow<? extends T> flow,
            Function2<? super Throwable, ? super Continuation<? super Unit>, ? extends Object> onError,
            Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> action,
            Continuation<? super Unit> continuation) {
        // Holds the state of this suspending call between resumptions
        final class CatchFlowContinuation<T> extends ContinuationImpl {
            /**
             * The resume point is 0, 1 or 2, and bit 31 is used as a one-shot flag meaning the
             * call re-entered through invokeSuspend.
             */
            public int label;
            /**
             * Keeps onError across the collection suspension, because catchFlow is re-entered with
             * null arguments and the label 1 branch restores the handler from here.
             */
            public Object savedHandler;
            public Object result;

            public CatchFlowContinuation(Continuation continuation1) {
                super(continuation1);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                // The resumed value or failure is stored for the state machine to check with
                // throwOnFailure.
                result = o;
                // The sign bit lets catchFlow tell this re-entry from a fresh call. The null
                // arguments are not read on re-entry, since label 1 takes the handler from
                // savedHandler and label 2 needs none.
                this.label |= 0x80000000;
                return FlowCatchKt.catchFlow(null, null, null, this);
            }
        }
        CatchFlowContinuation state;
        resume: {
            // The continuation is reused only when it is this class and carries the re-entry bit.
            // Subtracting Integer.MIN_VALUE clears the bit: label 0x80000001 becomes 1.
            if (continuation instanceof CatchFlowContinuation) {
                state = (CatchFlowContinuation) continuation;
                int i = state.label;
                if ((i & 0x80000000) != 0) {
                    state.label = i - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // A fresh call gets new state that wraps the caller's continuation, so finishing
            // resumes the caller.
            state = new CatchFlowContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        done: {
            Throwable e;
            if (currentLabel != 0) {
                // Any label other than 0, 1 or 2 throws IllegalStateException.
                if (currentLabel != 1) {
                    if (currentLabel != 2) {
                        throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 40));
                    }
                    // Label 2: the handler has finished. A failed result is rethrown to the
                    // caller; otherwise the call ends with Unit.
                    ResultUtils.throwOnFailure(result);
                    break done;
                }
                // Label 1: collection resumed. If throwOnFailure throws, the collection error is
                // caught and falls through to the handler call below.
                onError = (Function2) state.savedHandler;
                try {
                    ResultUtils.throwOnFailure(result);
                    break done;
                } catch (Throwable e1) {
                    e = e1;
                }
            } else {
                ResultUtils.throwOnFailure(result);
                try {
                    // A separate local is needed because onError is reassigned on the label 1
                    // path, so the local class cannot capture it directly.
                    Function2 handler = onError;
                    // Passes the caught error on to the handler
                    final class ErrorLambda extends SuspendLambda
                            implements Function3<FlowCollector<? super T>, Throwable, Continuation<? super Unit>, Object> {
                        public int label;
                        public Object error;

                        @Override
                        public final Object invokeSuspend(Object outcome) {
                            CoroutineSingletons lambdaSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int lambdaLabel = this.label;
                            if (lambdaLabel != 0) {
                                if (lambdaLabel != 1) {
                                    throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 25));
                                }
                                ResultUtils.throwOnFailure(outcome);
                            } else {
                                ResultUtils.throwOnFailure(outcome);
                                Throwable caught = (Throwable) error;
                                Function2 errorHandler = handler;
                                // The label is set before the handler runs, so a suspended handler
                                // resumes into the label 1 branch, which only rethrows a failure
                                // and returns Unit.
                                this.label = 1;
                                if (errorHandler.invoke(caught, this) == lambdaSuspended) {
                                    return lambdaSuspended;
                                }
                            }
                            return Unit.INSTANCE;
                        }

                        public ErrorLambda(Continuation continuation1) {
                            super(3, continuation1);
                        }

                        @Override
                        public final Object invoke(FlowCollector<? super T> collector, Throwable caught,
                                Continuation<? super Unit> continuation1) {
                            // Each invoke builds a new instance that carries its own error, then
                            // runs it from label 0.
                            ErrorLambda lambda = new ErrorLambda(continuation1);
                            lambda.error = caught;
                            return lambda.invokeSuspend(Unit.INSTANCE);
                        }
                    }
                    // Made with a null continuation; working instances come only from its invoke
                    // method, each with the caller's continuation.
                    ErrorLambda errorLambda = new ErrorLambda(null);
                    CatchingFlow catchingFlow = new CatchingFlow(flow, errorLambda);
                    FlowCollector collector = new FlowCollector() {
                        @Override
                        public final Object emit(Object value, Continuation continuation1) {
                            // The action's suspension marker is passed through as is; any other
                            // return value becomes Unit.
                            Object invoked = ((Function2) action).invoke(value, continuation1);
                            if (invoked == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                return invoked;
                            }
                            return Unit.INSTANCE;
                        }
                    };
                    // The handler is saved and the label set to 1 before collecting, so a
                    // suspended collect resumes at the label 1 branch with onError restored.
                    state.savedHandler = onError;
                    state.label = 1;
                    if (catchingFlow.collect(collector, state) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            // savedHandler is cleared because label 2 does not use it. The handler runs under
            // label 2, so when it resumes the call simply ends.
            state.savedHandler = null;
            state.label = 2;
            if (((Function2) onError).invoke(e, state) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
