/*
 * Kotlin one-argument callback that passes a non-null integer progress value to its owning
 * activity's onStateChanged2 and always returns Unit.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shows the start screen's progress (percent). */
public final class StateObserverAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BaseBindingActivity<?> owner;

    public StateObserverAction(BaseBindingActivity<?> owner) {
        // An arity of 1 matches the single-argument invoke.
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(Object percent) {
        // Null values are skipped. A non-Integer value fails the cast with ClassCastException.
        if (percent != null) {
            owner.onStateChanged2((Integer) percent);
        }
        return Unit.INSTANCE;
    }
}
