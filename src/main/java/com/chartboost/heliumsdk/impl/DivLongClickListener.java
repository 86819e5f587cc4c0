/*
 * Forwards a long press to the action handler with the captured view, target and action list,
 * labelled "long_click". It returns true, so the event counts as consumed.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import java.util.List;

public final class DivLongClickListener implements View.OnLongClickListener {

    public final ActionHandler actionHandler;
    public final ShapeProvider divView;
    public final View target;
    public final List actions;

    public DivLongClickListener(ActionHandler actionHandler, ShapeProvider divView, View view, List list) {
        this.actionHandler = actionHandler;
        this.divView = divView;
        this.target = view;
        this.actions = list;
    }

    @Override
    public final boolean onLongClick(View view) {
        ActionHandler handler = this.actionHandler;
        ShapeProvider div2View = this.divView;
        View view2 = this.target;
        List list = this.actions;
        // These checks run on each press, not at construction, so a null handler, divView or
        // target only fails here; the list is not checked.
        Preconditions.checkNotNullParameter(handler, "");
        Preconditions.checkNotNullParameter(div2View, "$divView");
        Preconditions.checkNotNullParameter(view2, "$target");
        handler.handleAction(div2View, view2, list, "long_click");
        return true;
    }
}
