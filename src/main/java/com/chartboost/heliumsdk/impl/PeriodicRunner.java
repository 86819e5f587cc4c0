/*
 * Debounces polling: schedulePoll cancels any pending pollTask and reposts it 100 ms later on a
 * Handler bound to the thread manager's looper, so bursts of calls lead to one poll. pollTask
 * itself only launches a coroutine on the SDK scope that suspends on source.poll. When services
 * are not ready, schedulePoll instead launches a coroutine that collects readyFlow and calls
 * schedulePoll again for each value it emits. The Handler is created lazily, and only from the
 * ready branch.
 */
package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.os.Handler;

import com.w.d.StringLoader;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs {@link PollingSource#poll} on the SDK scope, posted with a 100 ms delay once the SDK services are ready.
 */
public final class PeriodicRunner {

    private final PollingSource source;

    public PeriodicRunner(final PollingSource source) {
        this.source = source;
    }

    /**
     * Because the Handler is lazy, the looper is fetched only on the first getHandler call, which
     * happens only after isReady has returned true.
     */
    private final Lazy handler = LazyFactory.lazy(new Function0<Handler>() {
        @Override
        public final Handler invoke() {
            return new Handler(SdkServices.ServiceHolder.getServices().getThreadManager().getLooper());
        }
    });
    /**
     * A single Runnable instance is kept so that removeCallbacks in schedulePoll can match and
     * cancel an earlier post.
     */
    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            final class PollBlock extends SuspendingLambda
                    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                /**
                 * State label: 0 is the first entry, 1 is the resume after poll suspended, and any
                 * other value throws.
                 */
                int label;

                PollBlock(Continuation<? super PollBlock> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new PollBlock((Continuation) continuation);
                }

                @Override
                public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                    // Each invoke builds a new instance through create and runs it from label 0.
                    return ((PollBlock) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i == 1) {
                            // On resume, obj carries poll's outcome, and throwOnFailure rethrows
                            // it if poll failed.
                            ResultUtils.throwOnFailure(obj);
                        } else {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 1));
                        }
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        PollingSource source = getSource();
                        // The label is set before calling poll, so a later resume lands in the
                        // label 1 branch.
                        this.label = 1;
                        if (source.poll(this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            // Null context and start, with mask 3, launch on the SDK scope using its default
            // settings.
            CoroutineBuilders.launch$default(SdkServices.ServiceHolder.getServices().getScope(), null, null, new PollBlock(null), 3, null);
        }
    };

    private final Handler getHandler() {
        return (Handler) this.handler.getValue();
    }

    public final void schedulePoll() {
        if (SdkServices.ServiceHolder.getServices().isReady()) {
            // Removing first makes repeated calls push a single poll back instead of queuing
            // several. For example, calls at 0 ms and 50 ms give one run at about 150 ms.
            getHandler().removeCallbacks(this.pollTask);
            getHandler().postDelayed(this.pollTask, 100L);
            return;
        }
        // Not ready yet: wait on the ready flow, then schedule again.
        final class WaitForReadyBlock extends SuspendingLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            int label;

            WaitForReadyBlock(Continuation<? super WaitForReadyBlock> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new WaitForReadyBlock((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                return ((WaitForReadyBlock) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i == 1) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 165));
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                    final Flow<Boolean> readyFlow = SdkServices.ServiceHolder.getServices().readyFlow();
                    final class ReadyBlock extends SuspendingLambda implements Function2<Object, Object, Object> {
                        int label;

                        ReadyBlock(Continuation<? super ReadyBlock> continuation) {
                            super(2, (Continuation) continuation);
                        }

                        @Override
                        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                            return (Continuation<Unit>) (Continuation) new ReadyBlock((Continuation) continuation);
                        }

                        public final Object emit(boolean ready, Continuation<? super Unit> continuation) {
                            return ((ReadyBlock) (Object) create(Boolean.valueOf(ready), continuation)).invokeSuspend(Unit.INSTANCE);
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            return emit(((Boolean) obj).booleanValue(), (Continuation) obj2);
                        }

                        @Override
                        public final Object invokeSuspend(Object obj) {
                            if (this.label == 0) {
                                ResultUtils.throwOnFailure(obj);
                                // Reschedules for every emitted value whether it is true or false.
                                // If services are still not ready, this launches another waiting
                                // coroutine.
                                PeriodicRunner.this.schedulePoll();
                                return Unit.INSTANCE;
                            }
                            throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 177));
                        }
                    }
                    ReadyBlock onReady = new ReadyBlock(null);
                    this.label = 1;
                    // Collects readyFlow, handing each value to onReady. While collection suspends
                    // this coroutine, label 1 marks where it resumes.
                    if (FlowCatchKt.catchImpl(readyFlow, null, onReady, this, 1, null) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        CoroutineBuilders.launch$default(SdkServices.ServiceHolder.getServices().getScope(), null, null, new WaitForReadyBlock(null), 3, null);
    }

    public final PollingSource getSource() {
        return this.source;
    }
}
