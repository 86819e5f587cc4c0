/*
 * Each offer is written both to the last field and to a BufferedStateFlow. I0i10 exposes that
 * flow's accessor, and i8IQIO1 turns the flow's kotlin.Result items into LoadOutcome values.
 */
package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.flow.Flow;

/**
 * A subject that holds the latest offered value: its flow (through BufferedStateFlow) hands each
 * value on to the collectors, and Qi0I1〇i11 gives the last one as a Result (null before any).
 */
public final class LatestValueSubject<T> {
    public static final Companion I〇Oi〇iOQOI = new Companion();

    private final BufferedStateFlow<T> flow;
    /**
     * Volatile, so a reader on another thread sees the latest Result without locking.
     */
    private volatile Result<T> last;

    /**
     * Only active reaches the flow; mask and marker play no part.
     */
    public LatestValueSubject(boolean active, int mask, Object marker) {
        this.flow = new BufferedStateFlow<>(active);
    }

    public final BufferedStateFlow.FlowAccessor<T> I0i10() {
        return flow.accessor();
    }

    public final void III80IO(T value) {
        // last is set before the flow is offered the value, so a collector that reads Qi0I1〇i11 on
        // receiving it finds that value or a later one.
        last = new Result<>(value);
        flow.offer(value);
    }

    /** Offers a failure holding the exception (an IllegalStateException for null). */
    public final void 〇00IOI80〇1(Exception exception) {
        // The stored Result gets an IllegalStateException in place of a null exception, while the
        // flow gets the exception exactly as passed.
        last = new Result<>(new Result.Failure(exception != null ? exception : new IllegalStateException()));
        flow.emitExcruciatingUnit(exception);
    }

    /** The offered outcomes, each as a coded Result. */
    public final Flow<LoadOutcome<T>> i8IQIO1() {
        Flow<kotlin.Result<T>> results = flow.asFlow();
        return (collector, continuation) -> results.collect((value, next) -> {
            Object outcome = ResultBoxes.unbox(value);
            // A failure becomes a LoadOutcome wrapping I8i8u3007I0QOIu3007 with its exception; any
            // other item is wrapped as the plain unboxed value.
            return collector.emit(new LoadOutcome<>(outcome instanceof kotlin.Result.Failure
                    ? new LoadOutcome.I8i8u3007I0QOIu3007(((kotlin.Result.Failure) outcome).exception) : outcome), next);
        }, continuation);
    }

    public final Result<T> Qi0I1〇i11() {
        return last;
    }

    public static final class Companion {
        public LatestValueSubject<Object> 〇0iQ0〇I0QQ0() {
            // The companion's subject starts inactive.
            return new LatestValueSubject<>(false, 1, null);
        }
    }
}
