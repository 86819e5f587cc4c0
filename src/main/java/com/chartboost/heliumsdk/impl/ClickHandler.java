/*
 * Adapts a block that takes a View into a Kotlin function of any event: the constructor binds the
 * view once, so every invoke ignores its event and calls the block with that same view.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Runs a click block with its view for each click event; {@link #action} runs it directly. */
public final class ClickHandler implements Function1<Object, Unit> {
    public final Function0<Unit> action;

    public ClickHandler(Function1<? super View, Unit> block, View view) {
        this.action = () -> block.invoke(view);
    }

    @Override
    public Unit invoke(Object event) {
        return action.invoke();
    }
}
