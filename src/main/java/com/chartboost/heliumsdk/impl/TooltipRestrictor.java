/*
 * Exposes a single getter; callers must check the listener for null before calling it.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

/** Decides about tooltips; its dismiss listener (null when none) is told when one closes. */
public interface TooltipRestrictor {
    DismissListener getDismissListener();

    interface DismissListener {
        /**
         * Receives both the view the tooltip was anchored to and the tooltip itself.
         */
        void onTooltipDismissed(View anchor, DivTooltip tooltip);
    }
}
