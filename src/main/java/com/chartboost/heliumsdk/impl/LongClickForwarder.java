/*
 * Forwards each long click to the stored Kotlin Function1 with the clicked view and returns its
 * result; a non-Boolean result fails the cast and null fails unboxing.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LongClickForwarder implements View.OnLongClickListener {
    public final Function1 callback;

    public LongClickForwarder(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final boolean onLongClick(View view) {
        Function1 function1 = this.callback;
        Preconditions.checkNotNullParameter(function1, "");
        return ((Boolean) function1.invoke(view)).booleanValue();
    }
}
