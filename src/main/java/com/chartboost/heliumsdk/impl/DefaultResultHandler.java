/*
 * A no-argument function that, when invoked, finishes the activity returned by the held object's
 * getActivity and then returns Unit.
 */
package com.chartboost.heliumsdk.impl;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Ends the start screen when a start step does not let it go on (e.g. the terms are declined). */
public final class DefaultResultHandler implements Function0<Unit> {
    public final BaseBindingActivity<?> fragment;

    public DefaultResultHandler(BaseBindingActivity<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // A null activity is skipped, so invoke never throws on it and still returns Unit.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
