/*
 * Forwards a view click to the presenter's overlay controller as a copy of the controller's
 * current state with its first value set to true.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

public final class ClickListenerAdapter implements View.OnClickListener {
    public final ClickPresenter viewModel;

    public ClickListenerAdapter(ClickPresenter presenter) {
        this.viewModel = presenter;
    }

    @Override
    public final void onClick(View clickView) {
        ClickPresenter clickPresenter = this.viewModel;
        // A null presenter fails here, before the controller is read.
        Preconditions.checkNotNull(clickPresenter, "");
        OverlayController controller = clickPresenter.controller;
        controller.onOverlayClick(OverlayState.copy(controller.state, true, 0, 0, null, null, 30));
    }
}
