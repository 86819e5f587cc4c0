/*
 * Turns a view's clicks into calls on an observer; dispose() clears the listener so that no more
 * clicks arrive.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The clicks of one view as a stream: each click goes to the subscriber as Unit. */
public final class ViewClickObservable {
    public final View view;

    public ViewClickObservable(View view) {
        this.view = view;
    }

    public void subscribe(Function1<Object, Unit> observer) {
        // A view holds only one click listener, so subscribing again replaces the previous
        // observer.
        view.setOnClickListener(clicked -> observer.invoke(Unit.INSTANCE));
    }

    public void dispose() {
        view.setOnClickListener(null);
    }
}
