package com.chartboost.heliumsdk.impl;

/**
 * A subject that holds the latest offered value: its flow (through BufferedStateFlow) hands each
 * value on to the collectors, and Qi0I1〇i11 gives the last one as a Result (null before any).
 */
public final class IiIIIu3007O<T> {
    private final BufferedStateFlow<T> flow;
    private volatile Result<T> last;

    public IiIIIu3007O(boolean active, int mask, Object marker) {
        this.flow = new BufferedStateFlow<>(active);
    }

    public final BufferedStateFlow.FlowAccessor<T> I0i10() {
        return flow.accessor();
    }

    public final void III80IO(T value) {
        last = new Result<>(value);
        flow.offer(value);
    }

    public final Result<T> Qi0I1〇i11() {
        return last;
    }
}
