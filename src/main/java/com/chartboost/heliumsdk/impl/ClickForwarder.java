/*
 * Turns a view click into a call of the stored ClickHandler's action; the handler goes through
 * Preconditions.checkNotNullParameter first and the View argument is ignored.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final ClickHandler callback;

    public ClickForwarder(ClickHandler function0) {
        this.callback = function0;
    }

    @Override
    public final void onClick(View view) {
        ClickHandler function0 = this.callback;
        Preconditions.checkNotNullParameter(function0, "");
        function0.action.invoke();
    }
}
