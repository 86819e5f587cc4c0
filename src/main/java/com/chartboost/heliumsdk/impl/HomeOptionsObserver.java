/*
 * Callback of one argument that copies the boolean field 〇0iQ0〇I0QQ0 of a delivered HomeOptions
 * into the activity's enabled field.
 */
package com.chartboost.heliumsdk.impl;

import com.v.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Keeps the home screen's setting in step with the repository's options. */
public final class HomeOptionsObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final HomeActivity activity;

    public HomeOptionsObserver(HomeActivity activity) {
        // Arity one matches Function1's single argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object options) {
        // Other values, null among them, leave the activity unchanged; the callback always returns
        // Unit.
        if (options instanceof HomeOptions) {
            activity.enabled = ((HomeOptions) options).〇0iQ0〇I0QQ0;
        }
        return Unit.INSTANCE;
    }
}
