/*
 * Forwards a click to the listener stored in the a field of the held e controller, passing it the
 * held e.b value, and does nothing when that listener is null.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import com.ironsource.sdk.k.e;

public final class ActionClickListener implements View.OnClickListener {
    public final e controller;
    public final e.b message;

    @Override
    public final void onClick(View view) {
        e controller = this.controller;
        e.b message = this.message;
        Preconditions.checkNotNullParameter(controller, "");
        Preconditions.checkNotNullParameter(message, "");
        // The listener is read at click time, so one set or cleared on the controller after
        // construction is honoured.
        e.a listener = controller.a;
        if (listener != null) {
            listener.a(message);
        }
    }

    public ActionClickListener(e controller, e.b message) {
        this.controller = controller;
        this.message = message;
    }
}
