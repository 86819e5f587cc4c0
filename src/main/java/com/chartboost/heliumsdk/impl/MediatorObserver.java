/*
 * The mediator's value is a counter. Null before the first change becomes 1, and each later change
 * adds one: 1, 2, 3. setValue must be called on the main thread; LiveData delivers observer
 * callbacks there.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/** Observes the sources of the remote settings' state: each change of either counts as one more state version. */
public final class MediatorObserver implements Observer<Object> {
    private final MediatorLiveData<Integer> mediator;

    public MediatorObserver(MediatorLiveData<Integer> mediator) {
        this.mediator = mediator;
    }

    @Override
    public void onChanged(Object value) {
        Integer version = mediator.getValue();
        mediator.setValue(version == null ? 1 : version + 1);
    }
}
