/*
 * Per-load state for whoever holds this object: a LockFlag, an atomic reference that starts empty,
 * and a state flow of FlowValue wrappers that starts at false. cancel publishes true. Nothing here
 * sets the flow back to false, so once cancelled the holder stays done.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The state of one ad load: whether loading may run, the ad being loaded, and whether the load is
 * done (its ready flow turns true once the controller cancels its timers).
 */
public final class AdStateHolder {
    private final LockFlag source = new LockFlag(true, 0, null);
    private final AtomicReference<Object> ref = new AtomicReference<>();
    private final MutableStateFlow<FlowValue<Boolean>> readyFlow = StateFlowKt.MutableStateFlow(new FlowValue<>(Boolean.FALSE));

    public LockFlag getSource() {
        return source;
    }

    public AtomicReference<Object> getRef() {
        return ref;
    }

    public StateFlow<FlowValue<Boolean>> getReadyFlow() {
        return readyFlow;
    }

    public void cancel() {
        readyFlow.setValue(new FlowValue<>(Boolean.TRUE));
    }
}
