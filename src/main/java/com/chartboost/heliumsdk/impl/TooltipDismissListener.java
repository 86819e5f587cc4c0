/*
 * Runs when a tooltip's popup closes: it removes the tooltip's id from the controller's
 * shownTooltips, unregisters its div with the Div2View, then notifies the restrictor's dismiss
 * listener if one exists. The four references are set once by the constructor and never change.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Cleans up a shown tooltip and notifies the dismiss listener when its popup closes.
 */
public final class TooltipDismissListener implements PopupWindow.OnDismissListener {
    public final TooltipController outer;
    public final DivTooltip divTooltip;
    public final Div2View div2View;
    public final View anchor;

    @Override
    public final void onDismiss() {
        TooltipController qual = outer;
        DivTooltip manager = divTooltip;
        Div2View comp = div2View;
        View container = anchor;

        // Every captured value is checked before any controller state is touched.
        Preconditions.checkNotNullParameter(qual, "this$0");
        Preconditions.checkNotNullParameter(manager, "$divTooltip");
        Preconditions.checkNotNullParameter(comp, "$div2View");
        Preconditions.checkNotNullParameter(container, "$anchor");

        qual.shownTooltips.remove(manager.id);
        qual.unregisterTooltip(comp, manager.div);

        // The outside listener is called only after the controller's own cleanup, and is skipped
        // when the restrictor returns null.
        TooltipRestrictor.DismissListener observer = qual.tooltipRestrictor.getDismissListener();
        if (observer != null) {
            observer.onTooltipDismissed(container, manager);
        }
    }

    public TooltipDismissListener(TooltipController qual, DivTooltip manager, Div2View comp, View container) {
        this.outer = qual;
        this.divTooltip = manager;
        this.div2View = comp;
        this.anchor = container;
    }
}
